// Replacement for the unavailable XPopup library, written from this app's callers: the popup is this view, shown as the content of a Dialog on its Activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;

public class BasePopupView extends FrameLayout {
    private boolean touchOutside = true, backPressed = true, lightNavigationBar;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Options of XPopup.Builder. Outside touches dismiss only when the back key may dismiss too. */
    public void setPopupOptions(boolean touchOutside, boolean backPressed, boolean lightNavigationBar) {
        this.touchOutside = touchOutside;
        this.backPressed = backPressed;
        this.lightNavigationBar = lightNavigationBar;
    }

    /** Called once, on the first show, after the content exists. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (!created) {
            created = true;
            onCreate();
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(backPressed);
        dialog.setCanceledOnTouchOutside(backPressed && touchOutside);
        dialog.show();
        if (lightNavigationBar) {
            Window w = dialog.getWindow();
            WindowCompat.getInsetsController(w, w.getDecorView()).setAppearanceLightNavigationBars(true);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
