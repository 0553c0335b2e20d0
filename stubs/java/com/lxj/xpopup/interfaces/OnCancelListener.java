// Replacement for the unavailable XPopup library, written from this app's callers.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
