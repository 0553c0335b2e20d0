// Plain stand-in for the ad network SDK (not the real SDK): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** An express ad whose view is a labelled box; tapping it reports a dislike. */
class ExpressFeedAd implements TTFeedAd {
    /**
     * Rendering always succeeds, and the view is a grey box with a fixed label whose tap reports a
     * dislike, where the SDK renders a fetched ad; onRenderFail, onAdShow and onAdClick are never
     * called, and uploadDislikeEvent sends nothing.
     */
    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager manager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TextView adView;

    ExpressFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /** Reports onRenderSuccess later on the main looper, with getAdView(). */
    @Override
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(getAdView(), slot.expressWidthDp, slot.expressHeightDp, true);
            }
        });
    }

    @Override
    public View getAdView() {
        if (adView == null) {
            adView = new TextView(context);
            adView.setText("广告");
            adView.setGravity(Gravity.CENTER);
            adView.setBackgroundColor(Color.LTGRAY);
            adView.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
            adView.setOnClickListener(v -> {
                if (dislikeCallback != null) dislikeCallback.onSelected(0, "不感兴趣", false);
            });
        }
        return adView;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void uploadDislikeEvent(String event) {
    }

    @Override
    public void destroy() {
        renderListener = null;
        dislikeCallback = null;
    }
}
