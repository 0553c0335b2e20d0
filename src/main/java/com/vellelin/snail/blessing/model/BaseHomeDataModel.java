/*
 * Holds one page of home-feed items along with a status code, a message and paging totals. It has
 * plain getters and setters only, so nothing checks that totalPage or totalCount agree with the
 * size of the data list.
 */
package com.vellelin.snail.blessing.model;

import java.util.List;

/**
 * 首页基础数据类
 */
public class BaseHomeDataModel {

    private int totalPage;
    private int totalCount;
    private int code;
    private String msg;
    /**
     * Null until setData is called; setData keeps the caller's list reference, so later changes to
     * that list show through getData.
     */
    private List<HomeDataModel> data;

    public int getCode() {
        return code;
    }

    public List<HomeDataModel> getData() {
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

    public void setData(List<HomeDataModel> data) {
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
