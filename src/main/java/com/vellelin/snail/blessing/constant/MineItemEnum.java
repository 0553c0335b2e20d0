/*
 * Defines five menu entries, each pairing a numeric id from 1 to 5 with a mipmap icon resource and
 * a Chinese label. getLabelById maps an id back to its label by scanning values(). Enum constants
 * are process-wide singletons, so the public setters change an entry for every caller at once.
 */
package com.vellelin.snail.blessing.constant;

import com.vellelin.snail.blessing.R;

public enum MineItemEnum {
    /**
     * 我的订单
     */
    MINE_MY_ORDER(1, R.mipmap.ic_my_order, "我的订单"),
    /**
     * 收益记录
     */
    MINE_INCOME_RECORD(2, R.mipmap.ic_income_record, "收益记录"),

    /**
     * 提现记录
     */
    MINE_CASH_OUT_RECORD(3, R.mipmap.ic_cash_out_record, "提现记录"),

    /**
     * 联系作者
     */
    MINE_CONTACT_ME(4, R.mipmap.ic_contact_me, "联系作者"),

    /**
     * 设置
     */
    MINE_SETTING(5, R.mipmap.ic_setting, "设置"),;

    /**
     * id
     */
    private int id;
    /**
     * icon
     */
    private int icon;
    /**
     * 名称
     */
    private String label;

    MineItemEnum(int id, int icon, String label) {
        this.id = id;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Scans the constants in declaration order and returns the label of the first id match. An
     * unmatched id such as 6 gives the empty string, not null. Because setId can change ids at
     * runtime, a duplicate id would resolve to the earlier constant.
     */
    public static String getLabelById(int id) {
        MineItemEnum[] values = MineItemEnum.values();
        for (MineItemEnum value : values) {
            if (value.getId() == id) {
                return value.getLabel();
            }
        }
        return "";
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
