/*
 * Turns the product detail layout into one object that holds the root RelativeLayout and fifteen
 * typed, final view references: a Banner, two ButtonBgUi views, text labels, images, a
 * RecyclerView and two inner RelativeLayouts. Instances come only through bind, either called
 * directly on an existing tree or reached from inflate after the tree is built. bind searches for
 * the fifteen ids one by one in a fixed order and stops at the first one that is absent. Success
 * therefore means every field is set, and failure always throws with the missing view's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.blessing.R;
import com.youth.banner.Banner;

/**
 * 商品详情
 *
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which narrows the return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once from bind's lookups, so after a successful bind
   * none of them is null, and each points into the same tree as rootView.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ButtonBgUi prodBuyNow;

  @NonNull
  public final ImageView prodDetailBack;

  /**
   * This view is bound by its own id whether or not other bound views sit inside it.
   * findChildViewById searches the whole subtree below the root, so nesting does not change how
   * the lookup works.
   */
  @NonNull
  public final RelativeLayout prodDetailBuyLayout;

  @NonNull
  public final TextView prodDetailFee;

  @NonNull
  public final TextView prodDetailIntroLabel;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager, so the
   * caller must do that before items show.
   */
  @NonNull
  public final RecyclerView prodDetailList;

  @NonNull
  public final TextView prodDetailPrice;

  @NonNull
  public final TextView prodDetailSales;

  @NonNull
  public final TextView prodDetailShop;

  @NonNull
  public final ImageView prodDetailShopIcon;

  @NonNull
  public final TextView prodDetailTips;

  @NonNull
  public final TextView prodDetailTitle;

  @NonNull
  public final ButtonBgUi prodShareNow;

  @NonNull
  public final RelativeLayout topTitleLayout;

  /**
   * The constructor is private so that instances come only from bind, which reaches it only after
   * all fifteen lookups return non-null views.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ButtonBgUi prodBuyNow, @NonNull ImageView prodDetailBack,
      @NonNull RelativeLayout prodDetailBuyLayout, @NonNull TextView prodDetailFee,
      @NonNull TextView prodDetailIntroLabel, @NonNull RecyclerView prodDetailList,
      @NonNull TextView prodDetailPrice, @NonNull TextView prodDetailSales,
      @NonNull TextView prodDetailShop, @NonNull ImageView prodDetailShopIcon,
      @NonNull TextView prodDetailTips, @NonNull TextView prodDetailTitle,
      @NonNull ButtonBgUi prodShareNow, @NonNull RelativeLayout topTitleLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.prodBuyNow = prodBuyNow;
    this.prodDetailBack = prodDetailBack;
    this.prodDetailBuyLayout = prodDetailBuyLayout;
    this.prodDetailFee = prodDetailFee;
    this.prodDetailIntroLabel = prodDetailIntroLabel;
    this.prodDetailList = prodDetailList;
    this.prodDetailPrice = prodDetailPrice;
    this.prodDetailSales = prodDetailSales;
    this.prodDetailShop = prodDetailShop;
    this.prodDetailShopIcon = prodDetailShopIcon;
    this.prodDetailTips = prodDetailTips;
    this.prodDetailTitle = prodDetailTitle;
    this.prodShareNow = prodShareNow;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view equal to
    // the layout's own root. Inflating with attach set to true would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order the fields are declared. The first null breaks to the throw
    // below while id still holds that view's id. For example, in a layout that lacks
    // prod_detail_sales, the message names prod_detail_sales and the six ids after it are never
    // searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.prod_buy_now;
      ButtonBgUi prodBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (prodBuyNow == null) {
        break missingId;
      }

      id = R.id.prod_detail_back;
      ImageView prodDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailBack == null) {
        break missingId;
      }

      id = R.id.prod_detail_buy_layout;
      RelativeLayout prodDetailBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailBuyLayout == null) {
        break missingId;
      }

      id = R.id.prod_detail_fee;
      TextView prodDetailFee = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailFee == null) {
        break missingId;
      }

      id = R.id.prod_detail_intro_label;
      TextView prodDetailIntroLabel = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailIntroLabel == null) {
        break missingId;
      }

      id = R.id.prod_detail_list;
      RecyclerView prodDetailList = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailList == null) {
        break missingId;
      }

      id = R.id.prod_detail_price;
      TextView prodDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailPrice == null) {
        break missingId;
      }

      id = R.id.prod_detail_sales;
      TextView prodDetailSales = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailSales == null) {
        break missingId;
      }

      id = R.id.prod_detail_shop;
      TextView prodDetailShop = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailShop == null) {
        break missingId;
      }

      id = R.id.prod_detail_shop_icon;
      ImageView prodDetailShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailShopIcon == null) {
        break missingId;
      }

      id = R.id.prod_detail_tips;
      TextView prodDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailTips == null) {
        break missingId;
      }

      id = R.id.prod_detail_title;
      TextView prodDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailTitle == null) {
        break missingId;
      }

      id = R.id.prod_share_now;
      ButtonBgUi prodShareNow = ViewBindings.findChildViewById(rootView, id);
      if (prodShareNow == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fifteen views were found and the constructor
      // can run.
      id = R.id.top_title_layout;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, banner, prodBuyNow,
          prodDetailBack, prodDetailBuyLayout, prodDetailFee, prodDetailIntroLabel, prodDetailList,
          prodDetailPrice, prodDetailSales, prodDetailShop, prodDetailShopIcon, prodDetailTips,
          prodDetailTitle, prodShareNow, topTitleLayout);
    }
    // The id reaches this point only through a break, so it is always the first missing one.
    // getResourceName makes it readable, though it throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
