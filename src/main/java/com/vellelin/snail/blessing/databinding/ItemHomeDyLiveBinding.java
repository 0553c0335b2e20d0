/*
 * Gives typed access to the views of the item_home_dy_live layout: a RelativeLayout root with a
 * portrait image and its RelativeLayout wrapper, a LinearLayout of actions, three text views and
 * two ButtonBgUi views. inflate creates the tree and passes it to bind, which resolves all eight
 * children by id and constructs the binding only when none is missing. The fields are public and
 * final, so callers read and change the views directly but cannot replace them.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.blessing.R;

public final class ItemHomeDyLiveBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; its type must match the layout's root tag because bind
   * casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemDyLiveActionLayout;

  @NonNull
  public final ImageView itemDyLivePortrait;

  @NonNull
  public final RelativeLayout itemDyLivePortraitLayout;

  @NonNull
  public final TextView itemLiveAuthor;

  @NonNull
  public final TextView itemLiveCategory;

  /**
   * Typed as the library class ButtonBgUi, so the layout must declare this id with that class or a
   * subclass.
   */
  @NonNull
  public final ButtonBgUi itemLiveEnter;

  @NonNull
  public final TextView itemLiveFans;

  @NonNull
  public final ButtonBgUi itemLiveShare;

  /**
   * Private, so that every instance comes from bind with all eight views already found.
   */
  private ItemHomeDyLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemDyLiveActionLayout, @NonNull ImageView itemDyLivePortrait,
      @NonNull RelativeLayout itemDyLivePortraitLayout, @NonNull TextView itemLiveAuthor,
      @NonNull TextView itemLiveCategory, @NonNull ButtonBgUi itemLiveEnter,
      @NonNull TextView itemLiveFans, @NonNull ButtonBgUi itemLiveShare) {
    this.rootView = rootView;
    this.itemDyLiveActionLayout = itemDyLiveActionLayout;
    this.itemDyLivePortrait = itemDyLivePortrait;
    this.itemDyLivePortraitLayout = itemDyLivePortraitLayout;
    this.itemLiveAuthor = itemLiveAuthor;
    this.itemLiveCategory = itemLiveCategory;
    this.itemLiveEnter = itemLiveEnter;
    this.itemLiveFans = itemLiveFans;
    this.itemLiveShare = itemLiveShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the root without a parent.
   */
  @NonNull
  public static ItemHomeDyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; attaching separately below keeps the inflated root, not
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.item_home_dy_live, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDyLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break id names exactly the view that
      // failed; the action layout is checked first.
      id = R.id.item_dy_live_action_layout;
      LinearLayout itemDyLiveActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDyLiveActionLayout == null) {
        break missingId;
      }

      id = R.id.item_dy_live_portrait;
      ImageView itemDyLivePortrait = ViewBindings.findChildViewById(rootView, id);
      if (itemDyLivePortrait == null) {
        break missingId;
      }

      id = R.id.item_dy_live_portrait_layout;
      RelativeLayout itemDyLivePortraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDyLivePortraitLayout == null) {
        break missingId;
      }

      id = R.id.item_live_author;
      TextView itemLiveAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveAuthor == null) {
        break missingId;
      }

      id = R.id.item_live_category;
      TextView itemLiveCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveCategory == null) {
        break missingId;
      }

      id = R.id.item_live_enter;
      // The generic lookup is cast to ButtonBgUi on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      ButtonBgUi itemLiveEnter = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveEnter == null) {
        break missingId;
      }

      id = R.id.item_live_fans;
      TextView itemLiveFans = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveFans == null) {
        break missingId;
      }

      id = R.id.item_live_share;
      ButtonBgUi itemLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveShare == null) {
        break missingId;
      }

      return new ItemHomeDyLiveBinding((RelativeLayout) rootView, itemDyLiveActionLayout,
          itemDyLivePortrait, itemDyLivePortraitLayout, itemLiveAuthor, itemLiveCategory,
          itemLiveEnter, itemLiveFans, itemLiveShare);
    }
    // Reached only through a break; a tree missing item_live_fans yields a message ending in
    // :id/item_live_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
