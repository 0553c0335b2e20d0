/*
 * Settings screen whose rows open the version, privacy policy, user agreement and log-off screens,
 * and whose logout button asks for confirmation before calling the logout endpoint. Every
 * clickable view routes to the single onClick, which picks the action from the view id. Local
 * login fields are reset only once the server accepts the logout, after which the app restarts at
 * MainActivity.
 */
package com.vellelin.snail.blessing.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.blessing.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the confirm popup built in showLogoutConfirm; it is destroyed on dismiss and rebuilt
     * on each logout request.
     */
    private BasePopupView logoutAlertPop;

    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ImageView back = findViewById(R.id.setting_back);
        back.setOnClickListener(this);
        ButtonBgUi logout = findViewById(R.id.setting_exit_login);
        logout.setOnClickListener(this);
        SuperTextView updateVersion = findViewById(R.id.mine_item_setting_update);
        updateVersion.setOnClickListener(this);
        SuperTextView privacyPolicy = findViewById(R.id.mine_item_setting_privacy);
        privacyPolicy.setOnClickListener(this);
        SuperTextView userDeal = findViewById(R.id.mine_item_setting_userdeal);
        userDeal.setOnClickListener(this);
        SuperTextView logoff = findViewById(R.id.mine_item_setting_logoff);
        logoff.setOnClickListener(this);
    }

    /**
     * Ids are tested one after another rather than with else-if; since each view has a single id,
     * only one branch runs per click.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.setting_back) {
            finish();
        }
        if (view.getId() == R.id.mine_item_setting_update) {
            startActivityNoFinish(VersionInfoActivity.class);
        }
        if (view.getId() == R.id.mine_item_setting_privacy) {
            startActivityNoFinish(PrivacyPolicyActivity.class);
        }
        if (view.getId() == R.id.mine_item_setting_userdeal) {
            startActivityNoFinish(UserDealActivity.class);
        }
        if (view.getId() == R.id.setting_exit_login) {
            showLogoutConfirm();
        }
        if (view.getId() == R.id.mine_item_setting_logoff) {
            startActivityNoFinish(LogOffActivity.class);
        }
    }

    private void showLogoutConfirm() {
        // An empty open id leads only to a toast saying the user is not logged in and the nickname
        // is random; no popup is shown.
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("当前未登录，昵称为随机生成");
            return;
        }
        // Touching outside does not dismiss the popup, while the back key does; choosing the
        // confirm button starts the logout request.
        logoutAlertPop = new XPopup.Builder(SettingActivity.this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm("小记提示", "确定退出登录？", "取消",
                        "确定", () -> {
                            // Only the logout request is sent here; its reply decides the rest.
                            clearUserInfo();
                        }, null, false);
        logoutAlertPop.show();
    }

    /**
     * On success, resets stored login fields (strings become empty and numeric fields zero), closes
     * every activity and starts a fresh MainActivity. On error nothing local is cleared and the
     * error is shown.
     */
    private void clearUserInfo() {
        HttpUtil.post("https://app.snail.example/api/passport/logout", CommonParam.getBasicParams(this), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                // Resets and navigation run on the UI thread. Activities are finished before
                // MainActivity is started, so the new MainActivity is not among those finished.
                SettingActivity.this.runOnUiThread(()-> {
                    LocalSpUtil.setLogId(0);
                    LocalSpUtil.setNickName("");
                    LocalSpUtil.setUId("");
                    LocalSpUtil.setAvatar("");
                    LocalSpUtil.setOpenId("");
                    LocalSpUtil.setBalance("0");
                    LocalSpUtil.setTodayIncome("0");
                    ActivityUtil.finishAllActivity();
                    Intent intent = new Intent();
                    intent.setClass(SettingActivity.this, MainActivity.class);
                    startActivity(intent);
                });
            }

            @Override
            public void onError(String err) {
                runOnUiThread(()->showToast(err));
            }
        });
    }
}
