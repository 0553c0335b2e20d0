/*
 * A menu cell built in code through setters rather than parsed from a reply; until set, the int
 * fields read 0 and label reads null.
 */
package com.vellelin.snail.blessing.model;

/**
 * One cell of the personal-centre menu grid.
 */
public class MineItemModel {
    private int id;
    private String label;
    private int icon;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
