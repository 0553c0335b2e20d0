/*
 * Wraps one app-wide SharedPreferences file in static typed getters and putters. init must run
 * before any other call, because every method goes through sp, which stays null until then.
 */
package com.vellelin.snail.adp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage in one SharedPreferences file, named by init.
 */
public class SPService {

    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        // Uses the application context, so the stored preferences hold no activity.
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        // apply commits to memory at once and writes to disk in the background, so an immediate
        // get already sees the new value.
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
