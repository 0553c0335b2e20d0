/*
 * Holds one order record as six strings: an author account, estimated commission, order status,
 * paid goods amount, payment success time and product name. It has plain getters and setters only,
 * with no parsing, validation or derived values.
 */
package com.vellelin.snail.blessing.model;

/**
 * 订单数据实体类
 */
public class OrderModel {

    private String authorAccount;
    /**
     * Kept as text, so any sum or comparison of commissions needs the caller to parse it first.
     */
    private String estimatedCommission;
    private String orderStatus;
    /**
     * A String, not a numeric type, so it keeps whatever format it was given.
     */
    private String payGoodsAmount;
    /**
     * A time held as text; ordering orders by this field compares strings unless the caller parses
     * it.
     */
    private String paySuccessTime;
    private String productName;

    public String getAuthorAccount() {
        return authorAccount;
    }

    public String getEstimatedCommission() {
        return estimatedCommission;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayGoodsAmount() {
        return payGoodsAmount;
    }

    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setAuthorAccount(String authorAccount) {
        this.authorAccount = authorAccount;
    }

    public void setEstimatedCommission(String estimatedCommission) {
        this.estimatedCommission = estimatedCommission;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayGoodsAmount(String payGoodsAmount) {
        this.payGoodsAmount = payGoodsAmount;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
