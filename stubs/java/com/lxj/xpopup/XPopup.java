// Replacement for the unavailable XPopup library, written from this app's callers.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Builder settings reach a popup only through asCustom, which asConfirm and asLoading both call,
 * and the confirm popup is built from plain widgets rather than the library's styled layout.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean touchOutside = true, backPressed = true, lightNavigationBar;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean b) {
            touchOutside = b;
            return this;
        }

        public Builder dismissOnBackPressed(boolean b) {
            backPressed = b;
            return this;
        }

        /** Each show uses a fresh dialog that is dropped on dismiss, so this changes nothing. */
        public Builder isDestroyOnDismiss(boolean b) {
            return this;
        }

        public Builder isLightNavigationBar(boolean b) {
            lightNavigationBar = b;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setPopupOptions(touchOutside, backPressed, lightNavigationBar);
            return popup;
        }

        /** Title, content and two buttons; a button closes the popup, then runs its listener. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean hideCancel) {
            BasePopupView popup = asCustom(new BasePopupView(context));
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setPadding(pad, pad, pad, pad);
            for (CharSequence s : new CharSequence[]{title, content}) {
                TextView t = new TextView(context);
                t.setText(s);
                box.addView(t);
            }
            LinearLayout buttons = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText(cancelText);
            cancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> {
                popup.dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            });
            Button confirm = new Button(context);
            confirm.setText(confirmText);
            confirm.setOnClickListener(v -> {
                popup.dismiss();
                if (confirmListener != null) confirmListener.onConfirm();
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            box.addView(buttons);
            popup.addView(box);
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence text, LoadingPopupView.Style style) {
            LoadingPopupView popup = new LoadingPopupView(context, text);
            popup.setStyle(style);
            asCustom(popup);
            return popup;
        }
    }
}
