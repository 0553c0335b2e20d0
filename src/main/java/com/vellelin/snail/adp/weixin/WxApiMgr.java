/*
 * Holds one process-wide IWXAPI, created eagerly as a singleton with an empty instance until init
 * builds the API from WxConstant.WX_APP_ID and registers that app id. getIwxapi returns null until
 * init has run.
 */
package com.vellelin.snail.adp.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiMgr {
    private static final WxApiMgr instance = new WxApiMgr();
    private IWXAPI iwxapi;
    private WxApiMgr(){
    }

    public void init(Context context) {
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        iwxapi = WXAPIFactory.createWXAPI(context, WxConstant.WX_APP_ID);
        //回调之前，需要先调用 registerApp 接口将应用的 appId 向微信注册
        iwxapi.registerApp(WxConstant.WX_APP_ID);
    }

    public static WxApiMgr getInstance() {
        return instance;
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }
}
