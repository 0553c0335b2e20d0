/*
 * Gives typed access to the views of the item_dy_product layout, whose root is a RelativeLayout
 * holding an image, the RelativeLayout around it and five text views. Both inflate overloads build
 * the tree and hand it to bind. bind finds every child by id before the private constructor runs,
 * so a returned instance never has a null field. bind can also wrap a tree that was inflated
 * elsewhere.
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

public final class ItemDyProductBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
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
  public final TextView itemProdSales;

  @NonNull
  public final TextView itemProdShop;

  @NonNull
  public final TextView itemProdTitle;

  /**
   * Called only by bind, once all seven lookups have succeeded.
   */
  private ItemDyProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemProdFee,
      @NonNull ImageView itemProdImg, @NonNull RelativeLayout itemProdImgLayout,
      @NonNull TextView itemProdPrice, @NonNull TextView itemProdSales,
      @NonNull TextView itemProdShop, @NonNull TextView itemProdTitle) {
    this.rootView = rootView;
    this.itemProdFee = itemProdFee;
    this.itemProdImg = itemProdImg;
    this.itemProdImgLayout = itemProdImgLayout;
    this.itemProdPrice = itemProdPrice;
    this.itemProdSales = itemProdSales;
    this.itemProdShop = itemProdShop;
    this.itemProdTitle = itemProdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the root tag produce no layout params until the view
   * is added somewhere.
   */
  @NonNull
  public static ItemDyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root rather than parent;
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_dy_product, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if item_prod_price and
      // item_prod_title are both absent the error names item_prod_price.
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

      id = R.id.item_prod_sales;
      TextView itemProdSales = ViewBindings.findChildViewById(rootView, id);
      if (itemProdSales == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemDyProductBinding((RelativeLayout) rootView, itemProdFee, itemProdImg,
          itemProdImgLayout, itemProdPrice, itemProdSales, itemProdShop, itemProdTitle);
    }
    // Resolves the id to its full name, so the message reads like "Missing required view with ID:
    // <package>:id/item_prod_fee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
