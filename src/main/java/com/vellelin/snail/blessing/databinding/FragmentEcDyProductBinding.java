/*
 * Turns the product-list fragment's layout into one object that holds the root RelativeLayout, a
 * RecyclerView, a SmartRefreshLayout and a SpinKitView. The inflate methods build the tree from
 * fragment_ec_dy_product and pass it to bind, which also accepts an existing tree. bind looks up
 * the three ids in order and throws on the first absent view, so every field of a returned
 * instance is set. Its structure mirrors the live-list binding, differing only in the layout and
 * the RecyclerView's id.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 电商平台-商品列表
 *
 */
public final class FragmentEcDyProductBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView is bound without an adapter or layout manager; nothing here sets either, so
   * the caller must.
   */
  @NonNull
  public final RecyclerView ecDyProductList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * The constructor is private, so bind is the only place it runs, after every lookup has returned
   * a view.
   */
  private FragmentEcDyProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ecDyProductList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.ecDyProductList = ecDyProductList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcDyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcDyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the inflater returns the layout root, which is what
    // bind must search. Adding it to the parent happens only on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ec_dy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcDyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so the break reports the right view. If
    // ec_dy_product_list is missing, neither smart_refresh_layout nor spin_kit is looked up.
    missingId: {
      id = R.id.ec_dy_product_list;
      RecyclerView ecDyProductList = ViewBindings.findChildViewById(rootView, id);
      if (ecDyProductList == null) {
        break missingId;
      }

      // The same id name appears in the live-list layout, but the lookup is limited to this root's
      // subtree, so only this layout's view can match.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached once all three views exist. The cast requires the root to be a RelativeLayout, or
      // it throws ClassCastException.
      return new FragmentEcDyProductBinding((RelativeLayout) rootView, ecDyProductList,
          smartRefreshLayout, spinKit);
    }
    // The id is turned into its resource name for the message, so a failed bind names the view
    // that is missing from fragment_ec_dy_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
