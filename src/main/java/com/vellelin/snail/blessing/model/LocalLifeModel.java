/*
 * Describes one local-life activity: a title, description and image, boxed activity and record
 * ids, a deep link, a WeChat link, an optional feed ad, and its own type code. The type code
 * starts as the local-life value from HomeDataType, so a new instance is already marked without a
 * call to setDataType, though the setter can overwrite it.
 */
package com.vellelin.snail.blessing.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.vellelin.snail.blessing.constant.HomeDataType;

public class LocalLifeModel {

    private String activityDesc;
    /**
     * Boxed Integer, so an unset id is null, and unboxing it into an int before it is set throws
     * NullPointerException.
     */
    private Integer activityId;
    private String activityImg;
    private String activityTitle;
    /**
     * Also a boxed Integer that stays null until set; it is separate from activityId.
     */
    private Integer id;
    private String deepLink;
    private String wxLink;
    /**
     * Lets a local-life entry carry an ad object itself; null when no ad is attached.
     */
    private TTFeedAd feedAd;
    /**
     * Set when the object is constructed, before any setter runs, so instances made by a no-arg
     * constructor carry the local-life type unless setDataType changes it.
     */
    private int dataType = HomeDataType.DATA_TYPE_LOCAL_LIFE.getType();

    public String getActivityDesc() {
        return activityDesc;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public TTFeedAd getFeedAd() {
        return feedAd;
    }

    public Integer getId() {
        return id;
    }

    public String getWxLink() {
        return wxLink;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFeedAd(TTFeedAd feedAd) {
        this.feedAd = feedAd;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setWxLink(String wxLink) {
        this.wxLink = wxLink;
    }
}
