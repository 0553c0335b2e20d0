/*
 * Shows the installed version name right away, then requests the latest version info. When a reply
 * parses, it fills in the store version and update notes on the UI thread. On an error or a reply
 * that parses to null, those two fields keep whatever the layout gives them.
 */
package com.vellelin.snail.blessing.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.model.VersionInfo;

public class VersionInfoActivity extends BaseActivity {

    private TextView tvStoreVersion;
    private TextView tvUpdateContent;

    @Override
    protected int initLayout() {
        return R.layout.activity_app_version;
    }

    @Override
    protected void initView() {
        ImageView back = findViewById(R.id.version_info_back);
        back.setOnClickListener(view -> VersionInfoActivity.this.finish());
        TextView tvCurrentVersion = findViewById(R.id.current_version_value);
        // Set before the request is sent, so the current version shows even when the request
        // fails.
        tvCurrentVersion.setText(AppUtil.getAppVersionName(VersionInfoActivity.this));
        tvStoreVersion = findViewById(R.id.store_version_value);
        tvUpdateContent = findViewById(R.id.store_version_update);
        getVersionInfo();
    }

    private void getVersionInfo() {
        // Same endpoint and parameters as MainActivity's update check, but here the result is only
        // displayed, with no version comparison and no popup.
        HttpUtil.post("https://app.snail.example/api/common/version/info", CommonParam.getBasicParams(VersionInfoActivity.this), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                VersionInfoActivity.this.runOnUiThread(()->{
                    VersionInfo info = ResParserUtil.parseObjRes(res, VersionInfo.class);
                    if (info == null) return;
                    tvStoreVersion.setText(info.getStoreVersion());
                    tvUpdateContent.setText(info.getContent());
                });
            }

            @Override
            public void onError(String errorMsg) {

            }


        });
    }
}
