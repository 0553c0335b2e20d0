/*
 * Holds one page of live-stream entries along with a status code, a message and paging totals. It
 * has plain getters and setters only, so the totals are not checked against the length of the data
 * list.
 */
package com.vellelin.snail.blessing.model;

import java.util.List;

/**
 * 抖音直播解析基础类
 */
public class DyLiveParseModel {

    private int totalPage;
    private int totalCount;
    private int code;
    private String msg;
    /**
     * Null until setData is called; the stored list is the caller's own instance, not a copy.
     */
    private List<DyLiveModel> data;

    public int getCode() {
        return code;
    }

    public List<DyLiveModel> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DyLiveModel> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
