/*
 * Binds the fragment_mine layout into eleven final fields: a LinearLayout root holding profile
 * views, today's balance and income texts, a cash-out area and an item list. inflate produces the
 * tree and delegates to bind. bind looks the eleven views up one by one in a fixed order and
 * passes them with the root to the private constructor. Because every lookup must succeed before
 * the constructor runs, a binding never exists with a null field; a layout missing any of these
 * ids makes bind throw instead.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.blessing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept out of the public fields and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineCashOutLabel;

  /**
   * The declared type must match the layout's element at this id, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout mineCashOutLayout;

  @NonNull
  public final RecyclerView mineItemList;

  @NonNull
  public final CircleImageView mineProfileAvatar;

  @NonNull
  public final ButtonBgUi mineProfileLogin;

  @NonNull
  public final TextView mineProfileNick;

  @NonNull
  public final TextView mineProfileUid;

  @NonNull
  public final TextView mineTodayBalanceLabel;

  @NonNull
  public final TextView mineTodayBalanceValue;

  @NonNull
  public final TextView mineTodayIncomeLabel;

  @NonNull
  public final TextView mineTodayIncomeValue;

  /**
   * The constructor is private, so bind is the only way to build a binding, and bind passes the
   * views in declaration order. When fields change, the parameter order must still match that
   * call.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView mineCashOutLabel,
      @NonNull RelativeLayout mineCashOutLayout, @NonNull RecyclerView mineItemList,
      @NonNull CircleImageView mineProfileAvatar, @NonNull ButtonBgUi mineProfileLogin,
      @NonNull TextView mineProfileNick, @NonNull TextView mineProfileUid,
      @NonNull TextView mineTodayBalanceLabel, @NonNull TextView mineTodayBalanceValue,
      @NonNull TextView mineTodayIncomeLabel, @NonNull TextView mineTodayIncomeValue) {
    this.rootView = rootView;
    this.mineCashOutLabel = mineCashOutLabel;
    this.mineCashOutLayout = mineCashOutLayout;
    this.mineItemList = mineItemList;
    this.mineProfileAvatar = mineProfileAvatar;
    this.mineProfileLogin = mineProfileLogin;
    this.mineProfileNick = mineProfileNick;
    this.mineProfileUid = mineProfileUid;
    this.mineTodayBalanceLabel = mineTodayBalanceLabel;
    this.mineTodayBalanceValue = mineTodayBalanceValue;
    this.mineTodayIncomeLabel = mineTodayIncomeLabel;
    this.mineTodayIncomeValue = mineTodayIncomeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached against parent so its layout attributes resolve, then attached
    // via addView only when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // The eleven lookups run in field order. A new view needs its own id assignment before its
    // lookup here, or a failure would report the previous view's id.
    missingId: {
      id = R.id.mine_cash_out_label;
      TextView mineCashOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineCashOutLabel == null) {
        break missingId;
      }

      id = R.id.mine_cash_out_layout;
      RelativeLayout mineCashOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCashOutLayout == null) {
        break missingId;
      }

      id = R.id.mine_item_list;
      RecyclerView mineItemList = ViewBindings.findChildViewById(rootView, id);
      if (mineItemList == null) {
        break missingId;
      }

      id = R.id.mine_profile_avatar;
      CircleImageView mineProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileAvatar == null) {
        break missingId;
      }

      id = R.id.mine_profile_login;
      ButtonBgUi mineProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileLogin == null) {
        break missingId;
      }

      id = R.id.mine_profile_nick;
      TextView mineProfileNick = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileNick == null) {
        break missingId;
      }

      id = R.id.mine_profile_uid;
      TextView mineProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileUid == null) {
        break missingId;
      }

      id = R.id.mine_today_balance_label;
      TextView mineTodayBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineTodayBalanceLabel == null) {
        break missingId;
      }

      id = R.id.mine_today_balance_value;
      TextView mineTodayBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (mineTodayBalanceValue == null) {
        break missingId;
      }

      id = R.id.mine_today_income_label;
      TextView mineTodayIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineTodayIncomeLabel == null) {
        break missingId;
      }

      id = R.id.mine_today_income_value;
      TextView mineTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (mineTodayIncomeValue == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed; the cast requires the layout root
      // to be a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, mineCashOutLabel, mineCashOutLayout,
          mineItemList, mineProfileAvatar, mineProfileLogin, mineProfileNick, mineProfileUid,
          mineTodayBalanceLabel, mineTodayBalanceValue, mineTodayIncomeLabel, mineTodayIncomeValue);
    }
    // id still holds the first failing lookup. For example, if mine_profile_uid is absent, the six
    // earlier finds succeed, the message names mine_profile_uid, and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
