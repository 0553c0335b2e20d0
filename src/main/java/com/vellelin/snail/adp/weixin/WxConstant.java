/*
 * Holds the WeChat app id used to create each IWXAPI in this code.
 */
package com.vellelin.snail.adp.weixin;

public class WxConstant {
    //微信开放平台应用id标识
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
