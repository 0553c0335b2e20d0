package com.vellelin.snail.blessing.adsdk;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once per process. start does nothing before init, so callers that find a
 * flag unset call init first.
 */
public class TTAdMgr {

    public static boolean sInit = false;
    public static boolean sStart = false;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdConstants.APP_ID)
                .appName(AdConstants.APP_NAME)
                .build());
        sInit = true;
    }

    public static void start(Context context) {
        if (!sInit || sStart) {
            return;
        }
        sStart = true;
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d("BLESSINGS_TAG", "ad sdk started");
            }

            @Override
            public void fail(int code, String msg) {
                // Cleared so a later screen can try again.
                sStart = false;
                Log.d("BLESSINGS_TAG", "ad sdk start failed: " + code + " " + msg);
            }
        });
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
