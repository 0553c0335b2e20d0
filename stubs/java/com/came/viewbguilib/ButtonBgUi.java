// Replacement for the unavailable ButtonBgUi library, written from this app's callers: a plain Button.
package com.came.viewbguilib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonBgUi extends Button {
    public ButtonBgUi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
