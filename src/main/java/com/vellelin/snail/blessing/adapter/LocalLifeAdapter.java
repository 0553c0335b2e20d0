/*
 * Binds a home-feed list of LocalLifeModel items in which each item's data type picks one of three
 * row kinds: a promotion card with a title, a description and a rounded image; a feed-ad row that
 * hosts an SDK-rendered view; or an empty default row. Each kind pairs a holder class with an
 * inflate-and-bind listener, and init registers all three. The feed-ad path expects the model to
 * already carry a loaded TTFeedAd and only renders it here.
 */
package com.vellelin.snail.blessing.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adsdk.AdViewUtils;
import com.vellelin.snail.blessing.constant.HomeDataType;
import com.vellelin.snail.blessing.model.LocalLifeModel;

public class LocalLifeAdapter extends BaseMultiItemAdapter<LocalLifeModel> {

    private static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Used for Glide and also cast to Activity for the dislike dialog, so callers must pass an
     * Activity. Any other Context makes the feed-ad bind throw ClassCastException.
     */
    private Context mContext;

    public LocalLifeAdapter(final Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // The calls chain, so all three listeners and the view-type mapper are installed in the
        // constructor before any bind.
        addItemType(HomeDataType.DATA_TYPE_LOCAL_LIFE.getType(), new OnMultiItemAdapterListener<LocalLifeModel, LocalLifeHolder>() {
            @NonNull
            @Override
            public LocalLifeHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_local_life, parent, false);
                return new LocalLifeHolder(view);
            }

            @Override
            public void onBind(@NonNull LocalLifeHolder holder, int position, @Nullable LocalLifeModel item) {
                if (item == null) {
                    return;
                }
                // The portrait is always the bundled logo resource; only the title, description
                // and image come from the model.
                holder.ivPortrait.setImageResource(R.mipmap.ic_meituan_logo);
                holder.tvNickName.setText(item.getActivityTitle());
                holder.tvContent.setText(item.getActivityDesc());
                // RoundedCorners takes its radius in pixels, so corners are 30 px on every screen
                // density.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
                // Loads through the adapter's stored context rather than the holder's, so image
                // requests follow that context's lifecycle.
                Glide.with(mContext).load(item.getActivityImg())
                        .apply(options)
                        .into(holder.ivContent);
            }

        }).addItemType(HomeDataType.DATA_TYPE_FEED_AD.getType(), new OnMultiItemAdapterListener<LocalLifeModel, FeedAdHolder>() {
            @NonNull
            @Override
            public FeedAdHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_feed_ad, parent, false);
                return new FeedAdHolder(view);
            }

            @Override
            public void onBind(@NonNull final FeedAdHolder holder, int position, @Nullable LocalLifeModel item) {
                if (item == null) {
                    return;
                }
                final TTFeedAd mTTFeedAd = item.getFeedAd();
                // Without an ad nothing else is bound, so the container is left as the recycled
                // holder last had it.
                if (mTTFeedAd == null) {
                    return;
                }
                Log.d("BLESSINGS_TAG", "信息流广告加载成功,准备展示");
                MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
                // Only express (template) ads are rendered here. When the mediation manager is
                // null or not express, no view is placed in the container and only the dislike
                // callback below is attached.
                if (mediationManager != null && mediationManager.isExpress()) {
                    mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            holder.adContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClick() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            //模板渲染成功后，view就可以添加到布局中了
                            View adView = mTTFeedAd.getAdView();
                            // The ad view may still sit in the container of a previously bound
                            // holder. Android throws IllegalStateException when a view that has a
                            // parent is added again, so it is detached first.
                            AdViewUtils.removeFromParent(adView);
                            //把信息流view 扔进ad_container
                            holder.adContainer.setVisibility(View.VISIBLE);
                            // Clearing first keeps a recycled container from holding an older ad
                            // view beside the new one.
                            holder.adContainer.removeAllViews();
                            holder.adContainer.addView(adView);
                        }
                    });
                    //渲染成功后，adView会设置给ad_container
                    mTTFeedAd.render();
                }

                // The dislike dialog is tied to an Activity, so this cast relies on the adapter
                // having been built with one.
                mTTFeedAd.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        //用户选择不喜欢后移除广告
                        mTTFeedAd.uploadDislikeEvent("mediation_dislike_event");
                        // GONE collapses the row; only a later render success in this adapter sets
                        // the container visible again.
                        holder.adContainer.removeAllViews();
                        holder.adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }).addItemType(DEFAULT_VIEW_TYPE, new OnMultiItemAdapterListener<LocalLifeModel, DefaultViewHolder>() {

            @NonNull
            @Override
            public DefaultViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_default_view_type, parent, false);
                return new DefaultViewHolder(view);
            }

            // Default rows are inflated placeholders with nothing to bind.
            @Override
            public void onBind(@NonNull DefaultViewHolder holder, int position, @Nullable LocalLifeModel item) {

            }
        }).onItemViewType((position, list) -> {
            int dataType = list.get(position).getDataType();
            // Both branches yield dataType, so the item's data type is used unchanged as the view
            // type, and 0 selects the default row.
            return dataType == DEFAULT_VIEW_TYPE ? DEFAULT_VIEW_TYPE : dataType;
        });
    }

    /**
     * Looks up the promotion card's four views once for each inflated row.
     */
    static class LocalLifeHolder extends RecyclerView.ViewHolder {

        private ImageView ivPortrait;
        private TextView tvNickName;
        private TextView tvContent;
        private ImageView ivContent;

        public LocalLifeHolder(@NonNull View itemView) {
            super(itemView);
            ivPortrait = itemView.findViewById(R.id.item_local_life_portrait);
            tvNickName = itemView.findViewById(R.id.item_local_life_title);
            tvContent = itemView.findViewById(R.id.item_local_life_content);
            ivContent = itemView.findViewById(R.id.item_local_life_img);
        }
    }

    /**
     * Holds the FrameLayout into which rendered feed-ad views are swapped.
     */
    static class FeedAdHolder extends RecyclerView.ViewHolder {

        private FrameLayout adContainer;

        public FeedAdHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.item_feed_container);
        }
    }

    /**
     * Holds no views of its own.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
