/*
 * Holds the app identifiers and the ad slot ids that FeedAdMgr and RewardAdMgr put into their
 * requests.
 */
package com.vellelin.snail.blessing.adsdk;

/**
 * <p>
 * 类说明：广告相关常量
 * <p>
 */
public interface AdConstants {

    String APP_ID = "YOUR_APP_ID";
    String APP_NAME = "五福小红包";
    String REWARD_VIDEO_AD_ID = "YOUR_REWARD_VIDEO_AD_ID";

    String FEED_AD_ID = "YOUR_FEED_AD_ID";
}
