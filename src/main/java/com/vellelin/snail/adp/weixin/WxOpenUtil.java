/*
 * Static helpers that each build a fresh IWXAPI from WxConstant.WX_APP_ID rather than using
 * WxApiMgr. They can launch a mini program at a given path or report whether WeChat is installed.
 */
package com.vellelin.snail.adp.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxOpenUtil {
    public static void openWxMi(Context context, String path) {
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxConstant.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        // Always requests the release build; the launch result comes back to
        // BaseWXEntryActivity.onResp.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    // 微信是否已经安装
    public static boolean isWxInstalled(Context context) {
        // The third argument is the factory's signature-check flag, which is set to true here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxConstant.WX_APP_ID, true);
        return api.isWXAppInstalled();
    }
}
