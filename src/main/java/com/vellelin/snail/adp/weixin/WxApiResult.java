/*
 * Numbers the WeChat outcomes 1 to 5; getCode gives the int that WxApiEvent carries as its event.
 */
package com.vellelin.snail.adp.weixin;

/**
 * Result codes carried by WxApiEvent.
 */
public enum WxApiResult {
    APP_NOT_INSTALLED(1),
    USER_CANCEL(2),
    API_RESULT_SUCCESS(3),
    API_RESULT_FAIL(4),
    APP_USER_DENIED(5);

    private final int code;

    WxApiResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
