/*
 * Holds one page of product entries along with a status code, a message and paging totals. It has
 * only plain accessors, and nothing ties totalPage or totalCount to the size of the list.
 */
package com.vellelin.snail.blessing.model;

import java.util.List;

/**
 * 抖音商品解析基础数据类
 */
public class DyProdParseModel {

    private int totalPage;
    private int totalCount;
    private int code;
    private String msg;
    /**
     * Null until setData runs; the same list object the caller passed is stored and returned.
     */
    private List<DyProductModel> data;

    public int getCode() {
        return code;
    }

    public List<DyProductModel> getData() {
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

    public void setData(List<DyProductModel> data) {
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
