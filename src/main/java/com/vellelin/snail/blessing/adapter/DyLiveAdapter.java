/*
 * Shows live-stream entries in a list, one item_dy_live row per DyLiveModel, with a rounded author
 * portrait, the author's name, the fan count and the categories. Taps on the enter and share views
 * go to one OnLiveActionListener, together with the row's model and ACTION_ENTER or ACTION_SHARE,
 * so the host decides what each action does.
 */
package com.vellelin.snail.blessing.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.model.DyLiveModel;

public class DyLiveAdapter extends BaseQuickAdapter<DyLiveModel, QuickViewHolder> {

    /**
     * Action codes passed to OnLiveActionListener.onAction; a listener compares against these to
     * tell the two buttons apart.
     */
    public static final int ACTION_ENTER = 0x01;
    public static final int ACTION_SHARE = 0x03;

    /**
     * Passed to Glide.with, so image loads follow the lifecycle of this context.
     */
    private Context mContext;

    private OnLiveActionListener listener;

    public DyLiveAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DyLiveModel model) {
        if (model == null) {
            return;
        }

        // Glide's RoundedCorners takes its radius in pixels, so the corners are 30 px whatever the
        // screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(mContext)
                .load(model.getAuthorPic())
                .apply(options)
                .into((ImageView) holder.getView(R.id.item_dy_live_portrait));
        holder.setText(R.id.item_live_author, model.getAuthorName());
        holder.setText(R.id.item_live_fans, "粉丝: " + model.getFansNumStr());
        // The category text is cleared for an empty list, so a recycled row drops the previous
        // item's categories.
        if (model.getCategory() != null && model.getCategory().size() > 0) {
            holder.setText(R.id.item_live_category, String.join(" ", model.getCategory()));
        } else {
            holder.setText(R.id.item_live_category, "");
        }

        // The click lambdas read the listener field when tapped, not when bound. A listener set or
        // replaced after binding therefore still gets clicks, and with none set, taps do nothing.
        holder.getView(R.id.item_live_enter).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(model, ACTION_ENTER);
            }
        });
        holder.getView(R.id.item_live_share).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(model, ACTION_SHARE);
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_dy_live, parent);
    }

    public OnLiveActionListener getListener() {
        return listener;
    }

    public void setListener(OnLiveActionListener listener) {
        this.listener = listener;
    }

    public interface OnLiveActionListener {

        void onAction(DyLiveModel model, int action);

    }

}
