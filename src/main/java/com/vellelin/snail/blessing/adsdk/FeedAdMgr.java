/*
 * Requests native feed ads for one Activity and reports the outcome through a FeedAdCallBack.
 * loadFeedAd sizes the slot from the screen width and sends an asynchronous request.
 * mFeedAdListener then chooses one usable ad from the batch, keeps it in mTTFeedAd and passes it
 * to onAdReady, or sends onAdLoadFail with a reason. The callback should be set before loading,
 * and destroyFeedAdObj frees the kept ad.
 */
package com.vellelin.snail.blessing.adsdk;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * <p>
 * 类说明：信息流广告
 * <p>
 */
public class FeedAdMgr {

    private final Activity activity;

    private TTFeedAd mTTFeedAd;

    private FeedAdCallBack callBack;

    private FrameLayout adContainer;

    public FeedAdMgr(Activity activity) {
        this.activity = activity;
    }

    public void loadFeedAd() {
        //创建AdSlot对象
        float screenWidthPx = AdViewUtils.getScreenWidthInPx(activity);
        float screenWidthDp = AdViewUtils.getScreenWidthDp(activity);
        Log.d("BLESSINGS_TAG", "screenWidthPx:" + screenWidthPx + "----- screenWidthDp:" + screenWidthDp);
        // The accepted width is the screen width in dp minus 24, so a 360 dp screen gives 336 dp.
        // Height is passed as 0, and up to three ads are requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.FEED_AD_ID) //广告id
                .setExpressViewAcceptedSize(screenWidthDp - 24, 0)
                .setAdCount(3) //请求广告数量
                .build();

        //请求广告，调用feed广告异步请求接口
        TTAdMgr.get().createAdNative(activity).loadFeedAd(adSlot, mFeedAdListener);
    }

    private final TTAdNative.FeedAdListener mFeedAdListener = new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int code, String message) {
            if (callBack != null) {
                callBack.onAdLoadFail("feed load onError, errCode: " + code + ", errMsg: " + message);
            }
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
            if (ads == null || ads.isEmpty()) {
                if (callBack != null) {
                    callBack.onAdLoadFail("on FeedAdLoaded: ad list is null!");
                }
                return;
            }
            // Keeps the last ad that is non-null and has a mediation manager. For example, if the
            // third of three ads lacks a manager, the second one is kept.
            for (TTFeedAd ad : ads) {
                if (ad == null || ad.getMediationManager() == null) {
                    continue;
                }
                mTTFeedAd = ad;
            }
            if (mTTFeedAd == null) {
                if (callBack != null) {
                    callBack.onAdLoadFail("on FeedAdLoaded: no usable ad!");
                }
                return;
            }
            callBack.onAdReady(mTTFeedAd);

        }
    };

    /**
     * Frees only the single kept ad; the other ads from the batch are never held.
     */
    public void destroyFeedAdObj() {
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }

    public FeedAdCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(FeedAdCallBack callBack) {
        this.callBack = callBack;
    }

    public interface FeedAdCallBack {
        void onAdReady(TTFeedAd feedAd);

        void onAdShow();

        void onAdLoadFail(String msg);
    }
}
