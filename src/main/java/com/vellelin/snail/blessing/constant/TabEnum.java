/*
 * Lists four tabs, each with a label and a selected and an unselected mipmap icon id. Declaration
 * order is the only ordering the type holds, so moving a constant changes the order values()
 * returns. The setters mutate the shared singleton constant, so a change is visible to every later
 * reader in the process.
 */
package com.vellelin.snail.blessing.constant;

import com.vellelin.snail.blessing.R;

public enum TabEnum {
    /**
     * 首页
     */
    TAB_HOME("首页", R.mipmap.home_selected, R.mipmap.home_unselected),
    /**
     * 本地生活
     */
    TAB_TAKEAWAY("本地生活", R.mipmap.local_life_selected, R.mipmap.local_life_unselected),
    /**
     * 购物优惠
     */
    TAB_EC("购物优惠", R.mipmap.ec_selected, R.mipmap.ec_unselected),
    /**
     * 个人中心
     */
    TAB_MINE("个人中心", R.mipmap.mine_selected, R.mipmap.mine_unselected);

    /**
     * 名称
     */
    private String label;
    /**
     * 选中图标
     */
    private int selected;
    /**
     * 未选中图标
     */
    private int unselected;

    TabEnum(String label, int selected, int unselected) {
        this.label = label;
        this.selected = selected;
        this.unselected = unselected;
    }

    public String getLabel() {
        return label;
    }

    public int getSelected() {
        return selected;
    }

    public int getUnselected() {
        return unselected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setUnselected(int unselected) {
        this.unselected = unselected;
    }

}
