/*
 * Shows a centred XPopup dialog with an icon, a title and text explaining a permission. The caller
 * builds it, sets an OnAgreeListener and shows it; cancel only closes the dialog, while agree
 * closes it and then calls the listener.
 */
package com.vellelin.snail.adp.permission;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.vellelin.snail.adp.R;

/**
 * Tells the user why a permission is needed before the system asks; agree runs the listener.
 */
public class PermissionPopup extends CenterPopupView {

    public interface OnAgreeListener {
        void onAgree();
    }

    private final String title;
    private final String content;
    private final int iconRes;
    /**
     * Not final, so it can be set after construction; while it is null, agree only closes the
     * popup.
     */
    private OnAgreeListener listener;

    public PermissionPopup(Context context, String title, String content, int iconRes) {
        super(context);
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
    }

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_permission_popup;
    }

    @Override
    protected void onCreate() {
        ((ImageView) findViewById(R.id.permission_popup_icon)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.permission_popup_title)).setText(title);
        ((TextView) findViewById(R.id.permission_popup_content)).setText(content);
        findViewById(R.id.permission_popup_cancel).setOnClickListener(v -> dismiss());
        // dismiss runs first, so the popup is already gone by the time the listener starts
        // whatever comes next.
        findViewById(R.id.permission_popup_agree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
    }
}
