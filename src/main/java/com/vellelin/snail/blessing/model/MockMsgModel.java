/*
 * A feed message with getters only, so its values come from deserialization; time is kept as text
 * and never parsed.
 */
package com.vellelin.snail.blessing.model;

/**
 * A message row of the home feed.
 */
public class MockMsgModel {
    private String portrait;
    private String nickName;
    private String time;
    private String msg;

    public String getPortrait() {
        return portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }
}
