/*
 * Keeps app and user values in SPService under fixed string keys, one getter and setter pair per
 * value. init forwards the context and file name to SPService.init. Getters return a fixed default
 * when nothing is stored: 0 for log_id, "0" for u_id, "-" for nick_name, false for privacy_read,
 * and an empty string for the other strings.
 */
package com.vellelin.snail.adp.utils;

import android.content.Context;

public class LocalSpUtil {

    public static void init(Context context, String fileName) {
        SPService.init(context, fileName);
    }

    public static void setLogId(Integer id) {
        // A null id is ignored and the previously stored value stays.
        if (id == null) return;
        SPService.putInt("log_id", id);
    }

    public static int getLogId() {
        return SPService.getInt("log_id", 0);
    }

    public static String getUId() {
        return SPService.getString("u_id", "0");
    }

    public static void setUId(String id) {
        // Same null rule as setLogId: the stored user id is kept when null is passed.
        if (id == null) return;
        SPService.putString("u_id", id);
    }

    public static void setNickName(String name) {
        SPService.putString("nick_name", name);
    }

    public static String getNickName() {
        return SPService.getString("nick_name", "-");
    }

    public static void setAvatar(String avatar) {
        SPService.putString("user_avatar", avatar);
    }

    public static String getAvatar() {
        return SPService.getString("user_avatar", "");
    }

    public static void setBalance(String balance) {
        SPService.putString("user_balance", balance);
    }

    public static String getBalance() {
        return SPService.getString("user_balance", "");
    }

    public static void setTodayIncome(String money) {
        SPService.putString("today_income", money);
    }

    public static String getTodayIncome() {
        return SPService.getString("today_income", "");
    }

    public static void setOpenId(String openId) {
        SPService.putString("wx_open_id", openId);
    }

    public static String getOpenId() {
        return SPService.getString("wx_open_id", "");
    }

    public static void setPrivacyRead(boolean isRead) {
        SPService.putBoolean("privacy_read", isRead);
    }

    public static boolean getPrivacyRead() {
        return SPService.getBoolean("privacy_read", false);
    }

    public static void setDeviceId(String id) {
        SPService.putString("device_id", id);
    }

    public static String getDeviceId() {
        return SPService.getString("device_id", "");
    }

    public static void setOaid(String id) {
        SPService.putString("oaid", id);
    }

    public static String getOaid() {
        return SPService.getString("oaid", "");
    }

    public static void setCrashMsg(String msg) {
        SPService.putString("crash_msg", msg);
    }

    public static String getCrashMsg() {
        return SPService.getString("crash_msg", "");
    }

    /**
     * Compares the stored skipped version, 0 if none was stored, with the argument. After
     * setSkipVersion(12), getSkipVersion(12) is true and getSkipVersion(13) is false.
     */
    public static boolean getSkipVersion(Integer versionCode) {
        int skippedVersion = SPService.getInt("skip_version", 0);
        return skippedVersion == versionCode;
    }

    public static void setSkipVersion(Integer versionCode) {
        SPService.putInt("skip_version", versionCode);
    }
}
