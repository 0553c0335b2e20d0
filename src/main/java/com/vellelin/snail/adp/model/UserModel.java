/*
 * Holds a user profile as ResParserUtil fills it from a reply's data object; there are getters
 * only, so values come from parsing and never from setters.
 */
package com.vellelin.snail.adp.model;

/**
 * The signed-in user, or a guest profile, as the server returns it.
 */
public class UserModel {
    /**
     * An Integer, so it stays null when the reply has no logId.
     */
    private Integer logId;
    private String nickName;
    private String portrait;
    private String todayIncome;
    private String balance;
    private String uid;
    private String openId;

    public Integer getLogId() {
        return logId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getBalance() {
        return balance;
    }

    public String getUid() {
        return uid;
    }

    public String getOpenId() {
        return openId;
    }
}
