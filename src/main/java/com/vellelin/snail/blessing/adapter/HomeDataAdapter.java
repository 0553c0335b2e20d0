/*
 * Drives the mixed home feed: one RecyclerView adapter whose rows can be live-stream cards,
 * product cards, local-life activities, chat-style messages, a red-packet ad row, a feed ad or an
 * empty default row. The constructor registers one create/bind pair per type in init(), and
 * onItemViewType picks the pair for each position from the model's data type. Each bind reads only
 * the sub-model of the HomeDataModel that matches its type. Live-card button taps go out through
 * OnLiveActionListener, while feed ads render themselves into a container through SDK callbacks.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.came.viewbguilib.ButtonBgUi;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.vellelin.snail.adp.utils.DateUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adsdk.AdViewUtils;
import com.vellelin.snail.blessing.constant.HomeDataType;
import com.vellelin.snail.blessing.model.DyLiveModel;
import com.vellelin.snail.blessing.model.DyProductModel;
import com.vellelin.snail.blessing.model.HomeDataModel;
import com.vellelin.snail.blessing.model.LocalLifeModel;
import com.vellelin.snail.blessing.model.MockMsgModel;

import java.util.regex.Pattern;

public class HomeDataAdapter extends BaseMultiItemAdapter<HomeDataModel> {

    /**
     * View type for rows whose data type is 0; it is registered last in init() with a plain layout
     * and an empty bind.
     */
    private static final int DEFAULT_VIEW_TYPE = 0x00;

    public static final int ACTION_ENTER = 0x01;
    public static final int ACTION_SHARE = 0x03;

    /**
     * Used for Glide loads, and in the feed-ad bind it is cast to Activity for the dislike
     * callback. A caller that shows feed ads must therefore pass an Activity, or that cast throws
     * ClassCastException.
     */
    private Context mContext;

    private OnLiveActionListener listener;

    public HomeDataAdapter(Context context) {
        this.mContext = context;
        // Registering the item types here means every instance knows all its view types before the
        // RecyclerView asks it to create any row.
        init();
    }

    private void init() {
        // Each addItemType call returns the adapter, so the registrations chain. Each key is the
        // int from HomeDataType.getType() that onItemViewType returns for that kind of row.
        addItemType(HomeDataType.DATA_TYPE_DY_LIVE.getType(), new OnMultiItemAdapterListener<HomeDataModel, DyLiveViewHolder>() {

            @Override
            public DyLiveViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                // Inflating with the parent and false gives the row the parent's layout params
                // without attaching it, because RecyclerView attaches rows itself.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_dy_live, parent, false);
                return new DyLiveViewHolder(itemView);
            }

            @Override
            public void onBind(DyLiveViewHolder holder, int position, HomeDataModel homeDataModel) {
                // If the row or its live sub-model is missing, the bind returns early and leaves
                // the recycled views as they were.
                if (homeDataModel == null) {
                    return;
                }
                DyLiveModel model = homeDataModel.getDyLiveModel();
                if (model == null) {
                    return;
                }

                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
                Glide.with(mContext)
                        .load(model.getAuthorPic())
                        .apply(options)
                        .into(holder.ivPortrait);

                holder.tvTitle.setText(model.getAuthorName());
                holder.tvFansNum.setText(String.format("粉丝: %s", model.getFansNumStr()));
                // Categories are joined with spaces after a fixed label, so a list of A and B
                // shows as 直播领域: A B.
                holder.tvCategory.setText(String.format("直播领域: %s", String.join(" ", model.getCategory())));

                // Listeners are set again on every bind, so a recycled holder always reports the
                // model of its current row. The listener field is read only at tap time.
                holder.btnEnter.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAction(model, ACTION_ENTER);
                    }
                });
                holder.btnShare.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAction(model, ACTION_SHARE);
                    }
                });
            }
        }).addItemType(HomeDataType.DATA_TYPE_DY_PRODUCT.getType(), new OnMultiItemAdapterListener<HomeDataModel, DyProductViewHolder>() {
            @Override
            public DyProductViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_dy_product, parent, false);
                return new DyProductViewHolder(itemView);
            }

            @Override
            public void onBind(DyProductViewHolder holder, int position, HomeDataModel homeDataModel) {
                if (homeDataModel == null) {
                    return;
                }
                DyProductModel model = homeDataModel.getDyProductModel();
                if (model == null) {
                    return;
                }

                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
                Glide.with(mContext)
                        .load(model.getCover())
                        .apply(options)
                        .into(holder.ivProdImg);

                // Removes every 【 and 】 character from the title, so 【X】Y shows as XY. The pattern
                // is compiled again on each bind.
                holder.tvTitle.setText(Pattern.compile("【|】").matcher(model.getTitle()).replaceAll(""));
                holder.tvShopName.setText(model.getShopName());
                holder.tvPrice.setText(String.format("￥%s", model.getPrice()));
                holder.tvFee.setText(String.format("预估收益:￥%s", model.getCosFee()));
            }
        }).addItemType(HomeDataType.DATA_TYPE_LOCAL_LIFE.getType(), new OnMultiItemAdapterListener<HomeDataModel, LocalLifeHolder>() {
            @Override
            public LocalLifeHolder onCreate(Context context, ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_local_life, parent, false);
                return new LocalLifeHolder(itemView);
            }

            @Override
            public void onBind(LocalLifeHolder holder, int position, HomeDataModel homeDataModel) {
                if (homeDataModel == null) {
                    return;
                }
                LocalLifeModel model = homeDataModel.getLocalLifeModel();
                if (model == null) {
                    return;
                }

                // The portrait is always the bundled logo resource; only the title, the
                // description and the activity image come from the model.
                holder.ivPortrait.setImageResource(R.mipmap.ic_meituan_logo);
                holder.tvNickName.setText(model.getActivityTitle());
                holder.tvContent.setText(model.getActivityDesc());
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
                Glide.with(mContext)
                        .load(model.getActivityImg())
                        .apply(options)
                        .into(holder.ivContent);
            }
        }).addItemType(HomeDataType.DATA_TYPE_MOCK_MSG.getType(), new OnMultiItemAdapterListener<HomeDataModel, MockMsgHolder>() {

            @Override
            public MockMsgHolder onCreate(Context context, ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_mock_msg, parent, false);
                return new MockMsgHolder(itemView);
            }

            @Override
            public void onBind(MockMsgHolder holder, int position, HomeDataModel homeDataModel) {
                if (homeDataModel == null) {
                    return;
                }
                MockMsgModel model = homeDataModel.getMockMsgModel();
                if (model == null) {
                    return;
                }

                // The placeholder shows while the portrait loads, so a recycled row does not keep
                // the previous sender's picture in the meantime.
                Glide.with(mContext).load(model.getPortrait()).placeholder(R.mipmap.blessings_logo).into(holder.ivPortrait);
                holder.tvNickName.setText(model.getNickName());
                holder.tvTime.setText(model.getTime());
                holder.tvContent.setText(model.getMsg());
            }
        }).addItemType(HomeDataType.DATA_TYPE_RED_PKG.getType(), new OnMultiItemAdapterListener<HomeDataModel, RewardVideoAdHolder>() {
            @Override
            public RewardVideoAdHolder onCreate(Context context, ViewGroup parent, int viewType) {
                // 红包广告样式
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_reward_video_ad, parent, false);
                return new RewardVideoAdHolder(itemView);
            }

            @Override
            public void onBind(RewardVideoAdHolder holder, int position, HomeDataModel homeDataModel) {
                if (homeDataModel == null) {
                    return;
                }
                // The time shown is the current time at bind, not a stored value. The same row
                // therefore shows a new time each time it is bound again, for example after
                // scrolling away and back.
                holder.tvTime.setText(DateUtil.getCurTimeStr("yyyy-MM-dd HH:mm:ss"));
            }
        }).addItemType(HomeDataType.DATA_TYPE_FEED_AD.getType(), new OnMultiItemAdapterListener<HomeDataModel, FeedAdHolder>() {
            @Override
            public FeedAdHolder onCreate(Context context, ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_feed_ad, parent, false);
                return new FeedAdHolder(itemView);
            }

            @Override
            public void onBind(FeedAdHolder holder, int position, HomeDataModel homeDataModel) {
                if (homeDataModel == null) {
                    return;
                }
                // Rows without a loaded ad return early with the recycled container emptied.
                TTFeedAd mTTFeedAd = homeDataModel.getFeedAd();
                if (mTTFeedAd == null) {
                    holder.adContainer.removeAllViews();
                    return;
                }
                Log.d("BLESSINGS_TAG", "信息流广告加载成功,准备展示");
                // If getMediationManager returns null, the ad is treated as non-express and only
                // the dislike callback is set.
                MediationNativeManager manager = mTTFeedAd.getMediationManager();
                // Only express-rendered ads get a render listener and a render() call. Their view
                // is added to the container in onRenderSuccess, not during the bind.
                if (manager != null && (manager.isExpress())) {
                    mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // A failed render still makes the container visible, which undoes a
                            // GONE left on this holder by an earlier dislike.
                            holder.adContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            View adView = mTTFeedAd.getAdView();
                            // ViewGroup.addView rejects a child that already has a parent, and the
                            // same ad view can come back from an earlier bind. So
                            // AdViewUtils.removeFromParent is called on it before the container is
                            // cleared and refilled.
                            AdViewUtils.removeFromParent(adView);
                            holder.adContainer.setVisibility(View.VISIBLE);
                            holder.adContainer.removeAllViews();
                            holder.adContainer.addView(adView);
                        }
                    });
                    //调用render开始渲染广告
                    mTTFeedAd.render();
                }
                //广告可关闭时需要设置Dislike的回调
                mTTFeedAd.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // After a dislike, the event is reported to the SDK and the row's
                        // container is emptied and hidden. The HomeDataModel stays in the list, so
                        // the row keeps its position with no ad shown.
                        mTTFeedAd.uploadDislikeEvent("mediation_dislike_event");
                        holder.adContainer.removeAllViews();
                        holder.adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }).addItemType(DEFAULT_VIEW_TYPE, new OnMultiItemAdapterListener<HomeDataModel, DefaultViewHolder>() {
            @Override
            public DefaultViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_default_view_type, parent, false);
                return new DefaultViewHolder(itemView);
            }

            // Default rows bind nothing; their layout shows as inflated.
            @Override
            public void onBind(DefaultViewHolder holder, int position, HomeDataModel homeDataModel) {

            }
        }).onItemViewType((position, list) -> {
            // Maps each position to the key used in addItemType. A data type of 0 goes to
            // DEFAULT_VIEW_TYPE, and any other value finds a create/bind pair only if one was
            // registered under it.
            HomeDataModel model = list.get(position);
            int type = model.getDataType();
            if (type == 0) {
                type = DEFAULT_VIEW_TYPE;
            }
            return type;
        });
    }

    public OnLiveActionListener getListener() {
        return listener;
    }

    public void setListener(OnLiveActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives live-card taps with the card's DyLiveModel and ACTION_ENTER or ACTION_SHARE. It is
     * a separate type from DyLiveAdapter's interface of the same shape, so an implementation of
     * one does not serve the other.
     */
    public interface OnLiveActionListener {

        void onAction(DyLiveModel model, int action);

    }

    /**
     * Each holder looks up its child views once in the constructor with findViewById, so a bind
     * only sets content. The IDs must exist in the layout that the matching onCreate inflates, or
     * the fields are null.
     */
    static class MockMsgHolder extends RecyclerView.ViewHolder {

        private ImageView ivPortrait;
        private TextView tvNickName;
        private TextView tvTime;
        private TextView tvContent;

        public MockMsgHolder(View itemView) {
            super(itemView);

            this.ivPortrait = itemView.findViewById(R.id.item_home_msg_portrait);
            this.tvNickName = itemView.findViewById(R.id.item_home_msg_nick);
            this.tvTime = itemView.findViewById(R.id.item_home_msg_time);
            this.tvContent = itemView.findViewById(R.id.item_home_msg_content);
        }
    }

    static class LocalLifeHolder extends RecyclerView.ViewHolder {

        private ImageView ivPortrait;
        private TextView tvNickName;
        private TextView tvContent;
        private ImageView ivContent;

        public LocalLifeHolder(View itemView) {
            super(itemView);

            this.ivPortrait = itemView.findViewById(R.id.item_local_life_portrait);
            this.tvNickName = itemView.findViewById(R.id.item_local_life_title);
            this.tvContent = itemView.findViewById(R.id.item_local_life_content);
            this.ivContent = itemView.findViewById(R.id.item_local_life_img);
        }
    }

    /**
     * The two ButtonBgUi fields hold the enter and share buttons; a bind only sets their click
     * listeners.
     */
    static class DyLiveViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView ivPortrait;
        private TextView tvCategory;
        private TextView tvFansNum;
        private ButtonBgUi btnEnter;
        private ButtonBgUi btnShare;

        public DyLiveViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.item_live_author);
            ivPortrait = itemView.findViewById(R.id.item_dy_live_portrait);
            tvCategory = itemView.findViewById(R.id.item_live_category);
            tvFansNum = itemView.findViewById(R.id.item_live_fans);
            btnEnter = itemView.findViewById(R.id.item_live_enter);
            btnShare = itemView.findViewById(R.id.item_live_share);
        }
    }

    static class DyProductViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivProdImg;
        private TextView tvTitle;
        private TextView tvShopName;
        private TextView tvPrice;
        private TextView tvFee;

        public DyProductViewHolder(View itemView) {
            super(itemView);

            ivProdImg = itemView.findViewById(R.id.item_prod_img);
            tvTitle = itemView.findViewById(R.id.item_prod_title);
            tvShopName = itemView.findViewById(R.id.item_prod_shop);
            tvPrice = itemView.findViewById(R.id.item_prod_price);
            tvFee = itemView.findViewById(R.id.item_prod_fee);
        }

    }

    /**
     * Holds no view references; used for DEFAULT_VIEW_TYPE rows.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public DefaultViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Only the time text changes on each bind; the rest of the red-packet layout stays as
     * inflated.
     */
    static class RewardVideoAdHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;

        public RewardVideoAdHolder(View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.msg_reward_time);
        }
    }

    static class FeedAdHolder extends RecyclerView.ViewHolder {

        /**
         * Target for the feed ad's rendered view. It is emptied on bind when no ad is present and
         * on dislike, and refilled on a successful render.
         */
        private FrameLayout adContainer;

        public FeedAdHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.item_feed_container);
        }
    }

}
