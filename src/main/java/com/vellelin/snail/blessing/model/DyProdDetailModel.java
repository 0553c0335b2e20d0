/*
 * Holds the details of a single product: fee, price and title strings, a shop name, an image list,
 * a numeric id, a sales count, and a deep link with a password. Unlike DyProductModel, which has a
 * single cover and a detail URL, it carries a list of images plus the link and password pair.
 */
package com.vellelin.snail.blessing.model;

import java.util.List;

public class DyProdDetailModel {

    /**
     * Kept as a String like price, so its units and format depend on whoever fills it.
     */
    private String cosFee;
    private String deepLink;
    /**
     * Stored by reference with no default, so getImgs returns null until setImgs is called.
     */
    private List<String> imgs;
    private String password;
    private String price;
    /**
     * A primitive long, so an unset id reads as 0, not null.
     */
    private long productId;
    /**
     * A primitive int that defaults to 0 when unset, so an unset count looks the same as zero
     * sales.
     */
    private int sales;
    private String shopName;
    private String title;

    public String getCosFee() {
        return cosFee;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getPassword() {
        return password;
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

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setPassword(String password) {
        this.password = password;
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
