package com.vellelin.snail.adp.base;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ToastUtil;

/**
 * Sets the layout from initLayout, then calls initView. Every screen is registered with
 * ActivityUtil while it lives, so finishAllActivity can close it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set inside initLayout to hide the status bar.
     */
    protected boolean isNeedFullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = initLayout();
        if (isNeedFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(layoutId);
        ActivityUtil.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.removeActivity(this);
    }

    protected abstract int initLayout();

    protected abstract void initView();

    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void startActivityNoFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * No OAID SDK is bundled, so the id the platform offers (ANDROID_ID) is stored as the OAID
     * when there is one.
     */
    protected void checkOaId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            LocalSpUtil.setOaid(id);
        }
    }
}
