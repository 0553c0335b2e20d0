// Replacement for the unavailable XPopup library, written from this app's callers: base of the app's own popups.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** Layout inflated into this view on the first show, before onCreate(). */
    protected abstract int getImplLayoutId();

    @Override
    public BasePopupView show() {
        if (getChildCount() == 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        return super.show();
    }
}
