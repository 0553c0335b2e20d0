/*
 * Binds the activity_cashout_record layout to a LinearLayout root, a back ImageView and a
 * RecyclerView. Both inflate overloads end in bind. bind resolves the two children by id and
 * throws a NullPointerException naming the first absent one, so a returned binding has every field
 * non-null.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

public final class ActivityCashoutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cashOutBack;

  @NonNull
  public final RecyclerView cashOutList;

  private ActivityCashoutRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cashOutBack, @NonNull RecyclerView cashOutList) {
    this.rootView = rootView;
    this.cashOutBack = cashOutBack;
    this.cashOutList = cashOutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is detached and gets no container layout params.
   */
  @NonNull
  public static ActivityCashoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand when attachToParent is true. In
   * that case parent must not be null.
   */
  @NonNull
  public static ActivityCashoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cash_out_back before cash_out_list; if both are missing, only cash_out_back is
   * reported.
   */
  @NonNull
  public static ActivityCashoutRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cash_out_back;
      ImageView cashOutBack = ViewBindings.findChildViewById(rootView, id);
      if (cashOutBack == null) {
        break missingId;
      }

      id = R.id.cash_out_list;
      RecyclerView cashOutList = ViewBindings.findChildViewById(rootView, id);
      if (cashOutList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ActivityCashoutRecordBinding((LinearLayout) rootView, cashOutBack, cashOutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
