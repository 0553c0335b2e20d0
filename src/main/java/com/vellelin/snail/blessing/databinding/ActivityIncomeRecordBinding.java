/*
 * Binds the activity_income_record layout to a LinearLayout root, a back ImageView and a
 * RecyclerView. Inflation always passes through bind. bind finds the two children by id and throws
 * on the first missing one, so a returned binding never holds a null field.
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

public final class ActivityIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView incomeRecordBack;

  @NonNull
  public final RecyclerView incomeRecordList;

  private ActivityIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView incomeRecordBack, @NonNull RecyclerView incomeRecordList) {
    this.rootView = rootView;
    this.incomeRecordBack = incomeRecordBack;
    this.incomeRecordList = incomeRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when attachToParent is true; that case
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * income_record_back is searched first, so it is the one reported if both ids are absent.
   */
  @NonNull
  public static ActivityIncomeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.income_record_back;
      ImageView incomeRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (incomeRecordBack == null) {
        break missingId;
      }

      id = R.id.income_record_list;
      RecyclerView incomeRecordList = ViewBindings.findChildViewById(rootView, id);
      if (incomeRecordList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class makes this cast throw ClassCastException.
      return new ActivityIncomeRecordBinding((LinearLayout) rootView, incomeRecordBack,
          incomeRecordList);
    }
    // Converts the failing id into its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
