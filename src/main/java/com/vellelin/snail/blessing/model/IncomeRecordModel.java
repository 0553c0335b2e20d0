/*
 * Holds one income record as four strings: a creation time, a detail line, a label and a value,
 * with no parsing or checks.
 */
package com.vellelin.snail.blessing.model;

public class IncomeRecordModel {

    private String createTime;
    private String incomeDetail;
    private String incomeLabel;
    /**
     * Kept as text, so any arithmetic on incomes needs the caller to parse this first.
     */
    private String incomeValue;

    public String getCreateTime() {
        return createTime;
    }

    public String getIncomeDetail() {
        return incomeDetail;
    }

    public String getIncomeLabel() {
        return incomeLabel;
    }

    public String getIncomeValue() {
        return incomeValue;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIncomeDetail(String incomeDetail) {
        this.incomeDetail = incomeDetail;
    }

    public void setIncomeLabel(String incomeLabel) {
        this.incomeLabel = incomeLabel;
    }

    public void setIncomeValue(String incomeValue) {
        this.incomeValue = incomeValue;
    }
}
