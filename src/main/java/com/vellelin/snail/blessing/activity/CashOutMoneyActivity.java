/*
 * Shows the signed-in user's balance and lets them request a withdrawal. Each time the screen
 * resumes, getUserInfo posts the basic request parameters and writes the parsed balance into
 * tvBalance with a currency suffix. The withdraw button runs cashOutMoney, which needs a stored
 * open id; it posts the withdrawal, shows the server's message and then reloads the balance. Every
 * network callback moves back to the UI thread through runOnUiThread before it touches views or
 * shows toasts.
 */
package com.vellelin.snail.blessing.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.blessing.R;

/**
 * 提现
 */
public class CashOutMoneyActivity extends BaseActivity {
    private TextView tvBalance;
    @Override
    protected int initLayout() {
        return R.layout.activity_cashout_money;
    }

    @Override
    protected void initView() {
        findViewById(R.id.cash_out_back).setOnClickListener(v -> finish());
        // Only getUserInfo writes to this view, so it keeps the layout's text until the first
        // successful reply.
        tvBalance = findViewById(R.id.item_coin_value);
        findViewById(R.id.item_cash_out).setOnClickListener(v->cashOutMoney());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in initView means the balance is requested again whenever the
        // user comes back to this screen.
        getUserInfo();
    }

    private void cashOutMoney(){
        // An empty open id counts as signed out, so no withdrawal request is sent.
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("请先登录");
            return;
        }
        HttpUtil.post("https://app.example/api/finance/cashout/wx", CommonParam.getBasicParams(this), new HttpUtil.IHttpCallback(){
            @Override
            public void onSuccess(String body) {
                runOnUiThread(()->{
                    BaseResModel baseResModel = ResParserUtil.getResModel(body);
                    if (baseResModel == null) {
                        showToast("网络异常，请稍后重试，或联系管理员");
                        return;
                    }
                    // The server's message is shown whether the withdrawal succeeded or not,
                    // because the reply's code is not checked here.
                    showToast(baseResModel.getMsg());
                    getUserInfo();//余额更新后，重新拉取
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(()->{
                    showToast("网络异常，请稍后重试，或联系作者~");
                });
            }
        });
    }

    private void getUserInfo(){
        HttpUtil.post("https://app.example/api/passport/auth", CommonParam.getBasicParams(this), new HttpUtil.IHttpCallback(){
            @Override
            public void onSuccess(String body) {
                runOnUiThread(()->{
                    UserModel userModel = ResParserUtil.parseObjRes(body, UserModel.class);
                    if (userModel == null) {
                        // An unparseable reply leaves the previous balance on screen and shows no
                        // toast.
                        return;
                    }
                    tvBalance.setText(userModel.getBalance()+"元");
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(()->showToast("网络异常，请稍后重试!"));
            }
        });
    }
}
