/*
 * Shows a paged list of live rooms fetched from a server and, on an item action, asks the server
 * for a room link and either copies its share password or opens its deep link. Pull-to-refresh,
 * load more and onResume all fetch pages through loadDyLiveList. They share pageIndex and
 * totalPage as paging state, and replies update that state and the rows on the main thread through
 * runOnUiThread. initView must run before onResume or any listener, because they use mAdapter and
 * spinKitView, which it sets.
 */
package com.vellelin.snail.blessing.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.NetworkUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.utils.StringUtils;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adapter.DyLiveAdapter;
import com.vellelin.snail.blessing.model.DyLinkModel;
import com.vellelin.snail.blessing.model.DyLiveModel;
import com.vellelin.snail.blessing.model.DyLiveParseModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DyLiveFragment extends BaseFragment {
    /**
     * Number of rows asked for per page, sent as pageSize with every list request.
     */
    private static final int pageSize = 10;
    private DyLiveAdapter mAdapter;
    /**
     * Rows loaded so far across all pages; handed to the adapter once in initView and afterwards
     * changed in place, each change followed by notifyDataSetChanged.
     */
    private final List<DyLiveModel> list = new ArrayList<>();
    private SpinKitView spinKitView;
    /**
     * 1-based number of the last page requested; reset to 1 by refresh and onResume, raised by
     * load more, and lowered again when that page fails.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last accepted reply; while it is still 0, the first load more finds 1 >=
     * 0 and reports no more data without sending a request.
     */
    private int totalPage = 0;
    /**
     * Called by the adapter with the row and the action type; without a stored open id it only
     * shows a login toast and sends nothing.
     */
    private final DyLiveAdapter.OnLiveActionListener listener = (data, type) -> {
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("请先登录");
            return;
        }
        // The loading popup cannot be closed with Back, so it stays up for its full delay.
        LoadingPopupView loading = (LoadingPopupView) new XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading("准备直播间链接...",
                        LoadingPopupView.Style.ProgressBar)
                .show();
        loading.setStyle(LoadingPopupView.Style.ProgressBar);
        liveAction(data, type);
        // The popup closes 500 ms after the request is sent, independent of when the reply
        // arrives.
        loading.delayDismiss(500);
    };
    /**
     * Empties the rows and refetches page 1; the refresh header is finished right away rather than
     * when the reply comes back.
     */
    private final OnRefreshListener refreshListener = refreshLayout -> {
        list.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadDyLiveList(pageIndex);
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
            loadDyLiveList(pageIndex);
            refreshLayout.finishLoadMore(true);
        }
    };

    public static DyLiveFragment getInstance() {
        return new DyLiveFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ec_dy_live;
    }

    @Override
    protected void initView(View view) {
        // Loading indicator shown only for page 1 requests and hidden by either callback.
        spinKitView = view.findViewById(R.id.spin_kit);
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        smartRefreshLayout.setOnRefreshListener(refreshListener);
        smartRefreshLayout.setOnLoadMoreListener(loadMoreListener);

        RecyclerView mRecycleList = view.findViewById(R.id.ec_dy_live_list);
        mRecycleList.addItemDecoration(bindXLinear().build());
        mAdapter = new DyLiveAdapter(requireActivity());
        mRecycleList.setLayoutManager(new LinearLayoutManager(
                requireActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleList.setAdapter(mAdapter);
        // The list is handed over before any data arrives, so the empty-state layout set below
        // shows until the first page fills it.
        mAdapter.submitList(list);
        mAdapter.setStateViewEnable(true);
        mAdapter.setStateViewLayout(requireActivity(), R.layout.view_common_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        mAdapter.setListener(listener);
    }

    /**
     * Posts the basic params plus author, product and the user's nickname, passing the action type
     * as bindType with orderType fixed at 2, then hands the parsed link to liveActionByType on the
     * main thread.
     */
    private void liveAction(DyLiveModel data, int type) {
        Map<String, Object> map = CommonParam.getBasicParams(requireActivity());
        map.put("authorId", data.getAuthorOpenId());
        map.put("ext", data.getExt());
        map.put("orderType", 2);
        map.put("bindType", type);
        map.put("prodId", data.getAuthorBuyInId());
        map.put("prodName", data.getAuthorName());
        map.put("nickName", LocalSpUtil.getNickName());
        HttpUtil.post("https://app.example/api/ec/live/link", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                // The reply can arrive after the fragment is detached, when requireActivity would
                // throw IllegalStateException, so the callback stops here.
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    DyLinkModel linkModel = ResParserUtil.parseObjRes(response, DyLinkModel.class);
                    // A null model means the reply could not be parsed into a link; the user gets
                    // a retry toast and nothing is copied or opened.
                    if (linkModel == null) {
                        showToast("直播链接异常，请稍后重试~");
                        return;
                    }
                    liveActionByType(linkModel, type);
                });
            }

            @Override
            public void onError(String msg) {
                if (!isAdded()) {
                    return;
                }
                // The error text from HttpUtil is shown to the user unchanged.
                requireActivity().runOnUiThread(() -> showToast(msg));
            }
        });
    }

    /**
     * Types other than ACTION_SHARE open the deep link with ACTION_VIEW.
     */
    private void liveActionByType(DyLinkModel linkModel, int type) {
        // ACTION_SHARE copies the share password instead of opening the deep link
        if (type == DyLiveAdapter.ACTION_SHARE) {
            AppUtil.copyContentToClipboard(linkModel.getPassword(), requireActivity());
            showToast("口令已复制");
        } else {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // deep-link URI; it is turned into a toast asking the user to install the client.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkModel.getDeepLink()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showToast("需要先安装抖音客户端！");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network the list keeps its current rows and no request is made.
        if (!NetworkUtil.hasNetwork(requireActivity())) {
            return;
        }
        // Every resume starts over from page 1, dropping rows that earlier load-more calls
        // appended.
        pageIndex = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        loadDyLiveList(pageIndex);
    }

    /**
     * Fetches one page and appends it to list; only page 1 shows the spinner, while later pages
     * rely on the refresh footer.
     */
    private void loadDyLiveList(int index) {
        if (index == 1) {
            spinKitView.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = CommonParam.getBasicParams(requireActivity());
        map.put("pageIndex", index);
        map.put("pageSize", pageSize);
        HttpUtil.post("https://app.example/api/ec/live/list", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    // The spinner is hidden even for a reply that is then dropped. Example: load
                    // more asks for page 3, then a refresh sets pageIndex to 1; the page-3 reply
                    // has 3 > 1 and is ignored, so old rows are not appended to the fresh list.
                    if (spinKitView != null) {
                        spinKitView.setVisibility(View.GONE);
                    }
                    // A reply for a page past the current one is stale: a refresh came in between.
                    if (index > pageIndex) return;
                    DyLiveParseModel dyLiveModelList = parseObjRes(response);
                    if (dyLiveModelList == null) return;
                    // Each accepted reply replaces totalPage, so the load-more limit follows the
                    // server's latest count.
                    totalPage = dyLiveModelList.getTotalPage();
                    list.addAll(dyLiveModelList.getData());
                    mAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String msg) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    // Example: load more raised pageIndex to 3 and page 3 fails, so pageIndex
                    // drops back to 2 and the next load more requests page 3 again. Page 1 is
                    // never lowered, and a failure for a page that is no longer current leaves
                    // pageIndex alone.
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
    private DyLiveParseModel parseObjRes(String res) {
        // A new Gson is built on each call; the STRING long policy only affects the toJson check
        // below.
        GsonBuilder builder = new GsonBuilder();
        builder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = builder.create();
        DyLiveParseModel model;
        try {
            // If fromJson returns null, getCode throws NullPointerException, which the catch turns
            // into a null result.
            model = gson.fromJson(res, DyLiveParseModel.class);
            if (model.getCode() != 200) {
                return null;
            }
            if (model.getData() == null) return null;
            // data is serialized back to JSON only to test it for blankness; the string is not
            // used afterwards.
            String json = gson.toJson(model.getData());
            if (StringUtils.isBlank(json)) return null;
        } catch (Exception e) {
            // Malformed JSON and the null case end here: the stack trace is printed and the caller
            // gets null, which loadDyLiveList treats as nothing to append.
            e.printStackTrace();
            return null;
        }
        return model;
    }

    /**
     * Builds the list divider from product_list_divider with spacing 6, no line above the first
     * row or below the last, and no extra padding.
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
