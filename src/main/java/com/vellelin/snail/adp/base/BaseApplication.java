package com.vellelin.snail.adp.base;

import android.app.Application;

import com.vellelin.snail.adp.stable.CrashHandler;
import com.vellelin.snail.adp.weixin.WxApiMgr;

/**
 * Installs the crash handler at start. Third-party libraries start only through
 * initThirdPartyLib, once the user has accepted the privacy notice.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    public void initThirdPartyLib() {
        WxApiMgr.getInstance().init(this);
    }
}
