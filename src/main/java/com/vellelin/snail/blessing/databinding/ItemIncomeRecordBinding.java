/*
 * Holds direct references to the five text views of the income record item layout, so callers can
 * set them without repeated lookups. Both inflate overloads end in bind, which finds every child
 * by id and builds the instance only when all five exist; otherwise it throws. An instance keeps
 * only the root and these views, all final and set once in the private constructor.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

/**
 * 收入记录项的视图绑定类，用于绑定item_income_record.xml布局文件。
 */
public final class ItemIncomeRecordBinding implements ViewBinding {
  @NonNull // 表示rootView是非空的
  private final LinearLayout rootView; // 根视图

  @NonNull // 表示itemIncomeRecordDetail是非空的
  public final TextView itemIncomeRecordDetail; // 收入记录详情视图

  @NonNull // 表示itemIncomeRecordLabel是非空的
  public final TextView itemIncomeRecordLabel; // 收入记录标签视图

  @NonNull // 表示itemIncomeRecordName是非空的
  public final TextView itemIncomeRecordName; // 收入记录名称视图

  @NonNull // 表示itemIncomeRecordTime是非空的
  public final TextView itemIncomeRecordTime; // 收入记录时间视图

  @NonNull // 表示itemIncomeRecordValue是非空的
  public final TextView itemIncomeRecordValue; // 收入记录值视图

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIncomeRecordDetail, @NonNull TextView itemIncomeRecordLabel,
      @NonNull TextView itemIncomeRecordName, @NonNull TextView itemIncomeRecordTime,
      @NonNull TextView itemIncomeRecordValue) {
    this.rootView = rootView;
    this.itemIncomeRecordDetail = itemIncomeRecordDetail;
    this.itemIncomeRecordLabel = itemIncomeRecordLabel;
    this.itemIncomeRecordName = itemIncomeRecordName;
    this.itemIncomeRecordTime = itemIncomeRecordTime;
    this.itemIncomeRecordValue = itemIncomeRecordValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false); // 调用inflate方法，传入null和false参数
  }

  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for root
    // that match the parent's type, without adding root to it. Attaching is done by hand below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_income_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root); // 调用bind方法，传入根视图
  }

  @NonNull
  public static ItemIncomeRecordBinding bind(@NonNull View rootView) {
    // 需要检查的缺失ID的变量
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. At a break, id holds the id of the lookup that failed, because id is reassigned
    // before each lookup.
    missingId: {
      // Lookups run in the order detail, label, name, time, value. If several views are missing,
      // only the first in this order is reported.
      id = R.id.item_income_record_detail;
      TextView itemIncomeRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemIncomeRecordDetail == null) {
        break missingId;
      }
      id = R.id.item_income_record_label;
      TextView itemIncomeRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemIncomeRecordLabel == null) {
        break missingId;
      }
      id = R.id.item_income_record_name;
      TextView itemIncomeRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemIncomeRecordName == null) {
        break missingId;
      }
      id = R.id.item_income_record_time;
      TextView itemIncomeRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemIncomeRecordTime == null) {
        break missingId;
      }
      id = R.id.item_income_record_value;
      TextView itemIncomeRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (itemIncomeRecordValue == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemIncomeRecordBinding((LinearLayout) rootView, itemIncomeRecordDetail,
          itemIncomeRecordLabel, itemIncomeRecordName, itemIncomeRecordTime, itemIncomeRecordValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing leaves bind without a return value, so a partly filled binding is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
