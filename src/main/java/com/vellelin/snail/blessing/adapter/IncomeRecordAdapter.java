/*
 * Binds income records into item_income_record rows, showing the label, detail, amount and
 * creation time of each IncomeRecordModel as given.
 */
package com.vellelin.snail.blessing.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.model.IncomeRecordModel;

public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecordModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, IncomeRecordModel model) {
        if (model == null) {
            return;
        }
        holder.setText(R.id.item_income_record_name, model.getIncomeLabel());
        holder.setText(R.id.item_income_record_detail, "详情：" + model.getIncomeDetail());
        // Income shows as a gain, so an income value of 12.5 becomes +12.5元; the detail text gets
        // a fixed 详情： label in front.
        holder.setText(R.id.item_income_record_value, "+" + model.getIncomeValue() + "元");
        holder.setText(R.id.item_income_record_time, model.getCreateTime());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_income_record, parent);
    }

}
