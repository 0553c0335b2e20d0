/*
 * Carries one cash-out record as two strings, a time and a value, stored and returned unchanged.
 */
package com.vellelin.snail.blessing.model;

public class CashOutModel {

    private String cashTime;
    /**
     * Held as text, so any numeric parsing or formatting is left to callers.
     */
    private String cashValue;

    public String getCashTime() {
        return cashTime;
    }

    public String getCashValue() {
        return cashValue;
    }

    public void setCashTime(String cashTime) {
        this.cashTime = cashTime;
    }

    public void setCashValue(String cashValue) {
        this.cashValue = cashValue;
    }
}
