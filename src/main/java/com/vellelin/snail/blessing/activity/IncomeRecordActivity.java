/*
 * Lists the user's income records. initView sets up a vertical RecyclerView with a divider
 * decoration, an empty-state layout and a slide-in item animation, gives the adapter an empty
 * list, and calls loadIncomeRecord once. That call posts the basic parameters and appends the
 * parsed IncomeRecordModel rows on the UI thread. Nothing reloads the list after the screen is
 * created.
 */
package com.vellelin.snail.blessing.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adapter.IncomeRecordAdapter;
import com.vellelin.snail.blessing.model.IncomeRecordModel;
import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益记录页面
 */
public class IncomeRecordActivity extends BaseActivity {
    private IncomeRecordAdapter mAdapter;
    /**
     * The adapter starts on this empty list, so the user sees the empty-state view until the reply
     * is parsed.
     */
    private final List<IncomeRecordModel> list = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_income_record;
    }

    @Override
    protected void initView() {
        findViewById(R.id.income_record_back).setOnClickListener(v->finish());
        RecyclerView recyclerView = findViewById(R.id.income_record_list);
        recyclerView.addItemDecoration(bindXLinear().build());
        mAdapter = new IncomeRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.submitList(list);

        // With the state view on, the shared empty layout takes the place of the list whenever the
        // adapter holds no items.
        mAdapter.setStateViewEnable(true);
        mAdapter.setStateViewLayout(this, R.layout.view_common_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        loadIncomeRecord();
    }

    private void loadIncomeRecord(){
        HttpUtil.post("https://app.example/api/finance/income/record", CommonParam.getBasicParams(this), new HttpUtil.IHttpCallback(){
            @Override
            public void onSuccess(String body) {
                runOnUiThread(()->{
                    // Rows arrive already parsed into IncomeRecordModel objects and are added
                    // after any existing items.
                    List<IncomeRecordModel> models = ResParserUtil.parseRes(body, IncomeRecordModel.class);
                    mAdapter.addAll(models);
                });
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Builds the row divider with a spacing of 6 and no line above the first row or below the
     * last; parent padding is ignored, and the no-divider callback returns null, so every gap
     * between rows gets the drawable.
     */
    public XLinearBuilder bindXLinear(){
        return new XLinearBuilder(this)
                .setSpacing(6)
                .setShowFirstTopLine(false)
                .setShowLastLine(false)
                .setDrawableRes(R.drawable.product_list_divider)
                .setIncludeParentHVPadding(false, false)
                .setPadding(0)//The divider line is displayed without internal padding
                .setOnItemNoDivider(()->null);
    }
}
