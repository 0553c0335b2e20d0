/*
 * Lazily creates a single manager instance whose init forwards the Application to TTAdMgr.
 * FeedAdMgr and RewardAdMgr later reach that setup through TTAdMgr.get().
 */
package com.vellelin.snail.blessing.adsdk;

import android.app.Application;

/**
 * <p>
 * 类说明：穿山甲SDK入口类
 * <p>
 */
public class AdSdkMgr {

    private static volatile AdSdkMgr instance;

    private AdSdkMgr() {
    }

    public static AdSdkMgr getInstance() {
        if (instance == null) {
            instance = new AdSdkMgr();
        }
        return instance;
    }

    public void init(Application application) {
        TTAdMgr.init(application);
    }
}
