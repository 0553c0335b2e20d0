/*
 * Adapts a title and two icon resource ids to the tab library's CustomTabEntity contract:
 * getTabSelectedIcon returns selected and getTabUnselectedIcon returns normal. All three values
 * are final and fixed at construction.
 */
package com.vellelin.snail.blessing.constant;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    private final String title;
    private final int selected;
    private final int normal;

    public TabEntity(String title, int selected, int normal) {
        this.title = title;
        this.selected = selected;
        this.normal = normal;
    }

    @Override
    public int getTabSelectedIcon() {
        return selected;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return normal;
    }
}
