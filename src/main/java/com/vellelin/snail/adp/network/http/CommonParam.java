package com.vellelin.snail.adp.network.http;

import android.content.Context;

import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields sent with every request so the server knows which device and user asks.
 */
public class CommonParam {

    /**
     * A new map on each call; callers add their own parameters to it.
     */
    public static Map<String, Object> getBasicParams(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", LocalSpUtil.getDeviceId());
        map.put("oaid", LocalSpUtil.getOaid());
        map.put("uid", LocalSpUtil.getUId());
        map.put("openId", LocalSpUtil.getOpenId());
        map.put("logId", LocalSpUtil.getLogId());
        map.put("versionCode", AppUtil.getAppVersionCode(context));
        map.put("versionName", AppUtil.getAppVersionName(context));
        return map;
    }
}
