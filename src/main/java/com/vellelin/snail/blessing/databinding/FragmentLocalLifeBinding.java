/*
 * Binds the fragment_local_life layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager, into final fields. inflate turns the layout into views and passes the root to bind.
 * bind finds both children by id and constructs the binding, or throws naming the first id that is
 * missing.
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

public final class FragmentLocalLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout localLifeTopTab;

  @NonNull
  public final ViewPager localLifeViewPager;

  private FragmentLocalLifeBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout localLifeTopTab, @NonNull ViewPager localLifeViewPager) {
    this.rootView = rootView;
    this.localLifeTopTab = localLifeTopTab;
    this.localLifeViewPager = localLifeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. That way the
    // inflated root, not the parent, is always what becomes the binding's root.
    View root = inflater.inflate(R.layout.fragment_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLifeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // The tab is looked up first, then the pager. A break skips the constructor, and the throw
    // after the block reports whichever id was set last.
    missingId: {
      id = R.id.local_life_top_tab;
      SlidingTabLayout localLifeTopTab = ViewBindings.findChildViewById(rootView, id);
      if (localLifeTopTab == null) {
        break missingId;
      }

      id = R.id.local_life_view_pager;
      ViewPager localLifeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (localLifeViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new FragmentLocalLifeBinding((LinearLayout) rootView, localLifeTopTab,
          localLifeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
