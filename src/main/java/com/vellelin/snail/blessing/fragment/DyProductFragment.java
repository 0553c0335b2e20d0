/*
 * Shows a paged list of products fetched from a server and opens a detail screen for a tapped row.
 * Pull-to-refresh, load more and onResume all fetch pages through loadProductData, and they share
 * pageIndex and totalPage as paging state. Replies are applied on the main thread. Stale replies
 * are dropped, and a failed page is requested again by the next load more. initView must run
 * first, since the listeners and onResume use mAdapter and spinKitView.
 */
package com.vellelin.snail.blessing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkUtil;
import com.vellelin.snail.adp.utils.StringUtils;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.activity.EcProdDetailActivity;
import com.vellelin.snail.blessing.adapter.DyProductAdapter;
import com.vellelin.snail.blessing.model.DyProdParseModel;
import com.vellelin.snail.blessing.model.DyProductModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DyProductFragment extends BaseFragment {
    private DyProductAdapter mAdapter;
    private final List<DyProductModel> list = new ArrayList<>();
    private SpinKitView spinKitView;
    /**
     * pageIndex is the 1-based last requested page; totalPage is the page count from the last
     * accepted reply, and while it is 0 the first load more reports no more data without a
     * request.
     */
    private int pageIndex = 1, totalPage = 0;
    private static final int pageSize = 10;
    /**
     * Empties the rows and refetches page 1; the header is finished at once, not when the reply
     * arrives.
     */
    private final OnRefreshListener refreshListener = refreshLayout -> {
        list.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadProductData(pageIndex);
        refreshLayout.finishRefresh(true);
    };
    /**
     * Loads the next page while pages remain; once the last page (totalPage) is shown, no request
     * is made and the footer shows "no more data".
     */
    private final OnLoadMoreListener loadMoreListener = refreshLayout -> {
        if (pageIndex >= totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageIndex += 1;
            loadProductData(pageIndex);
            refreshLayout.finishLoadMore(true);
        }
    };

    public static DyProductFragment getInstance() {
        return new DyProductFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ec_dy_product;
    }

    @Override
    protected void initView(View view) {
        spinKitView = view.findViewById(R.id.spin_kit);
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        smartRefreshLayout.setOnRefreshListener(refreshListener);
        smartRefreshLayout.setOnLoadMoreListener(loadMoreListener);

        RecyclerView mRecycleList = view.findViewById(R.id.ec_dy_product_list);
        mRecycleList.addItemDecoration(bindXLinear().build());
        mAdapter = new DyProductAdapter(requireActivity());
        mRecycleList.setLayoutManager(new LinearLayoutManager(
                requireActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleList.setAdapter(mAdapter);
        // Rows are handed over once; later changes edit list in place and call
        // notifyDataSetChanged, and the empty-state layout shows while it is empty.
        mAdapter.submitList(list);
        mAdapter.setStateViewEnable(true);
        mAdapter.setStateViewLayout(requireActivity(), R.layout.view_common_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Tapping a row passes that row's model to EcProdDetailActivity under the prod_detail
        // extra, so the model type must be one putExtra accepts.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Intent intent = new Intent();
            intent.putExtra("prod_detail", mAdapter.getItem(position));
            intent.setClass(requireActivity(), EcProdDetailActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network the rows stay as they are and no request is sent.
        if (!NetworkUtil.hasNetwork(requireActivity())) {
            return;
        }
        // Each resume resets to page 1 and drops pages that load more had appended.
        pageIndex = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        loadProductData(pageIndex);
    }

    private void loadProductData(int index) {
        if (index == 1) {
            spinKitView.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = CommonParam.getBasicParams(requireActivity());
        map.put("pageIndex", index);
        map.put("pageSize", pageSize);
        // Besides paging, every request fixes platId at 1001 and searchType at 0.
        map.put("platId", 1001);
        map.put("searchType", 0);
        HttpUtil.post("https://app.example/api/ec/product/list", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                // requireActivity would throw IllegalStateException once the fragment is detached,
                // so late replies are ignored.
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    // Example: load more asks for page 3 and a refresh then sets pageIndex to 1;
                    // the page-3 reply has 3 > 1 and is dropped after the spinner is hidden.
                    if (spinKitView != null) {
                        spinKitView.setVisibility(View.GONE);
                    }
                    // A reply for a page past the current one is stale: a refresh came in between.
                    if (index > pageIndex) return;
                    DyProdParseModel dyProdList = parseObjRes(response);
                    if (dyProdList == null) return;
                    // The load-more limit follows the page count of the latest accepted reply.
                    totalPage = dyProdList.getTotalPage();
                    list.addAll(dyProdList.getData());
                    mAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String msg) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    // Example: page 3 fails while pageIndex is 3, so pageIndex becomes 2 and the
                    // next load more asks for page 3 again; page 1 and pages no longer current are
                    // left as they are.
                    if (spinKitView != null) {
                        spinKitView.setVisibility(View.GONE);
                    }
                    // A failed page is asked for again by the next load more.
                    if (index > 1 && index == pageIndex) pageIndex -= 1;
                });
            }
        });
    }

    // Returns null unless the response has code 200 and non-blank data
    private DyProdParseModel parseObjRes(String res) {
        // A new Gson is built per call; the STRING long policy only matters for the toJson check
        // below.
        GsonBuilder builder = new GsonBuilder();
        builder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = builder.create();
        DyProdParseModel model;
        try {
            // A null result from fromJson makes getCode throw NullPointerException, which the
            // catch turns into null.
            model = gson.fromJson(res, DyProdParseModel.class);
            if (model.getCode() != 200) {
                return null;
            }
            if (model.getData() == null) return null;
            // data is serialized only to test it for blankness.
            String json = gson.toJson(model.getData());
            if (StringUtils.isBlank(json)) return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return model;
    }

    /**
     * Divider from product_list_divider with spacing 6, no line above the first row or below the
     * last, and no padding.
     */
    public XLinearBuilder bindXLinear() {
        return new XLinearBuilder(requireActivity())
                .setSpacing(6)
                .setShowFirstTopLine(false)
                .setShowLastLine(false)
                .setDrawableRes(R.drawable.product_list_divider)
                .setIncludeParentHVPadding(false, false)
                .setPadding(0)
                .setOnItemNoDivider(() -> null);
    }
}
