/*
 * Turns the e-commerce fragment's layout into one object that holds the root LinearLayout, a
 * SlidingTabLayout and a ViewPager. inflate builds the tree and passes it to bind, and bind also
 * accepts a tree that already exists. bind finds the tab layout first and then the pager, and
 * throws on whichever is absent first. Nothing here links the tabs to the pager; the binding only
 * exposes both views.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vellelin.snail.blessing.R;

/**
 * 电商平台
 *
 */
public final class FragmentECommerceBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout ecTopTab;

  @NonNull
  public final ViewPager ecViewPager;

  /**
   * The constructor is private, so it runs only from bind once both views are found.
   */
  private FragmentECommerceBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout ecTopTab, @NonNull ViewPager ecViewPager) {
    this.rootView = rootView;
    this.ecTopTab = ecTopTab;
    this.ecViewPager = ecViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentECommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentECommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so this method returns the layout root itself.
    // addView is called only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_e_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentECommerceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being searched, so the break after a failed lookup carries the right name.
    // If ec_top_tab is missing, ec_view_pager is never searched.
    missingId: {
      id = R.id.ec_top_tab;
      SlidingTabLayout ecTopTab = ViewBindings.findChildViewById(rootView, id);
      if (ecTopTab == null) {
        break missingId;
      }

      id = R.id.ec_view_pager;
      ViewPager ecViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ecViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentECommerceBinding((LinearLayout) rootView, ecTopTab, ecViewPager);
    }
    // The message uses the resource name rather than the int id, so it shows which view in
    // fragment_e_commerce is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
