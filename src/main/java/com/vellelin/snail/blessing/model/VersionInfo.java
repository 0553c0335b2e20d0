/*
 * Holds version details: a store version string, a content string and a boxed integer version
 * code, with plain accessors only.
 */
package com.vellelin.snail.blessing.model;

public class VersionInfo {
    private String storeVersion;
    private String content;
    /**
     * Boxed Integer, so it stays null until set, and comparing it as an int before then throws
     * NullPointerException.
     */
    private Integer versionCode;

    public String getStoreVersion() {
        return storeVersion;
    }

    public String getContent() {
        return content;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setStoreVersion(String storeVersion) {
        this.storeVersion = storeVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }
}
