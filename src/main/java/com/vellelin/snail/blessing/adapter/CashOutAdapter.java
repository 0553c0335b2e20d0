/*
 * Binds cash-out records into a BaseQuickAdapter list. Each row inflates item_cash_out and shows
 * the amount as a withdrawal, with the time string shown as given.
 */
package com.vellelin.snail.blessing.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.model.CashOutModel;

public class CashOutAdapter extends BaseQuickAdapter<CashOutModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CashOutModel model) {
        if (model == null) {
            return;
        }
        // The amount gets a minus sign in front and 元 after it, so a cash value of 50 shows as
        // -50元.
        holder.setText(R.id.item_cash_out_value, "-" + model.getCashValue() + "元");
        holder.setText(R.id.item_cash_out_time, model.getCashTime());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_cash_out, parent);
    }

}
