/*
 * Renders order records as rows from item_order_list. Each row gets a promotion-kind label plus
 * product or account, price, estimated commission, payment time and status, each behind a fixed
 * text prefix.
 */
package com.vellelin.snail.blessing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.model.OrderModel;

public class OrderDataAdapter extends BaseQuickAdapter<OrderModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderModel item) {
        if (item == null) {
            return;
        }
        String authorAccount = item.getAuthorAccount();
        // An empty or null author account marks a product promotion, and the next line then shows
        // the product name. Otherwise the row is a live-room promotion that shows the account
        // itself.
        holder.setText(R.id.item_order_type_name, TextUtils.isEmpty(authorAccount) ? "商品推广" : "直播间推广");
        holder.setText(R.id.item_order_product, TextUtils.isEmpty(authorAccount) ? item.getProductName() : authorAccount);
        // Values are appended to their prefixes without formatting, so they appear exactly as the
        // model's getters return them.
        holder.setText(R.id.item_order_price, "订单总价：￥" + item.getPayGoodsAmount());
        holder.setText(R.id.item_order_commission, "预估收益：￥" + item.getEstimatedCommission());
        holder.setText(R.id.item_order_pay_time, "成交时间：" + item.getPaySuccessTime());
        holder.setText(R.id.item_order_status, "订单状态：" + item.getOrderStatus());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_order_list, parent);
    }
}
