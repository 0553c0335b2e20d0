/*
 * Pairs a deep-link string with a password string, both stored and returned exactly as set, with
 * no checks.
 */
package com.vellelin.snail.blessing.model;

public class DyLinkModel {

    private String deepLink;
    private String password;

    public String getDeepLink() {
        return deepLink;
    }

    public String getPassword() {
        return password;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
