/*
 * Binds the activity_order_list layout to a LinearLayout root, a back ImageView and a
 * RecyclerView. Both inflate overloads hand their root to bind. bind resolves the two children by
 * id and returns a binding only when both are present, so callers can use every field without a
 * null check.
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

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderListBack;

  @NonNull
  public final RecyclerView orderRvList;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderListBack, @NonNull RecyclerView orderRvList) {
    this.rootView = rootView;
    this.orderListBack = orderListBack;
    this.orderRvList = orderRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent by hand only for attachToParent true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches order_list_back before order_rv_list, so the back view is reported when both are
   * missing.
   */
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.order_list_back;
      ImageView orderListBack = ViewBindings.findChildViewById(rootView, id);
      if (orderListBack == null) {
        break missingId;
      }

      id = R.id.order_rv_list;
      RecyclerView orderRvList = ViewBindings.findChildViewById(rootView, id);
      if (orderRvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderListBinding((LinearLayout) rootView, orderListBack, orderRvList);
    }
    // The failing id is turned into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
