/*
 * Loads, shows and tears down one rewarded video ad and reports each stage to a RewardAdCallBack.
 * The load listener stores the ad when it arrives and again when it is cached, but only the cached
 * event signals onAdReady. After that, showRewardVideoAd plays the ad in the held Activity;
 * calling it with no stored ad asks the caller to reload instead. While the ad plays, the
 * interaction listener captures the shown eCPM, hands it back when the reward arrives, and reports
 * show and close.
 */
package com.vellelin.snail.blessing.adsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * <p>
 * 类说明：激励视频广告管理类
 * <p>
 */
public class RewardAdMgr {

    private final Activity activity;
    private RewardAdCallBack callBack;
    /**
     * Set by the load listener and read by show, the interaction listener and destroy. It is not
     * cleared after a show.
     */
    private TTRewardVideoAd mTTRewardVideoAd;

    public RewardAdMgr(Activity activity, RewardAdCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void loadRewardVideoAd() {
        // Only the slot id and orientation are set; the result arrives asynchronously through
        // adListener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.REWARD_VIDEO_AD_ID)
                .setOrientation(1) //竖屏
                .build();

        TTAdMgr.get().createAdNative(activity).loadRewardVideoAd(adSlot, adListener);
    }

    public void showRewardVideoAd() {
        // A null ad means loading was never started or has not delivered yet, so the caller is
        // told to reload instead of waiting.
        if (mTTRewardVideoAd == null) {
            if (callBack != null) {
                callBack.onNeedReload();
            }
            Log.i("BLESSINGS_TAG", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.showRewardVideoAd(activity);
        // The interaction listener is attached right after the show request. Its callbacks drive
        // onAdShow, onAdClose and onRewardAdVerified.
        mTTRewardVideoAd.setRewardAdInteractionListener(interactionListener);
    }

    private final TTAdNative.RewardVideoAdListener adListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // Stores the ad before caching finishes, so show can already find it, but the caller
            // is not notified until onRewardVideoCached.
            mTTRewardVideoAd = ad;
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            // Logs true when the cached ad is null.
            Log.d("BLESSINGS_TAG", "onRewardVideoCached! TTRewardVideoAd " + (ad == null));
            mTTRewardVideoAd = ad;
            //激励视频广告缓存成功，可在合适的时机展示广告
            if (callBack != null) {
                callBack.onAdReady();
            }
        }

        @Override
        public void onError(int code, String message) {
            Log.d("BLESSINGS_TAG", code + "---" + message);
            //加载激励视频广告错误
            if (callBack != null) {
                // Only the message reaches the callback; the error code is only logged.
                callBack.onAdLoadError(message);
            }
        }

        @Override
        public void onRewardVideoCached() {

        }
    };

    private final TTRewardVideoAd.RewardAdInteractionListener interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        // Belongs to the one listener instance, so its value carries across shows. It starts as 0,
        // and a show without a mediation manager reports the previous show's eCPM.
        private String cpm = "0";

        @Override
        public void onAdShow() {
            Log.d("BLESSINGS_TAG", "onAdShow");
            //获取本次展示的Ecpm信息
            if (mTTRewardVideoAd != null) {
                MediationRewardManager mediationManager = mTTRewardVideoAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    // The eCPM arrives as a string and is passed on unparsed.
                    cpm = showEcpm.getEcpm();
                    logEcpmInfo(showEcpm);
                }
            }
            if (callBack != null) {
                callBack.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
            Log.d("BLESSINGS_TAG", "onAdClose");
            //监听到视频广告关闭，可在此处加载新的广告

            if (callBack != null) {
                callBack.onAdClose();
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {
            Log.d("BLESSINGS_TAG", "onRewardArrived");
            //奖励到达，回传本次展示的ecpm
            if (callBack != null) {
                // Reports the value that onAdShow stored; the verification flag, reward type and
                // bundle are not examined.
                callBack.onRewardAdVerified(cpm);
            }

        }
    };

    /**
     * Writes the listed eCPM fields as one multi-line debug log entry and only reads the info.
     */
    private static void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EcpmInfo: ")
                .append("\nSdkName: ").append(ecpm.getSdkName())
                .append(",\nCustomSdkName: ").append(ecpm.getCustomSdkName())
                .append(",\nSlotId: ").append(ecpm.getSlotId())
                .append(",\nEcpm: ").append(ecpm.getEcpm())
                .append(",\nReqBiddingType: ").append(ecpm.getReqBiddingType())
                .append(",\nErrorMsg: ").append(ecpm.getErrorMsg())
                .append(",\nRequestId: ").append(ecpm.getRequestId())
                .append(",\nRitType: ").append(ecpm.getRitType())
                .append(",\nAbTestId: ").append(ecpm.getAbTestId())
                .append(",\nScenarioId: ").append(ecpm.getScenarioId())
                .append(",\nSegmentId: ").append(ecpm.getSegmentId())
                .append(",\nChannel: ").append(ecpm.getChannel())
                .append(",\nSubChannel: ").append(ecpm.getSubChannel())
                .append(",\ncustomData: ").append(ecpm.getCustomData());
        Log.d("BLESSINGS_TAG", stringBuilder.toString());
    }

    public void destroyRewardVideoAdObj() {
        // Only the mediation manager is destroyed, and only when both the ad and its manager
        // exist. The field still refers to the ad afterwards.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    public RewardAdCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(RewardAdCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * This class calls every method here, and each call is guarded by a null check on callBack.
     */
    public interface RewardAdCallBack {
        void onAdReady();

        void onAdShow();

        void onAdClose();

        void onNeedReload();

        void onRewardAdVerified(String cpm);

        void onAdLoadError(String msg);
    }
}
