/*
 * Gives typed access to the views of the item_home_dy_product layout: a RelativeLayout root with
 * an image, its RelativeLayout wrapper and four text views. Callers use inflate to create and bind
 * a new item, or bind on a tree they already hold. bind looks up all six children and builds the
 * instance only if each is found; otherwise it throws.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

public final class ItemHomeDyProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemProdFee;

  @NonNull
  public final ImageView itemProdImg;

  @NonNull
  public final RelativeLayout itemProdImgLayout;

  @NonNull
  public final TextView itemProdPrice;

  @NonNull
  public final TextView itemProdShop;

  @NonNull
  public final TextView itemProdTitle;

  /**
   * Reached only from bind, after the six lookups have succeeded.
   */
  private ItemHomeDyProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemProdFee, @NonNull ImageView itemProdImg,
      @NonNull RelativeLayout itemProdImgLayout, @NonNull TextView itemProdPrice,
      @NonNull TextView itemProdShop, @NonNull TextView itemProdTitle) {
    this.rootView = rootView;
    this.itemProdFee = itemProdFee;
    this.itemProdImg = itemProdImg;
    this.itemProdImgLayout = itemProdImgLayout;
    this.itemProdPrice = itemProdPrice;
    this.itemProdShop = itemProdShop;
    this.itemProdTitle = itemProdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the new root is appended as parent's last child, so parent must
   * not be null.
   */
  @NonNull
  public static ItemHomeDyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root; passing parent still lets the root's
    // layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.item_home_dy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, or with ClassCastException if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static ItemHomeDyProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id a failure reports: a missing item_prod_fee is reported
      // before anything else.
      id = R.id.item_prod_fee;
      TextView itemProdFee = ViewBindings.findChildViewById(rootView, id);
      if (itemProdFee == null) {
        break missingId;
      }

      id = R.id.item_prod_img;
      ImageView itemProdImg = ViewBindings.findChildViewById(rootView, id);
      if (itemProdImg == null) {
        break missingId;
      }

      id = R.id.item_prod_img_layout;
      RelativeLayout itemProdImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProdImgLayout == null) {
        break missingId;
      }

      id = R.id.item_prod_price;
      TextView itemProdPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProdPrice == null) {
        break missingId;
      }

      id = R.id.item_prod_shop;
      TextView itemProdShop = ViewBindings.findChildViewById(rootView, id);
      if (itemProdShop == null) {
        break missingId;
      }

      id = R.id.item_prod_title;
      TextView itemProdTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProdTitle == null) {
        break missingId;
      }

      // Every local here is non-null, matching the NonNull fields.
      return new ItemHomeDyProductBinding((RelativeLayout) rootView, itemProdFee, itemProdImg,
          itemProdImgLayout, itemProdPrice, itemProdShop, itemProdTitle);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
