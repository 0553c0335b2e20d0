/*
 * Renders each MineItemModel as a row inflated from item_mine_label, showing its icon resource and
 * its label text.
 */
package com.vellelin.snail.blessing.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.model.MineItemModel;

public class MineItemAdapter extends BaseQuickAdapter<MineItemModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MineItemModel item) {
        // A null item skips binding, leaving the recycled row's previous icon and label.
        if (item == null) {
            return;
        }
        holder.setImageResource(R.id.icon, item.getIcon());
        holder.setText(R.id.label, item.getLabel());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_mine_label, parent);
    }
}
