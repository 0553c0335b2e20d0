/*
 * Binds the item_home_feed_ad layout, a RelativeLayout root holding a single FrameLayout
 * container, so callers can reach the container without their own findViewById. inflate creates
 * the tree and bind checks that the container exists.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

public final class ItemHomeFeedAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one child looked up by bind; binding fails if it is absent.
   */
  @NonNull
  public final FrameLayout itemFeedContainer;

  private ItemHomeFeedAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemFeedContainer) {
    this.rootView = rootView;
    this.itemFeedContainer = itemFeedContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_feed_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With only one lookup, any failure reports item_feed_container.
    missingId: {
      id = R.id.item_feed_container;
      FrameLayout itemFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemHomeFeedAdBinding((RelativeLayout) rootView, itemFeedContainer);
    }
    // getResourceName returns the package:id/item_feed_container form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
