/*
 * Binds the item_home_local_life layout, whose root is a LinearLayout with two image views and two
 * text views. inflate builds the tree, and bind resolves the four children by id before
 * constructing the binding, throwing instead when one is missing. Holders of an instance can
 * therefore use every field without null checks.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

public final class ItemHomeLocalLifeBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot and the cast in bind both require the layout's root tag to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLocalLifeContent;

  @NonNull
  public final ImageView itemLocalLifeImg;

  @NonNull
  public final ImageView itemLocalLifePortrait;

  @NonNull
  public final TextView itemLocalLifeTitle;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ItemHomeLocalLifeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLocalLifeContent, @NonNull ImageView itemLocalLifeImg,
      @NonNull ImageView itemLocalLifePortrait, @NonNull TextView itemLocalLifeTitle) {
    this.rootView = rootView;
    this.itemLocalLifeContent = itemLocalLifeContent;
    this.itemLocalLifeImg = itemLocalLifeImg;
    this.itemLocalLifePortrait = itemLocalLifePortrait;
    this.itemLocalLifeTitle = itemLocalLifeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemHomeLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which bind needs; the root is
    // then added to parent by hand if requested.
    View root = inflater.inflate(R.layout.item_home_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLocalLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run content, img, portrait, title; with img and title both absent, the error names
      // item_local_life_img.
      id = R.id.item_local_life_content;
      TextView itemLocalLifeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalLifeContent == null) {
        break missingId;
      }

      id = R.id.item_local_life_img;
      ImageView itemLocalLifeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalLifeImg == null) {
        break missingId;
      }

      id = R.id.item_local_life_portrait;
      ImageView itemLocalLifePortrait = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalLifePortrait == null) {
        break missingId;
      }

      id = R.id.item_local_life_title;
      TextView itemLocalLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalLifeTitle == null) {
        break missingId;
      }

      return new ItemHomeLocalLifeBinding((LinearLayout) rootView, itemLocalLifeContent,
          itemLocalLifeImg, itemLocalLifePortrait, itemLocalLifeTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
