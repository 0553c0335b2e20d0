/*
 * Application entry point that stores itself as the shared instance on creation and opens the
 * "blessings_sp" local preferences. Third-party libraries and the ad SDK start only when the
 * privacy flag read from those preferences is set. It also holds two pieces of app-wide state, a
 * current index and an auto-task flag, read and written through plain accessors.
 */
package com.vellelin.snail.blessing;

import com.vellelin.snail.adp.base.BaseApplication;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.blessing.adsdk.AdSdkMgr;

public class BlessingApp extends BaseApplication {

    /**
     * Volatile so the double-checked null test in getInstance sees a fully published reference
     * across threads.
     */
    private static volatile BlessingApp instance = null;

    /**
     * Starts at 1, not 0, and this class puts no bounds on it.
     */
    private int currentIndex = 1;
    private boolean isAutoTaskRun = false;

    public static BlessingApp getInstance() {
        if (instance == null) {
            synchronized (BlessingApp.class) {
                if (instance == null) {
                    instance = new BlessingApp();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before initNecessaryModule runs, so a getInstance call made during initialization
        // returns this object instead of building a new one.
        instance = this;

        initNecessaryModule();
    }

    private void initNecessaryModule() {
        LocalSpUtil.init(this, "blessings_sp");
        // Third-party libraries and ads only start once the privacy policy has been accepted
        if (LocalSpUtil.getPrivacyRead()) {
            initThirdPartyLib();
            AdSdkMgr.getInstance().init(this);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isAutoTaskRun() {
        return isAutoTaskRun;
    }

    public void setAutoTaskRun(boolean autoTaskRun) {
        isAutoTaskRun = autoTaskRun;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
