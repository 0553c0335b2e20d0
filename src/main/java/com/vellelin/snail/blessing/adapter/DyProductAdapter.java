/*
 * Lists product entries, one item_dy_product row per DyProductModel. It loads the cover with
 * rounded corners and fills the title, shop, price, estimated cashback and sales count from the
 * model as plain strings.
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
import com.vellelin.snail.blessing.model.DyProductModel;

public class DyProductAdapter extends BaseQuickAdapter<DyProductModel, QuickViewHolder> {

    private Context mContext;

    public DyProductAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DyProductModel model) {
        if (model == null) {
            return;
        }

        // The rounding is applied to the loaded bitmap itself through a transform, with a radius
        // of 30 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(mContext)
                .load(model.getCover())
                .apply(options)
                .into((ImageView) holder.getView(R.id.item_prod_img));

        holder.setText(R.id.item_prod_title, model.getTitle());
        holder.setText(R.id.item_prod_shop, model.getShopName());
        // Values are joined after fixed labels, so a price of 19.9 shows as ￥19.9 and a sales
        // count of 200 as 已售200.
        holder.setText(R.id.item_prod_price, "￥" + model.getPrice());
        holder.setText(R.id.item_prod_fee, "预估返现:￥" + model.getCosFee());
        holder.setText(R.id.item_prod_sales, "已售" + model.getSales());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_dy_product, parent);
    }

}
