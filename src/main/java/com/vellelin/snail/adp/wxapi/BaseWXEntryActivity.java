/*
 * Receives WeChat SDK callbacks: handleIntent parses each incoming intent and calls onReq or
 * onResp on this activity. onResp turns the response's error code and transaction prefix into a
 * WxApiEvent posted on EventBus, which BaseWxUtil instances consume. The activity then finishes,
 * whatever the result.
 */
package com.vellelin.snail.adp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vellelin.snail.adp.R;
import com.vellelin.snail.adp.utils.ToastUtil;
import com.vellelin.snail.adp.weixin.WxApiEvent;
import com.vellelin.snail.adp.weixin.WxApiResult;
import com.vellelin.snail.adp.weixin.WxConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WxConstant.WX_APP_ID, false);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent instead of the one the activity was
        // created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // An empty or missing transaction only shows a toast. Processing still continues, but such
        // responses cannot match the share or login prefixes.
        if (resp.transaction == null || resp.transaction.length() == 0) {
            ToastUtil.show(this, "无法使用微信功能，请联系作者!");
        }
        int result = 0;
        // Mini program launch results go on through the error code below like any other result.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg; //对应小程序组件 <button open-type="launchApp"> 中的app-parameter 属性
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                // The prefix check ignores case. For example, "Login:42" lowercases to "login:42"
                // and takes the login branch, which casts to SendAuth.Resp and posts its auth
                // code. A share posts "0" instead. A success whose transaction matches neither
                // prefix posts nothing.
                if (resp.transaction != null && resp.transaction.toLowerCase().startsWith("share:")) {
                    //分享回调
                    EventBus.getDefault().post(new WxApiEvent(WxApiResult.API_RESULT_SUCCESS.getCode(), "0"));
                }
                if (resp.transaction != null && resp.transaction.toLowerCase().startsWith("login:")) {
                    //登陆成功，获取code
                    EventBus.getDefault().post(new WxApiEvent(WxApiResult.API_RESULT_SUCCESS.getCode(), ((SendAuth.Resp) resp).code));
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                /*用户取消*/
                EventBus.getDefault().post(new WxApiEvent(WxApiResult.USER_CANCEL.getCode()));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                /*用户拒绝*/
                EventBus.getDefault().post(new WxApiEvent(WxApiResult.APP_USER_DENIED.getCode()));
                break;
            default:
                result = R.string.errcode_unknown;
                /*未知*/
                EventBus.getDefault().post(new WxApiEvent(WxApiResult.API_RESULT_FAIL.getCode(), resp.errStr));
                break;
        }
        // Runs after every response, so the activity never stays open once a result is handled.
        finish();
    }
}
