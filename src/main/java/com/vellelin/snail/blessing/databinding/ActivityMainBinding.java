/*
 * Binds the activity_main layout to a RelativeLayout root holding a LinearLayout tab container, a
 * CommonTabLayout and a NoScrollViewPager. Both inflate overloads end in bind. bind resolves the
 * three children in the order container, tab layout, pager, and throws a NullPointerException for
 * the first absent one. The fields are final, so a binding stays tied to the single tree it was
 * built from.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.vellelin.snail.adp.widget.NoScrollViewPager;
import com.vellelin.snail.blessing.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainTabContainer;

  @NonNull
  public final CommonTabLayout mainTabLayout;

  @NonNull
  public final NoScrollViewPager mainViewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainTabContainer, @NonNull CommonTabLayout mainTabLayout,
      @NonNull NoScrollViewPager mainViewPager) {
    this.rootView = rootView;
    this.mainTabContainer = mainTabContainer;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root itself when attachToParent is true; a null
   * parent in that case fails.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike most layouts here, this root must be a RelativeLayout, because the return casts to that
   * class.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Any failed lookup leaves the block with id set to that view. For example, a missing
    // main_tab_layout stops the search before main_view_pager.
    missingId: {
      id = R.id.main_tab_container;
      LinearLayout mainTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      CommonTabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      NoScrollViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root is of another
      // class.
      return new ActivityMainBinding((RelativeLayout) rootView, mainTabContainer, mainTabLayout,
          mainViewPager);
    }
    // Converts the id to a package:id/entry name so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
