/*
 * Shows the privacy notice from layout_privacy_policy and turns the two bracketed titles in its
 * text into links that open their pages. Close and agree are passed straight to the
 * OnPopClickListener; the popup never dismisses itself, so the listener decides whether it closes.
 */
package com.vellelin.snail.blessing.widget;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.activity.PrivacyPolicyActivity;
import com.vellelin.snail.blessing.activity.UserDealActivity;

/**
 * First-run privacy notice. The policy and agreement titles in the text open their pages; the
 * two buttons report to the listener, which decides what happens next.
 */
public class PrivacyPopupView extends CenterPopupView {

    public interface OnPopClickListener {
        void onClose();

        void onAgree();
    }

    /**
     * Must not be null, because both buttons call it without a check.
     */
    private final OnPopClickListener listener;

    public PrivacyPopupView(Context context, OnPopClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_privacy_policy;
    }

    @Override
    protected void onCreate() {
        TextView content = findViewById(R.id.tv_privacy_content);
        // Copies the layout's text into a SpannableString so spans can be attached; the result is
        // then set back on the view.
        SpannableString text = new SpannableString(content.getText());
        linkTo(text, "《隐私政策》", PrivacyPolicyActivity.class);
        linkTo(text, "《用户协议》", UserDealActivity.class);
        content.setText(text);
        // Without LinkMovementMethod, the ClickableSpans would not react to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_privacy_close).setOnClickListener(v -> listener.onClose());
        findViewById(R.id.tv_privacy_aggregate).setOnClickListener(v -> listener.onAgree());
    }

    private void linkTo(SpannableString text, String title, Class<?> page) {
        // Only the first occurrence of each title becomes a link, and a title missing from the
        // text is skipped.
        int start = text.toString().indexOf(title);
        if (start < 0) {
            return;
        }
        // The span covers start to start plus the title length, e.g. 0 to 6 for the six-character
        // policy title at the very start; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // out of the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getContext().startActivity(new Intent(getContext(), page));
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
