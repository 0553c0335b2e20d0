/*
 * Lists local-life offers from the server in a vertical RecyclerView and opens an item's Wx link
 * when it is tapped. On each onResume with a network connection, the list is emptied and
 * loadLocalLifeData runs. That method posts the request, then on the UI thread hides the spinner,
 * parses the rows and hands them to handleLocalLifeData. handleLocalLifeData asks FeedAdMgr for a
 * feed ad and adds the rows to the adapter from the ad callback, inserting an ad row when the ad
 * is ready. initView must run first, because the adapter, spinner and FeedAdMgr it creates are
 * used by every later step.
 */
package com.vellelin.snail.blessing.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.weixin.WxOpenUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adapter.LocalLifeAdapter;
import com.vellelin.snail.blessing.adsdk.FeedAdMgr;
import com.vellelin.snail.blessing.constant.HomeDataType;
import com.vellelin.snail.blessing.model.LocalLifeModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MeiTuanFragment extends BaseFragment {
    private LocalLifeAdapter mAdapter;
    /**
     * Backing list passed to the adapter in initView; onResume clears it before each reload.
     */
    private final List<LocalLifeModel> list = new ArrayList<>();
    private SpinKitView spinKitView;

    /**
     * Created in initView; handleLocalLifeData both starts the ad load and sets the callback
     * through which rows reach the adapter.
     */
    private FeedAdMgr feedAdMgr;

    public static MeiTuanFragment getInstance() {
        return new MeiTuanFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local_life_meituan;
    }

    @Override
    protected void initView(View view) {
        spinKitView = view.findViewById(R.id.spin_kit);
        RecyclerView recyclerView = view.findViewById(R.id.meituan_activity_list);
        // 配置分割线
        recyclerView.addItemDecoration(bindXLinear().build());

        mAdapter = new LocalLifeAdapter(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);

        // Submits the fragment's own list, which is empty at this point; rows arrive later through
        // addAll rather than through a new submission.
        mAdapter.submitList(list);

        // 设置空态展示视图
        mAdapter.setStateViewEnable(true);
        // With the state view enabled, the empty layout shows while the adapter holds no rows, for
        // example before the first response or when the server returns none.
        mAdapter.setStateViewLayout(requireActivity(), R.layout.view_common_empty);

        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LocalLifeModel>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<LocalLifeModel, ?> baseQuickAdapter, @NonNull View view, int position) {
                // getItem can yield null for a position outside the data, so the tap is ignored in
                // that case.
                LocalLifeModel item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                openMtLink(item);
            }
        });
        feedAdMgr = new FeedAdMgr(requireActivity());
    }

    /**
     * Shows a loading popup that the back key cannot close, opens the item's Wx link, and
     * schedules the popup to close 1000 ms later without using any result from WxOpenUtil.
     */
    private void openMtLink(LocalLifeModel item) {
        LoadingPopupView loadingPopup = (LoadingPopupView) new XPopup
                .Builder(requireActivity())
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading("准备优惠链接...", LoadingPopupView.Style.ProgressBar)
                .show();
        loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
        WxOpenUtil.openWxMi(requireActivity(), item.getWxLink());
        loadingPopup.delayDismiss(1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network the reload is skipped, and the rows already shown stay in place.
        if (!NetworkUtil.hasNetwork(requireActivity())) {
            return;
        }
        // Clearing comes before the reload because each load appends with addAll; without it, rows
        // would pile up on every resume.
        list.clear();
        mAdapter.notifyDataSetChanged();
        loadLocalLifeData();
    }

    private void loadLocalLifeData() {
        spinKitView.setVisibility(View.VISIBLE);
        Map<String, Object> params = CommonParam.getBasicParams(requireActivity());
        params.put("mediaId", 1001);
        HttpUtil.post("https://app.example/api/local/life/mt/list", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                // The response can arrive after the fragment is detached, when requireActivity
                // would throw, so the callback returns early.
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    if (spinKitView != null) {
                        spinKitView.setVisibility(View.GONE);
                    }
                    List<LocalLifeModel> models = ResParserUtil.parseRes(res, LocalLifeModel.class);
                    handleLocalLifeData(models);
                });
            }

            @Override
            public void onError(String error) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    if (spinKitView != null) {
                        spinKitView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * The parsed rows wait for the ad outcome. On failure they are added as parsed. On success
     * they are tagged, given an ad row and filtered before being added.
     */
    private void handleLocalLifeData(List<LocalLifeModel> models) {
        feedAdMgr.loadFeedAd();
        feedAdMgr.setCallBack(new FeedAdMgr.FeedAdCallBack() {
            @Override
            public void onAdLoadFail(String msg) {
                Log.d("BLESSINGS_TAG", "信息流广告加载失败:" + msg);
                mAdapter.addAll(models);
            }

            @Override
            public void onAdReady(TTFeedAd feedAd) {
                // Every parsed row is tagged before validation, so checkDataValid keeps it,
                // provided that type is non-zero; null rows are left for checkDataValid to drop.
                for (LocalLifeModel model : models) {
                    if (model != null) model.setDataType(HomeDataType.DATA_TYPE_LOCAL_LIFE.getType());
                }
                LocalLifeModel localLifeModel = new LocalLifeModel();
                localLifeModel.setDataType(HomeDataType.DATA_TYPE_FEED_AD.getType());
                localLifeModel.setFeedAd(feedAd);
                // The ad row goes three places before the end, and only when more than three rows
                // came back. With 10 rows it lands at index 7, leaving three rows after it; with 3
                // or fewer rows no ad is inserted.
                if (models.size() > 3) {
                    models.add(models.size() - 3, localLifeModel);
                }
                checkDataValid(models);
                // Filtering can leave the list empty; then nothing is added and the empty state
                // view remains.
                if (models.size() > 0) {
                    mAdapter.addAll(models);
                }
            }

            @Override
            public void onAdShow() {

            }
        });
    }

    /**
     * Removes null entries and entries whose data type is 0 through the iterator, which allows
     * removal during the loop without a ConcurrentModificationException.
     */
    private void checkDataValid(List<LocalLifeModel> list) {
        Iterator<LocalLifeModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            LocalLifeModel data = iterator.next();
            if (data == null) {
                iterator.remove();
                continue;
            }
            if (data.getDataType() == 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Builds the divider decoration used in initView: 6 dp spacing, no line above the first item
     * or below the last, the product_list_divider drawable, and no parent or item padding.
     */
    public XLinearBuilder bindXLinear() {
        return new XLinearBuilder(requireActivity())
                // 设置分割线距列表的间距，单位 dp
                .setSpacing(6f)
                // 设置列表顶部是否需要分割线
                .setShowFirstTopLine(false)
                // 设置列表尾部是否需要分割线
                .setShowLastLine(false)
                // 设置分割线的样式。
                .setDrawableRes(R.drawable.product_list_divider)
                .setIncludeParentHVPadding(false, false)
                // 设置内边距
                .setPadding(0f)
                // 设置 item 是否不绘制分割线
                .setOnItemNoDivider(
                        () -> null
                );
    }
}
