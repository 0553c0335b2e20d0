/*
 * Shows a vertically scrolling home feed that grows by polling the server for successive pages on
 * a randomized timer while the fragment is resumed. Each reply is parsed, stripped of null and
 * type-0 rows, and appended to the adapter. A batch containing a feed-ad row is held until
 * FeedAdMgr reports back, so the ad can be attached first. Row taps route by data type to a
 * product detail screen, WxOpenUtil or a reward video. Live-room buttons request a link from the
 * server, then either copy a password or open a deep link. A static flag driven by the RewardAdMgr
 * callbacks tracks whether a reward video is ready.
 */
package com.vellelin.snail.blessing.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.FunctionUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.utils.StringUtils;
import com.vellelin.snail.adp.weixin.WxOpenUtil;
import com.vellelin.snail.blessing.BlessingApp;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.activity.EcProdDetailActivity;
import com.vellelin.snail.blessing.adapter.HomeDataAdapter;
import com.vellelin.snail.blessing.adsdk.FeedAdMgr;
import com.vellelin.snail.blessing.adsdk.RewardAdMgr;
import com.vellelin.snail.blessing.adsdk.TTAdMgr;
import com.vellelin.snail.blessing.constant.HomeDataType;
import com.vellelin.snail.blessing.model.BaseHomeDataModel;
import com.vellelin.snail.blessing.model.DyLinkModel;
import com.vellelin.snail.blessing.model.DyLiveModel;
import com.vellelin.snail.blessing.model.DyProductModel;
import com.vellelin.snail.blessing.model.HomeDataModel;
import com.vellelin.snail.blessing.model.LocalLifeModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomeFragment extends BaseFragment {

    private HomeDataAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SpinKitView spinKitView;
    /**
     * Initial list handed to the adapter; server batches are appended through mAdapter.addAll
     * rather than being added here directly.
     */
    private final List<HomeDataModel> list = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and it
     * drives the updateDataTask poll.
     */
    private final Handler handler = new Handler();
    private RewardAdMgr rewardAdMgr;
    private FeedAdMgr feedAdMgr;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView(View view) {
        spinKitView = view.findViewById(R.id.spin_kit);
        TTAdMgr.start(requireActivity());
        mRecyclerView = view.findViewById(R.id.blessing_home_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(bindXLinear().build());
        mAdapter = new HomeDataAdapter(requireActivity());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.submitList(list);
        //埋入点击事件
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Rapid repeated taps are rejected with a toast, so one row is not opened twice.
            if(FunctionUtil.isFastDoubleClick()) {
                showToast("点击太快啦，我反应不过来!");
                return;
            }
            HomeDataModel model = mAdapter.getItem(position);
            if(model == null) {
                return;
            }
            // The three type checks are independent, but a row matches at most one because each
            // compares the same getDataType value.
            if(model.getDataType() == HomeDataType.DATA_TYPE_DY_PRODUCT.getType()) {
                final DyProductModel product = model.getDyProductModel();
                if(product == null) {
                    return;
                }
                Intent intent = new Intent();
                // The product travels under the key prod_detail, which EcProdDetailActivity has to
                // read with the same key.
                intent.putExtra("prod_detail", product);
                intent.setClass(requireActivity(), EcProdDetailActivity.class);
                startActivity(intent);
            }
            if(model.getDataType() == HomeDataType.DATA_TYPE_LOCAL_LIFE.getType()) {
                final LocalLifeModel localLifeModel = model.getLocalLifeModel();
                if(localLifeModel == null) {
                    return;
                }
                WxOpenUtil.openWxMi(requireActivity(), localLifeModel.getWxLink());
            }
            if(model.getDataType() == HomeDataType.DATA_TYPE_RED_PKG.getType()) {
                // The video plays only after adMgrCallBack has reported onAdReady and no later
                // callback has cleared the flag.
                if(!isRewardAdReady) {
                    showToast("福利已经被领完啦，稍后再试~");
                    return;
                }
                rewardAdMgr.showRewardVideoAd();
            }
        });

        //绑定直播间事件
        mAdapter.setListener(listener);
        // Initializes the ad SDK with the application object if that has not happened yet, and
        // starts it if its start flag is still false.
        checkAdSdkStatus();
        rewardAdMgr = new RewardAdMgr(requireActivity(), adMgrCallBack);
        feedAdMgr = new FeedAdMgr(requireActivity());
    }

    private void checkAdSdkStatus() {
        if(!TTAdMgr.sInit) {
            TTAdMgr.init(BlessingApp.getInstance());
        }
        if(!TTAdMgr.sStart) {
            TTAdMgr.start(requireActivity());
        }
    }
    /**
     * Live-room gate: it needs an open id saved earlier by saveUserInfo. It then shows a loading
     * popup that back-press cannot dismiss, calls liveAction and closes the popup after 500 ms.
     */
    private final HomeDataAdapter.OnLiveActionListener listener = (model, type) -> {
        String openId = LocalSpUtil.getOpenId();
        if(TextUtils.isEmpty(openId)) {
            showToast("请先登录");
            return;
        }
        final LoadingPopupView pv = (LoadingPopupView) new XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading("准备直播间链接...", LoadingPopupView.Style.ProgressBar)
                .show();
        pv.setStyle(LoadingPopupView.Style.ProgressBar);
        liveAction(model, type);
        pv.delayDismiss(500);
    };

    /**
     * Self-rescheduling poll: each run loads the next page and posts itself again, so it repeats
     * until a lifecycle method removes it. Setting the app-level auto-task flag tells onResume
     * that the loop is already running.
     */
    private final Runnable updateDataTask = new Runnable() {
        @Override
        public void run() {
            BlessingApp.getInstance().setAutoTaskRun(true);
            loadHomeData();
            // nextInt(6000) yields 0..5999, so the delay is 9000..14999 ms; for example, 2500
            // gives 11500 ms.
            int delayTime = new Random().nextInt(6000) + 9000;
            handler.postDelayed(this, delayTime);
        }
    };


    /**
     * orderType is fixed at 2. The type is sent as bindType and also chooses the action in
     * liveActionByType. Failures are shown as a toast.
     */
    private void liveAction(DyLiveModel model, int type) {
        Map<String, Object> map = CommonParam.getBasicParams(requireActivity());
        map.put("authorId",model.getAuthorOpenId());
        map.put("ext",model.getExt());
        map.put("orderType",2);
        map.put("bindType", type);
        map.put("prodId",model.getAuthorBuyInId());
        map.put("prodName",model.getAuthorName());
        HttpUtil.post("https://app.blessing.example/api/ec/live/link", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                // A reply may arrive after the fragment is detached, where requireActivity would
                // throw, so the callback returns early.
                if(!isAdded()) {
                    return;
                }
                // Parsing and toasts run on the UI thread because they touch views.
                requireActivity().runOnUiThread(() -> {
                    DyLinkModel linkInfo = ResParserUtil.parseObjRes(res, DyLinkModel.class);
                    if(linkInfo == null) {
                        showToast("直播链接异常，请稍后重试~");
                        return;
                    }
                    liveActionByType(linkInfo, type);
                });
            }

            @Override
            public void onError(String error) {
                if(!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> showToast(error));
            }
        });
    }

    private void liveActionByType(DyLinkModel linkInfo, int type) {
        // ACTION_SHARE copies the password to the clipboard. Any other type opens the deep link.
        if(type == HomeDataAdapter.ACTION_SHARE) {
            AppUtil.copyContentToClipboard(linkInfo.getPassword(), requireActivity());
            showToast("口令已复制");
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkInfo.getDeepLink()));
            startActivity(intent);
        }catch (ActivityNotFoundException e) {
            showToast("需要先安装抖音客户端！");
        }
    }

    private void loadHomeData() {
        // The page index lives on the application object, so it survives recreation of this
        // fragment. Example: index 1 shows the spinner, requests page 1 and stores 2 before any
        // reply arrives, so the next tick asks for page 2.
        int pageIndex = BlessingApp.getInstance().getCurrentIndex();
        if(pageIndex == 1) {
            spinKitView.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = CommonParam.getBasicParams(requireActivity());
        map.put("pageIndex", pageIndex);
        BlessingApp.getInstance().setCurrentIndex(pageIndex + 1);
        HttpUtil.post("https://app.blessing.example/api/blessing/home/data", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                if(!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    if(spinKitView != null) {
                        spinKitView.setVisibility(View.GONE);
                    }
                    BaseHomeDataModel model = parseObjRes(res);
                    if(model == null) {
                        return;
                    }
                    final List<HomeDataModel> dataList = model.getData();
                    if(dataList == null || dataList.size() == 0) {
                        return;
                    }
                    handleHomeData(dataList);
                });
            }

            @Override
            public void onError(String error) {
                if(!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    if(spinKitView != null) {
                        spinKitView.setVisibility(View.GONE);
                    }
                    showToast(error);
                });
            }
        });
    }

    /**
     * A red-packet row starts loading a reward video when none is ready. The first feed-ad row
     * hands the whole batch to updateFeedAdData and returns, so the ad callback appends the batch
     * instead of this method.
     */
    private void handleHomeData(List<HomeDataModel> list) {
        for(HomeDataModel model : list) {
            // Null rows are left for checkDataValid to drop.
            if(model == null) {
                continue;
            }
            if(model.getDataType() == HomeDataType.DATA_TYPE_RED_PKG.getType() && !isRewardAdReady) {
                Log.d("BLESSINGS_TAG", "符合条件开始加载激励视频广告!");
                rewardAdMgr.loadRewardVideoAd();
            }
            if(model.getDataType() == HomeDataType.DATA_TYPE_FEED_AD.getType()) {
                updateFeedAdData(list);
                return;
            }
        }
        checkDataValid(list);
        if(list.size() > 0) {
            mAdapter.addAll(list);
        }
    }

    /**
     * Sets the callback for the ad requested by loadFeedAd. On failure the batch is appended
     * without its null and zero-type items.
     */
    private void updateFeedAdData(final List<HomeDataModel> dataList) {
        feedAdMgr.loadFeedAd();
        feedAdMgr.setCallBack(new FeedAdMgr.FeedAdCallBack() {
            @Override
            public void onAdLoadFail(String msg) {
                Log.d("BLESSINGS_TAG", "信息流广告加载失败:" + msg);
                checkDataValid(dataList);
                mAdapter.addAll(dataList);
            }

            @Override
            public void onAdReady(TTFeedAd data) {
                // Every feed-ad row in the batch receives the same loaded ad object.
                for(HomeDataModel model : dataList) {
                    if(model != null && model.getDataType() == HomeDataType.DATA_TYPE_FEED_AD.getType()) {
                        model.setFeedAd(data);
                    }
                }
                checkDataValid(dataList);
                if(dataList.size() > 0) {
                    mAdapter.addAll(dataList);
                }
            }

            @Override
            public void onAdShow() {

            }
        });
    }

    /**
     * Removes rows in place through the iterator, so the list must support removal. Example: [row
     * of type 3, null, row of type 0] becomes [row of type 3].
     */
    private void checkDataValid(List<HomeDataModel> list) {
        Iterator<HomeDataModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            HomeDataModel item = iterator.next();
            if(item == null) {
                iterator.remove();
                continue;
            }
            if(item.getDataType() == 0) {
                //过滤掉数据类型为0的数据
                iterator.remove();
            }
        }
    }

    /**
     * Returns null if the JSON fails to parse, the code is not 200, data is absent or data
     * serializes to blank text. Gson's fromJson gives null for empty input, so getCode then throws
     * and the catch returns null.
     */
    private BaseHomeDataModel parseObjRes(String res) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // The long policy affects only the toJson check below, where long values are written as
        // strings.
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        final Gson gson = gsonBuilder.create();
        BaseHomeDataModel model = null;
        try {
            model = gson.fromJson(res, BaseHomeDataModel.class);
            if(model.getCode() != 200 ) {
                return null;
            }
            if(model.getData() == null) {
                return null;
            }
            if(StringUtils.isBlank(gson.toJson(model.getData()))) {
                return null;
            }
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return model;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopping the poll and clearing the flag lets the next onResume post it again.
        handler.removeCallbacks(updateDataTask);
        BlessingApp.getInstance().setAutoTaskRun(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(updateDataTask);
        BlessingApp.getInstance().setAutoTaskRun(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // User info is fetched on every resume, and saveUserInfo stores the open id that the
        // live-room gate checks.
        getUserInfo();
        // While the poll is running, a second copy of updateDataTask is not posted to the handler.
        if(BlessingApp.getInstance().isAutoTaskRun()) {
            return;
        }
        handler.postDelayed(updateDataTask, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling, releases the reward ad object and clears the static ready flag, so a new
        // instance does not start with a stale true.
        handler.removeCallbacks(updateDataTask);
        if(this.rewardAdMgr != null) {
            rewardAdMgr.destroyRewardVideoAdObj();
        }
        resetStaticFlag();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(updateDataTask);
        if(this.rewardAdMgr != null) {
            rewardAdMgr.destroyRewardVideoAdObj();
        }
        resetStaticFlag();
    }
    /**
     * Divider settings: spacing of 6 between rows, no line above the first row or below the last,
     * drawn with product_list_divider.
     */
    public XLinearBuilder bindXLinear() {
        return new XLinearBuilder(requireActivity())
                .setSpacing(6)
                //first section show top line
                .setShowFirstTopLine(false)
                //last section show bottom line
                .setShowLastLine(false)
                //set line res
                .setDrawableRes(R.drawable.product_list_divider)
                .setIncludeParentHVPadding(false, false)
                .setPadding(0)
                .setOnItemNoDivider(() -> null);
    }

    private void getUserInfo() {
        HttpUtil.post("https://app.blessing.example/api/passport/auth", CommonParam.getBasicParams(requireActivity()), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                if(!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    final UserModel userModel = ResParserUtil.parseObjRes(res, UserModel.class);
                    if(userModel == null ) {
                        return;
                    }
                    saveUserInfo(userModel);
                });
            }

            @Override
            public void onError(String error) {
                if(!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> showToast("网络异常，请稍后重试!"));
            }
        });
    }

    /**
     * Copies the auth response fields into LocalSpUtil; the stored open id is the value the
     * live-room listener requires.
     */
    protected void saveUserInfo(UserModel user) {
        if(user == null) {
            return;
        }
        LocalSpUtil.setLogId(user.getLogId());
        LocalSpUtil.setNickName(user.getNickName());
        LocalSpUtil.setAvatar(user.getPortrait());
        LocalSpUtil.setTodayIncome(user.getTodayIncome());
        LocalSpUtil.setBalance(user.getBalance());
        LocalSpUtil.setUId(user.getUid());
        LocalSpUtil.setOpenId(user.getOpenId());
    }

    /**
     * Sends the cpm of a verified reward view to the server; the success and error replies are
     * both ignored.
     */
    private void adReward(String cpm) {
        Map<String, Object> map = CommonParam.getBasicParams(requireActivity());
        map.put("cpm",cpm);
        HttpUtil.post("https://app.blessing.example/api/finance/ad/reward",map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Being static, it is shared by every HomeFragment instance, and only onAdReady sets it to
     * true.
     */
    private static boolean isRewardAdReady = false;

    /**
     * Every callback except onAdReady clears the flag. After a video is shown, closed or verified,
     * or fails, a new load must finish before a red-packet tap plays again.
     */
    private final RewardAdMgr.RewardAdCallBack adMgrCallBack = new RewardAdMgr.RewardAdCallBack() {
        @Override
        public void onAdLoadError(String msg) {
            isRewardAdReady = false;
        }

        @Override
        public void onAdReady() {
            isRewardAdReady = true;
        }

        @Override
        public void onAdShow() {
            isRewardAdReady = false;
        }

        @Override
        public void onAdClose() {
            isRewardAdReady = false;
            showToast("奖励已到账~");
        }

        @Override
        public void onRewardAdVerified(String cpm) {
            isRewardAdReady = false;
            adReward(cpm);
        }

        @Override
        public void onNeedReload() {
            isRewardAdReady = false;
        }
    };

    private void resetStaticFlag() {
        isRewardAdReady = false;
    }
}
