/*
 * Wraps one home-feed entry, which can hold a live-stream model, a product model, a local-life
 * model, a feed ad, or a mock message, plus an id and an int type code. Each slot is set
 * independently, so nothing here enforces that only one is filled or that dataType matches the
 * filled slot. BaseHomeDataModel carries a list of these entries.
 */
package com.vellelin.snail.blessing.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class HomeDataModel {

    private DyLiveModel dyLiveModel;
    private DyProductModel dyProductModel;
    private LocalLifeModel localLifeModel;
    private TTFeedAd feedAd;
    private MockMsgModel mockMsgModel;
    /**
     * A primitive long, so an entry that was never given an id reads as 0.
     */
    private long dataId;
    /**
     * A plain int that defaults to 0; LocalLifeModel takes its own type code from HomeDataType,
     * and this field is not tied to any of those values by the class.
     */
    private int dataType;

    public long getDataId() {
        return dataId;
    }

    public int getDataType() {
        return dataType;
    }

    public DyLiveModel getDyLiveModel() {
        return dyLiveModel;
    }

    public DyProductModel getDyProductModel() {
        return dyProductModel;
    }

    public TTFeedAd getFeedAd() {
        return feedAd;
    }

    public LocalLifeModel getLocalLifeModel() {
        return localLifeModel;
    }

    public MockMsgModel getMockMsgModel() {
        return mockMsgModel;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDyLiveModel(DyLiveModel dyLiveModel) {
        this.dyLiveModel = dyLiveModel;
    }

    public void setDyProductModel(DyProductModel dyProductModel) {
        this.dyProductModel = dyProductModel;
    }

    public void setFeedAd(TTFeedAd feedAd) {
        this.feedAd = feedAd;
    }

    public void setLocalLifeModel(LocalLifeModel localLifeModel) {
        this.localLifeModel = localLifeModel;
    }

    public void setMockMsgModel(MockMsgModel mockMsgModel) {
        this.mockMsgModel = mockMsgModel;
    }
}
