/*
 * Lets a signed-in user delete their account. The confirm button runs logOff, which turns away
 * users with no stored open id and otherwise posts the basic parameters together with the stored
 * log id. Only a reply with code 200 clears the locally stored profile fields, closes the open
 * activities and starts MainActivity. Any other code leaves local data as it was and shows
 * nothing.
 */
package com.vellelin.snail.blessing.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.blessing.R;

import java.util.Map;

/**
 * 注销账号页
 */
public class LogOffActivity extends BaseActivity {
    @Override
    protected int initLayout() {
        return R.layout.activity_logoff;
    }

    @Override
    protected void initView() {
        findViewById(R.id.setting_logoff_back).setOnClickListener(v->finish());
        // Cancel and back both just close the screen without contacting the server.
        findViewById(R.id.setting_logoff_cancel).setOnClickListener(v->finish());
        findViewById(R.id.setting_logoff_confirm).setOnClickListener(v->logOff());
    }

    private void logOff(){
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("当前未登录，昵称为随机生成");
            return;
        }
        Map<String, Object> basicParams = CommonParam.getBasicParams(this);
        basicParams.put("logId", LocalSpUtil.getLogId());
        HttpUtil.post("https://app.example/api/passport/logoff", basicParams, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String body) {
                runOnUiThread(()->{
                    BaseResModel baseResModel = ResParserUtil.getResModel(body);
                    if (baseResModel == null) {
                        showToast("网络异常，请稍后重试!");
                        return;
                    }
                    //成功则清理缓存数据，回到首页
                    if (baseResModel.getCode() == 200) {
                        showToast("注销成功，感谢陪伴！");
                        // These values restore the signed-out state: log id 0, empty strings for
                        // the profile fields and open id, and "0" for the money values, so later
                        // open-id checks see the user as signed out.
                        LocalSpUtil.setLogId(0);
                        LocalSpUtil.setNickName("");
                        LocalSpUtil.setUId("");
                        LocalSpUtil.setAvatar("");
                        LocalSpUtil.setOpenId("");
                        LocalSpUtil.setBalance("0");
                        LocalSpUtil.setTodayIncome("0");
                        // Activities are finished first so that the new home screen does not sit
                        // on top of screens still showing the old account.
                        ActivityUtil.finishAllActivity();
                        Intent homeIntent = new Intent();
                        homeIntent.setClass(LogOffActivity.this, MainActivity.class);
                        startActivity(homeIntent);
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(()->showToast(error));
            }
        });
    }
}
