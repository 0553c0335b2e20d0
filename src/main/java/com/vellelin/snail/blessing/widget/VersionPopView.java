/*
 * Shows an update notice from a VersionInfo, with the store version and the change text. The
 * update button opens the store listing for this package; the skip button stores the version code
 * through LocalSpUtil.setSkipVersion and then closes the popup.
 */
package com.vellelin.snail.blessing.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ToastUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.model.VersionInfo;

/**
 * Update notice: "update" opens the app's store page, "skip" remembers this version so it is not
 * offered again.
 */
public class VersionPopView extends CenterPopupView {

    private final VersionInfo info;

    public VersionPopView(Context context, VersionInfo info) {
        super(context);
        this.info = info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_version_popup;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.version_new)).setText(String.format("发现新版本 V%s", info.getStoreVersion()));
        ((TextView) findViewById(R.id.version_update_content)).setText(info.getContent());
        findViewById(R.id.version_goto_update).setOnClickListener(v -> {
            // dismiss runs first, so the popup closes even when no store is found.
            dismiss();
            try {
                // Any installed store app can handle a market: link; when none can, startActivity
                // throws ActivityNotFoundException and a toast says so instead.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getContext().getPackageName()));
                // NEW_TASK lets the start succeed even when the popup's context is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.show(getContext(), "未找到应用商店");
            }
        });
        findViewById(R.id.version_skip_this).setOnClickListener(v -> {
            LocalSpUtil.setSkipVersion(info.getVersionCode());
            dismiss();
        });
    }
}
