/*
 * Shows the user's profile, balance and today's income, plus a four-column grid of shortcut items,
 * and handles Wx login. Login runs from loginWx through WxLoginUtil to startWxLogin, which posts
 * the returned code. That request, and getUserInfo run on every onResume, both feed saveUserInfo.
 * saveUserInfo stores the user fields through LocalSpUtil and redraws the views from the stored
 * values. LocalSpUtil is therefore the state shared by the requests, onResume and the click
 * handlers, and a non-empty open id counts as logged in throughout.
 */
package com.vellelin.snail.blessing.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.weixin.BaseWxUtil;
import com.vellelin.snail.adp.weixin.WxLoginUtil;
import com.vellelin.snail.adp.weixin.WxOpenUtil;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.activity.CashOutMoneyActivity;
import com.vellelin.snail.blessing.activity.CashOutRecordActivity;
import com.vellelin.snail.blessing.activity.ContactMeActivity;
import com.vellelin.snail.blessing.activity.IncomeRecordActivity;
import com.vellelin.snail.blessing.activity.OrderListActivity;
import com.vellelin.snail.blessing.activity.SettingActivity;
import com.vellelin.snail.blessing.adapter.MineItemAdapter;
import com.vellelin.snail.blessing.constant.MineItemEnum;
import com.vellelin.snail.blessing.model.MineItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment {

    private MineItemAdapter mAdapter;
    private CircleImageView portraitView;
    private TextView tvNickName;
    private TextView tvUid;

    private TextView tvBalance;
    private TextView tvTodayIncome;

    /**
     * Its label reflects login state and is rewritten in both onResume and saveUserInfo.
     */
    private ButtonBgUi btnLogin;

    private RelativeLayout cashOutLayout;

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        portraitView = view.findViewById(R.id.mine_profile_avatar);
        tvNickName = view.findViewById(R.id.mine_profile_nick);
        tvUid = view.findViewById(R.id.mine_profile_uid);

        tvBalance = view.findViewById(R.id.mine_today_balance_value);
        tvTodayIncome = view.findViewById(R.id.mine_today_income_value);

        cashOutLayout = view.findViewById(R.id.mine_cash_out_layout);
        // Opens the cash-out screen directly; unlike the order and record grid items, no open-id
        // check is made here.
        cashOutLayout.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(requireActivity(), CashOutMoneyActivity.class);
            startActivity(intent);
        });

        btnLogin = view.findViewById(R.id.mine_profile_login);
        btnLogin.setOnClickListener(v -> loginWx());

        List<MineItemModel> list = getMineItems();

        RecyclerView recyclerView = view.findViewById(R.id.mine_item_list);
        // Four columns, filled in MineItemEnum declaration order by getMineItems.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        mAdapter = new MineItemAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.submitList(list);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            MineItemModel item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // Dispatch uses the id copied from MineItemEnum, not the grid position.
            setItemClickEvent(item.getId());
        });
    }

    /**
     * Checks run in this order: a stored open id stops with a toast, a missing Wx app stops with
     * another, and only then does WxLoginUtil start. Its success code goes to startWxLogin and its
     * failure message to a toast.
     */
    private void loginWx() {
        if (!TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("已登录");
            return;
        }
        if (!WxOpenUtil.isWxInstalled(requireActivity())) {
            showToast("还未安装微信，请先安装微信！");
            return;
        }
        WxLoginUtil.newInstance()
                .setSuccess(new BaseWxUtil.IWxApiSuccess() {
                    @Override
                    public void success(String code) {
                        startWxLogin(code);
                    }
                })
                .setFail(msg -> showToast("登录失败:" + msg))
                .login();
    }

    /**
     * Exchanges the Wx auth code for a UserModel by posting it as authCode along with the common
     * params. A null parse result leaves the stored data and the views unchanged.
     */
    private void startWxLogin(String code) {
        Map<String, Object> params = CommonParam.getBasicParams(requireActivity());
        params.put("authCode", code);
        HttpUtil.post("https://app.example/api/passport/wx/login", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                // A response after detach would make requireActivity throw, so the callback
                // returns early.
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    UserModel model = ResParserUtil.parseObjRes(res, UserModel.class);
                    if (model == null) {
                        return;
                    }
                    saveUserInfo(model);
                });
            }

            @Override
            public void onError(String error) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> showToast("网络异常，登录失败，请稍后重试!"));
            }
        });
    }

    /**
     * Each check is a separate if. The order, cash-out record and income record items return after
     * a toast when no open id is stored, while the contact and setting items open without a check.
     */
    private void setItemClickEvent(int id) {
        if (id == MineItemEnum.MINE_CONTACT_ME.getId()) {
            Intent intent = new Intent();
            intent.setClass(requireActivity(), ContactMeActivity.class);
            startActivity(intent);
        }
        if (id == MineItemEnum.MINE_MY_ORDER.getId()) {
            if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
                showToast("请先登录");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireActivity(), OrderListActivity.class);
            startActivity(intent);
        }
        if (id == MineItemEnum.MINE_CASH_OUT_RECORD.getId()) {
            if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
                showToast("请先登录");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireActivity(), CashOutRecordActivity.class);
            startActivity(intent);
        }
        if (id == MineItemEnum.MINE_INCOME_RECORD.getId()) {
            if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
                showToast("请先登录");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireActivity(), IncomeRecordActivity.class);
            startActivity(intent);
        }
        if (id == MineItemEnum.MINE_SETTING.getId()) {
            Intent intent = new Intent();
            intent.setClass(requireActivity(), SettingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Creates one model per MineItemEnum constant in values() order, copying its id, label and
     * icon.
     */
    private List<MineItemModel> getMineItems() {
        List<MineItemModel> list = new ArrayList<>();
        for (MineItemEnum itemEnum : MineItemEnum.values()) {
            MineItemModel model = new MineItemModel();
            model.setId(itemEnum.getId());
            model.setLabel(itemEnum.getLabel());
            model.setIcon(itemEnum.getIcon());
            list.add(model);
        }
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached values from LocalSpUtil are shown first, so the screen is filled before
        // getUserInfo answers.
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            btnLogin.setText("微信登录");
        } else {
            btnLogin.setText("已登录");
        }
        tvBalance.setText(LocalSpUtil.getBalance());
        tvTodayIncome.setText(LocalSpUtil.getTodayIncome());
        getUserInfo();
    }

    /**
     * Posts only the common params. A parsed UserModel goes to saveUserInfo; on failure a toast
     * appears and the cached values stay on screen.
     */
    private void getUserInfo() {
        HttpUtil.post("https://app.example/api/passport/auth", CommonParam.getBasicParams(requireActivity()), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    UserModel model = ResParserUtil.parseObjRes(res, UserModel.class);
                    if (model == null) {
                        return;
                    }
                    saveUserInfo(model);
                });
            }

            @Override
            public void onError(String error) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> showToast("网络异常，请稍后重试!"));
            }
        });
    }

    /**
     * Sets views, so it must run on the UI thread; both callers reach it through runOnUiThread.
     * The views are filled by reading back from LocalSpUtil rather than from the model, so they
     * show what was stored.
     */
    protected void saveUserInfo(UserModel model) {
        LocalSpUtil.setLogId(model.getLogId());
        LocalSpUtil.setNickName(model.getNickName());
        LocalSpUtil.setAvatar(model.getPortrait());
        LocalSpUtil.setBalance(model.getBalance());
        LocalSpUtil.setTodayIncome(model.getTodayIncome());
        LocalSpUtil.setUId(model.getUid());
        LocalSpUtil.setOpenId(model.getOpenId());
        tvNickName.setText(LocalSpUtil.getNickName());
        // Glide shows the app logo as a placeholder until the avatar loads.
        Glide.with(portraitView)
                .load(LocalSpUtil.getAvatar())
                .placeholder(R.mipmap.blessings_logo)
                .into(portraitView);
        // For a stored uid of 42, the label reads uid:42.
        tvUid.setText(String.format("uid:%s", LocalSpUtil.getUId()));
        tvBalance.setText(LocalSpUtil.getBalance());
        tvTodayIncome.setText(LocalSpUtil.getTodayIncome());
        // An empty open id from the server switches the button back to the login label, which
        // makes loginWx start a new login.
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            btnLogin.setText("微信登录");
        } else {
            btnLogin.setText("已登录");
        }
    }
}
