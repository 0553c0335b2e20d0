/*
 * Binds the activity_cashout_money layout to a LinearLayout root, a back ImageView, two TextViews
 * and a ButtonBgUi from an external view library. Inflation always goes through bind. bind looks
 * up the four children in a fixed order and throws as soon as one is absent, so a partly bound
 * instance never exists. The fields are final and public, and callers read them directly.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.blessing.R;

public final class ActivityCashoutMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cashOutBack;

  @NonNull
  public final TextView itemAccountBalance;

  @NonNull
  public final ButtonBgUi itemCashOut;

  @NonNull
  public final TextView itemCoinValue;

  private ActivityCashoutMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cashOutBack, @NonNull TextView itemAccountBalance,
      @NonNull ButtonBgUi itemCashOut, @NonNull TextView itemCoinValue) {
    this.rootView = rootView;
    this.cashOutBack = cashOutBack;
    this.itemAccountBalance = itemAccountBalance;
    this.itemCashOut = itemCashOut;
    this.itemCoinValue = itemCoinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityCashoutMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; this method adds it to parent itself when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityCashoutMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashout_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cash_out_back, item_account_balance, item_cash_out, item_coin_value. For
   * example, if item_cash_out is missing, the first two succeed and the thrown message names
   * item_cash_out.
   */
  @NonNull
  public static ActivityCashoutMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cash_out_back;
      ImageView cashOutBack = ViewBindings.findChildViewById(rootView, id);
      if (cashOutBack == null) {
        break missingId;
      }

      id = R.id.item_account_balance;
      TextView itemAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountBalance == null) {
        break missingId;
      }

      id = R.id.item_cash_out;
      ButtonBgUi itemCashOut = ViewBindings.findChildViewById(rootView, id);
      if (itemCashOut == null) {
        break missingId;
      }

      id = R.id.item_coin_value;
      TextView itemCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityCashoutMoneyBinding((LinearLayout) rootView, cashOutBack,
          itemAccountBalance, itemCashOut, itemCoinValue);
    }
    // getResourceName turns the failing numeric id into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
