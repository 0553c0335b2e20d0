/*
 * Splash screen that picks one of two start paths from the stored privacy flag. With the flag set,
 * it waits two seconds and then replaces itself with MainActivity. Without it, a privacy popup
 * blocks until the user acts. Agreeing stores the flag, initialises the third-party libraries and
 * runs the same countdown, while closing finishes this screen. onDestroy cancels the timer and
 * dismisses the popup so neither outlives the activity.
 */
package com.vellelin.snail.blessing.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.blessing.BlessingApp;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.widget.PrivacyPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class WelcomeActivity extends BaseActivity {

    /**
     * Countdown length; ticks are ignored and only onFinish acts.
     */
    private static final long COUNTDOWN_TIME = 1000L * 2;
    private CountDownTimer countDownTimer;
    private BasePopupView popupView;

    @Override
    protected int initLayout() {
        isNeedFullScreen = true;
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        if (LocalSpUtil.getPrivacyRead()) {
            doAfterPrivacyRead();
        } else {
            doAfterRefusePrivacy();
        }
    }

    /**
     * 用户已同意隐私政策，倒计时结束后进入app首页
     */
    private void doAfterPrivacyRead() {
        startCountDown();
    }

    /**
     * 用户尚未同意隐私政策
     * 1-显示隐私政策弹窗
     * 2-同意后关闭弹窗并开始倒计时，关闭则直接退出
     */
    private void doAfterRefusePrivacy() {
        // Neither touching outside nor the back key closes this popup, so the user must pick one
        // of its two actions.
        popupView = new XPopup.Builder(WelcomeActivity.this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .asCustom(new PrivacyPopupView(WelcomeActivity.this, new PrivacyPopupView.OnPopClickListener() {
                    @Override
                    public void onClose() {
                        popupView.dismiss();
                        WelcomeActivity.this.finish();
                    }

                    @Override
                    public void onAgree() {
                        // The flag is stored before the libraries start and before the countdown,
                        // so the next launch takes the direct countdown path.
                        LocalSpUtil.setPrivacyRead(true);
                        // Consent given: start what BlessingApp starts on later launches.
                        ((BlessingApp) getApplication()).initThirdPartyLib();
                        popupView.dismiss();
                        doAfterPrivacyRead();
                    }
                }));
        popupView.show();
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                goToMainActivity();
            }
        }.start();
    }

    private void goToMainActivity() {
        // Also reached from onFinish, when the timer has already ended; cancelling then has no
        // effect.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        WelcomeActivity.this.finish();
        // Called right after startActivity and finish, which Android requires for the custom
        // transition to apply.
        overridePendingTransition(R.anim.activity_anim_in, R.anim.activity_anim_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling here stops a pending onFinish from starting MainActivity after this
            // screen is gone, for example when the user leaves during the two seconds.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (popupView != null) {
                popupView.dismiss();
                popupView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
