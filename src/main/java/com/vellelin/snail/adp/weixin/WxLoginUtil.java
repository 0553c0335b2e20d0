package com.vellelin.snail.adp.weixin;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * WeChat sign-in. The result comes back through BaseWXEntryActivity, which recognises it by the
 * "login:" transaction prefix.
 */
public class WxLoginUtil extends BaseWxUtil {

    public static WxLoginUtil newInstance() {
        return new WxLoginUtil();
    }

    @Override
    public void login() {
        if (!isWxAppInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "blessing_login";
        req.transaction = "login:" + System.currentTimeMillis();
        WxApiMgr.getInstance().getIwxapi().sendReq(req);
    }
}
