/*
 * Formats the current time with the given SimpleDateFormat pattern in the default locale, e.g.
 * "HH:mm".
 */
package com.vellelin.snail.adp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getCurTimeStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
