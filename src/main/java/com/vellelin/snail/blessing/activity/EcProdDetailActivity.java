/*
 * Shows one product passed in the launching intent and lets a signed-in user buy it through an
 * external app or copy a share password. initView fills the header fields directly from the
 * serialized DyProductModel. getProdDetail then posts the product id, detail URL, platform id and
 * extra data, and its reply supplies deepLink, password and the image list that drives both the
 * banner and the detail list. buyNow and shareNow depend on that reply having arrived, and each
 * reports its action to the server through bindOrder. The banner is started, stopped and destroyed
 * in step with the activity.
 */
package com.vellelin.snail.blessing.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adapter.ImageAdapter;
import com.vellelin.snail.blessing.adapter.ProdDetailAdapter;
import com.vellelin.snail.blessing.model.DyProdDetailModel;
import com.vellelin.snail.blessing.model.DyProductModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * 商品详情页面
 */
public class EcProdDetailActivity extends BaseActivity {
    private ProdDetailAdapter mAdapter;
    private DyProductModel prodModel;
    private Banner banner;
    private TextView tvPrice;
    private TextView tvSales;
    private TextView tvShopName;
    private TextView tvTitle;
    private TextView tvFee;
    /**
     * This field is set only from the detail reply and stays null until then, which buyNow treats
     * as not ready.
     */
    private String deepLink;//打开的deepLink调用抖音APP
    private String password;//口令
    private ButtonBgUi btnBuyNow;
    private ButtonBgUi btnShare;
    @Override
    protected int initLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.prod_detail_back).setOnClickListener(v->finish());
        Intent intent = getIntent();
        // Without the extra, only the back button is wired; banner stays null, and the lifecycle
        // methods check for that.
        if (intent == null) {
            return;
        }
        prodModel = (DyProductModel) intent.getSerializableExtra("prod_detail");
        if (prodModel == null) {
            return;
        }
        btnBuyNow = findViewById(R.id.prod_buy_now);
        btnBuyNow.setOnClickListener(v->buyNow());
        btnShare = findViewById(R.id.prod_share_now);
        btnShare.setOnClickListener(v->shareNow());
        banner = findViewById(R.id.banner);
        tvPrice = findViewById(R.id.prod_detail_price);
        tvShopName = findViewById(R.id.prod_detail_shop);
        tvSales = findViewById(R.id.prod_detail_sales);
        tvTitle = findViewById(R.id.prod_detail_title);
        tvFee = findViewById(R.id.prod_detail_fee);
        //价格
        tvPrice.setText(String.format("￥%s", prodModel.getPrice()));
        //去除标题前【】字符
        tvTitle.setText(Pattern.compile("【|】").matcher(prodModel.getTitle()).replaceAll(""));
        tvShopName.setText(prodModel.getShopName());
        tvSales.setText(String.format("已售%s", prodModel.getSales()));
        tvFee.setText(String.format("预估收益:￥%s ", prodModel.getCosFee()));
        //商品详情图片列表
        RecyclerView recyclerView = findViewById(R.id.prod_detail_list);
        mAdapter = new ProdDetailAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        getProdDetail(prodModel);
    }

    private void shareNow(){
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("请先登录");
            return;
        }
        // Without a password from the detail request there is nothing to copy or bind.
        if (TextUtils.isEmpty(password)) {
            showToast("商品口令异常，请稍后重试~");
            return;
        }
        //复制到剪切板
        AppUtil.copyContentToClipboard(password, this);
        showToast("口令已复制");
        // bindType 2 records that the password was copied, as described on bindOrder.
        bindOrder(2);
    }

    private void buyNow(){
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("请先登录");
            return;
        }
        // Without a link from the detail request there is nothing to open or bind.
        if (TextUtils.isEmpty(deepLink)) {
            showToast("商品链接异常，请稍后重试~");
            return;
        }
        // The binding request is sent before the link is opened, so it goes out even when no app
        // can handle the link.
        bindOrder(1);
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("需要先安装抖音客户端！");
        }

    }

    /**
     * 绑定客户的订单购买情况
     * @param bindType 绑定类型 类型 1 打开抖音 2 复制口令
     */
    private void bindOrder(int bindType) {
        Map<String, Object> basicParams = CommonParam.getBasicParams(this);
        // This needs prodModel, which initView sets; the buttons that call this method are wired
        // only after that null check passes.
        basicParams.put("prodId", prodModel.getProductId());
        basicParams.put("prodName", prodModel.getTitle());
        basicParams.put("bindType", bindType);
        basicParams.put("orderType", 1);//订单类型
        basicParams.put("nickName", LocalSpUtil.getNickName());
        // Both callbacks ignore the reply, so the buy or share action goes ahead whatever the
        // outcome.
        HttpUtil.post("https://app.example/api/ec/order/bind",
                basicParams,
                new HttpUtil.IHttpCallback() {
                    @Override
                    public void onSuccess(String body) {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * 获取去商品详情
     * @param prodModel 商品
     */
    private void getProdDetail(DyProductModel prodModel){
        Map<String, Object> basicParams = CommonParam.getBasicParams(this);
//        商品id
        basicParams.put("prodId", prodModel.getProductId());
//        商品详情链接
        basicParams.put("detailUrl", prodModel.getDetailUrl());
//        平台id
        basicParams.put("platId", 1001);
//        其他
        basicParams.put("ext", prodModel.getExt());
        HttpUtil.post("https://app.example/api/ec/product/detail", basicParams, new HttpUtil.IHttpCallback(){
            @Override
            public void onSuccess(String body) {
                runOnUiThread(()->{
                    DyProdDetailModel model = ResParserUtil.parseObjRes(body, DyProdDetailModel.class);
                    if (model == null) {
                        return;
                    }
                    // buyNow and shareNow check these two fields, so both buttons show an error
                    // toast until this reply arrives.
                    deepLink = model.getDeepLink();
                    password = model.getPassword();
                    // The same image list feeds both the banner and the vertical detail list.
                    startBanner(model);
                    mAdapter.submitList(model.getImgs());
                });
            }

            @Override
            public void onError(String error) {
                // The error string from HttpUtil is shown to the user unchanged.
                runOnUiThread(()->showToast(error));
            }
        });
    }

    private void startBanner(DyProdDetailModel model) {
        // Registering the activity as a lifecycle observer ties the banner to the activity's
        // lifecycle, and the start, stop and destroy overrides below also drive it directly.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageAdapter(this, model.getImgs()))
                .setIndicator(new CircleIndicator(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // banner is null when the intent carried no product, because initView returned before
        // looking it up.
        if(banner !=null){
            banner.start();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if(banner !=null){
            banner.stop();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(banner !=null){
            banner.destroy();
        }
    }
}
