/*
 * Holds one package-private instance string field, MT_WX_APP_ID, without accessors.
 */
package com.vellelin.snail.blessing.constant;

public class LocalConstant {
    String MT_WX_APP_ID = "YOUR_WX_APP_ID";
}
