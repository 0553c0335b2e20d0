package com.vellelin.snail.adp.base;

import com.google.gson.JsonElement;

/**
 * The server's reply envelope {code, msg, data}; data stays raw JSON until a caller asks for a type.
 */
public class BaseResModel {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }
}
