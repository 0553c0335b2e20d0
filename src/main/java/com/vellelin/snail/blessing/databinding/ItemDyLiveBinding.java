/*
 * Binds the item_dy_live layout into eight final fields. The RelativeLayout root holds a portrait
 * image in its own container, author, category and fans texts, and an action row with enter and
 * share buttons. inflate creates the view tree and passes its root to bind, which looks up each of
 * the eight views under that root in a fixed order. Only when all are found does the private
 * constructor run, so every field of a returned binding refers to a view in that one item tree.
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

public final class ItemDyLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemDyLiveActionLayout;

  @NonNull
  public final ImageView itemDyLivePortrait;

  /**
   * The portrait ImageView and the RelativeLayout around it are separate fields, and bind requires
   * both.
   */
  @NonNull
  public final RelativeLayout itemDyLivePortraitLayout;

  @NonNull
  public final TextView itemLiveAuthor;

  @NonNull
  public final TextView itemLiveCategory;

  /**
   * Both action buttons are ButtonBgUi views. If the layout uses another type at these ids, bind
   * fails at the assignment with ClassCastException.
   */
  @NonNull
  public final ButtonBgUi itemLiveEnter;

  @NonNull
  public final TextView itemLiveFans;

  @NonNull
  public final ButtonBgUi itemLiveShare;

  private ItemDyLiveBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ItemDyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root, which bind needs.
    // addView does the attaching when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dy_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // The eight lookups run in declaration order. For example, if item_live_enter is absent, the
    // five views before it are found, id holds item_live_enter, and fans and share are never
    // searched.
    missingId: {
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

      // The constructor arguments follow field order; the cast requires the root to be a
      // RelativeLayout.
      return new ItemDyLiveBinding((RelativeLayout) rootView, itemDyLiveActionLayout,
          itemDyLivePortrait, itemDyLivePortraitLayout, itemLiveAuthor, itemLiveCategory,
          itemLiveEnter, itemLiveFans, itemLiveShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
