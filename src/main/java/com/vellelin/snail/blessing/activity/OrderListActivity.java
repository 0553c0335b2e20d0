/*
 * Shows the user's orders in a vertical list. The adapter is bound to an initially empty list with
 * an empty-state layout and slide-in animation. A single request then fetches the orders and
 * appends them on the UI thread. A back button closes the screen.
 */
package com.vellelin.snail.blessing.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adapter.OrderDataAdapter;
import com.vellelin.snail.blessing.model.OrderModel;
import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    private final List<OrderModel> list = new ArrayList<>();
    private OrderDataAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        ImageView imgCancel = findViewById(R.id.order_list_back);
        imgCancel.setOnClickListener(view -> finish());
        RecyclerView listRv = findViewById(R.id.order_rv_list);
        listRv.addItemDecoration(bindXLinear().build());
        mAdapter = new OrderDataAdapter();
        listRv.setLayoutManager(new LinearLayoutManager(OrderListActivity.this, RecyclerView.VERTICAL, false));
        listRv.setAdapter(mAdapter);
        // Starts from an empty list so the empty-state view shows until the response arrives and
        // items are added.
        mAdapter.submitList(list);
        mAdapter.setStateViewEnable(true);
        mAdapter.setStateViewLayout(OrderListActivity.this, R.layout.view_common_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        loadOrderList();
    }

    /**
     * Sends the basic common parameters to the order list endpoint; parsed items are appended to
     * whatever the adapter already holds, and errors leave the list unchanged.
     */
    private void loadOrderList() {
        HttpUtil.post("https://app.snail.example/api/blessing/order/list", CommonParam.getBasicParams(this), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                runOnUiThread(()-> {
                    List<OrderModel> dataList = ResParserUtil.parseRes(res, OrderModel.class);
                    mAdapter.addAll(dataList);
                });
            }

            @Override
            public void onError(String err) {
            }
        });
    }

    /**
     * Divider setup for the order list: spacing of 6, no line above the first item or after the
     * last, drawn with the product list divider drawable and zero padding.
     */
    public XLinearBuilder bindXLinear() {
        return new XLinearBuilder(this)
                .setSpacing(6)
                .setShowFirstTopLine(false)
                .setShowLastLine(false)
                .setDrawableRes(R.drawable.product_list_divider)
                .setIncludeParentHVPadding(false, false)
                .setPadding(0)
                .setOnItemNoDivider(() -> null);
    }

}
