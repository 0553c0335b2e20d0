/*
 * Binds the item_default_view_type layout, a RelativeLayout root around one CircleImageView, so
 * callers reach the portrait through a final field. inflate builds the tree and hands it to bind,
 * which needs that single view and otherwise throws.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDefaultViewTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemDefaultPortrait;

  private ItemDefaultViewTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemDefaultPortrait) {
    this.rootView = rootView;
    this.itemDefaultPortrait = itemDefaultPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request, so the binding's root is always
    // the item view itself.
    View root = inflater.inflate(R.layout.item_default_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultViewTypeBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: the id is checked directly and the
    // throw names it by resource name.
    int id = R.id.item_default_portrait;
    CircleImageView itemDefaultPortrait = ViewBindings.findChildViewById(rootView, id);
    if (itemDefaultPortrait == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a RelativeLayout.
    return new ItemDefaultViewTypeBinding((RelativeLayout) rootView, itemDefaultPortrait);
  }
}
