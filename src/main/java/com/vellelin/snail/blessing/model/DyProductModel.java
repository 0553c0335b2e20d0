/*
 * Summarises one product for list display, with a cover image, detail URL, fee, price, title, shop
 * name, sales count, ext string and a numeric id. DyProdParseModel holds a list of these and
 * HomeDataModel can wrap one as a feed item; whatever BaseModel adds is inherited unchanged.
 */
package com.vellelin.snail.blessing.model;

import com.vellelin.snail.adp.base.BaseModel;

/**
 * 商品详情类
 */
public class DyProductModel extends BaseModel {

    private String cosFee;
    /**
     * A single cover string, in contrast to the image list in DyProdDetailModel.
     */
    private String cover;
    private String detailUrl;
    private String ext;
    private String price;
    /**
     * A primitive long, so it reads as 0 until set, not null.
     */
    private long productId;
    /**
     * A primitive int that defaults to 0, so an unset count and zero sales look the same.
     */
    private int sales;
    private String shopName;
    private String title;

    public String getCosFee() {
        return cosFee;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getExt() {
        return ext;
    }

    public String getPrice() {
        return price;
    }

    public long getProductId() {
        return productId;
    }

    public int getSales() {
        return sales;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTitle() {
        return title;
    }

    public void setCosFee(String cosFee) {
        this.cosFee = cosFee;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
