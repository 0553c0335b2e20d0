// Replacement for the unavailable XPopup library, written from this app's callers: a progress bar and a text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    /** Only the progress-bar look exists. */
    public enum Style { ProgressBar }

    public LoadingPopupView(Context context, CharSequence text) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView label = new TextView(context);
        label.setText(text);
        label.setPadding(pad, 0, 0, 0);
        box.addView(label);
        addView(box);
    }

    /**
     * The style argument is ignored in this stub, so the progress bar always shows, whereas
     * XPopup's setStyle switches the loading look.
     */
    public void setStyle(Style style) {
    }

    public void delayDismiss(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delayMillis);
    }
}
