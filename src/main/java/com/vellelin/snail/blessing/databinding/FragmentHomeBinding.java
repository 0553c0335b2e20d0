/*
 * Binds the fragment_home layout, a LinearLayout root holding a list, a loading spinner and a
 * title text, to final fields. inflate builds the view tree and hands its root to bind. bind finds
 * the three views by id and passes them to the private constructor, so a returned binding never
 * has a null field.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blessingHomeList;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView topTitleCenterText;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blessingHomeList, @NonNull SpinKitView spinKit,
      @NonNull TextView topTitleCenterText) {
    this.rootView = rootView;
    this.blessingHomeList = blessingHomeList;
    this.spinKit = spinKit;
    this.topTitleCenterText = topTitleCenterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so bind receives the root rather than the parent.
    // addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.blessing_home_list;
      RecyclerView blessingHomeList = ViewBindings.findChildViewById(rootView, id);
      if (blessingHomeList == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_title_center_text;
      TextView topTitleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCenterText == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, blessingHomeList, spinKit,
          topTitleCenterText);
    }
    // This is reached only by a break, so id holds the first lookup that failed. For example, with
    // spin_kit absent, the list was found and the message names spin_kit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
