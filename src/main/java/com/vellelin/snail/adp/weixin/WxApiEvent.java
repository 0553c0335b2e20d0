package com.vellelin.snail.adp.weixin;

/**
 * A WeChat result posted on EventBus: a WxApiResult code and, for some codes, a message.
 */
public class WxApiEvent {
    private final int event;
    private final String msg;

    public WxApiEvent(int event) {
        this(event, null);
    }

    public WxApiEvent(int event, String msg) {
        this.event = event;
        this.msg = msg;
    }

    public int getEvent() {
        return event;
    }

    public String getMsg() {
        return msg;
    }
}
