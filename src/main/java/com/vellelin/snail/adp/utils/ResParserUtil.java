package com.vellelin.snail.adp.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.vellelin.snail.adp.base.BaseResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's {code, msg, data} envelope. Only code 200 counts as success.
 */
public class ResParserUtil {

    private static final Gson gson = new Gson();

    /**
     * The envelope, or null when the body is empty or not JSON.
     */
    public static BaseResModel getResModel(String res) {
        try {
            return gson.fromJson(res, BaseResModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * data as the given class when code is 200, else null.
     */
    public static <T> T parseObjRes(String res, Class<T> clazz) {
        BaseResModel model = getResModel(res);
        if (model == null || model.getCode() != 200 || model.getData() == null || model.getData().isJsonNull()) {
            return null;
        }
        try {
            return gson.fromJson(model.getData(), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * data as a mutable list; empty, never null, when the body is unusable.
     */
    public static <T> List<T> parseRes(String res, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        BaseResModel model = getResModel(res);
        if (model == null || model.getCode() != 200 || model.getData() == null || !model.getData().isJsonArray()) {
            return list;
        }
        try {
            for (JsonElement item : model.getData().getAsJsonArray()) {
                list.add(gson.fromJson(item, clazz));
            }
        } catch (Exception e) {
            list.clear();
        }
        return list;
    }
}
