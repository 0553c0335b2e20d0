/*
 * Shows product detail images one per row, where each list item is a string that Glide loads into
 * item_detail_img.
 */
package com.vellelin.snail.blessing.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.blessing.R;

public class ProdDetailAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    private Context mContext;

    public ProdDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // Glide replaces any earlier request on the same ImageView, so a recycled row drops its
        // previous load once it is rebound.
        Glide.with(mContext).load(item).into((ImageView) holder.getView(R.id.item_detail_img));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_prod_detail, parent);
    }
}
