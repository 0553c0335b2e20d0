/*
 * Binds the fragment_local_life_meituan layout, rooted at a RelativeLayout, to a RecyclerView and
 * a SpinKitView held in final fields. inflate produces the view tree and delegates to bind, which
 * resolves each child by id. The binding is built only once both are found; otherwise bind raises
 * a NullPointerException that names the missing id.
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

public final class FragmentLocalLifeMeituanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView meituanActivityList;

  @NonNull
  public final SpinKitView spinKit;

  private FragmentLocalLifeMeituanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView meituanActivityList, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.meituanActivityList = meituanActivityList;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLifeMeituanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLifeMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_life_meituan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLifeMeituanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.meituan_activity_list;
      RecyclerView meituanActivityList = ViewBindings.findChildViewById(rootView, id);
      if (meituanActivityList == null) {
        break missingId;
      }

      // The lookup searches only beneath this root, so a view with the same spin_kit id elsewhere
      // in the window is not picked up.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new FragmentLocalLifeMeituanBinding((RelativeLayout) rootView, meituanActivityList,
          spinKit);
    }
    // This is reached only by a break, so id is the lookup that failed. For example, it is the
    // list id if meituan_activity_list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
