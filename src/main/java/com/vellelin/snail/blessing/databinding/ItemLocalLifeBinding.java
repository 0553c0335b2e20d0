/*
 * Binds the description text, image and title views of the item_local_life layout, so callers can
 * fill them without looking them up again. Both inflate overloads end in bind, which finds the
 * three children by id in a fixed order and only then calls the private constructor. A missing
 * child ends in an exception that names it.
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

/**
 * <p>
 *     创建一个ItemLocalLifeBinding类，用于绑定item_local_life布局。
 * </p>
 */
public final class ItemLocalLifeBinding implements ViewBinding {
  // 根布局
  @NonNull
  private final LinearLayout rootView;

  // 活动描述
  @NonNull
  public final TextView itemActivityDesc;

  // 活动图片
  @NonNull
  public final ImageView itemActivityImg;

  // 活动标题
  @NonNull
  public final TextView itemActivityTitle;

  /**
   * <p>
   *     初始化ItemLocalLifeBinding类。
   * </p>
   */
  private ItemLocalLifeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemActivityDesc, @NonNull ImageView itemActivityImg,
      @NonNull TextView itemActivityTitle) {
    // All four references are set once here and never change, so a binding stays tied to one
    // inflated view tree.
    this.rootView = rootView;
    this.itemActivityDesc = itemActivityDesc;
    this.itemActivityImg = itemActivityImg;
    this.itemActivityTitle = itemActivityTitle;
  }

  /**
   * <p>
   *     获取根布局。
   * </p>
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * <p>
   *     膨胀item_local_life布局。
   * </p>
   */
  @NonNull
  public static ItemLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * <p>
   *     膨胀item_local_life布局。
   * </p>
   */
  @NonNull
  public static ItemLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the manual addView below keeps root pointing at the inflated LinearLayout rather than at
    // the parent.
    View root = inflater.inflate(R.layout.item_local_life, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>
   *     绑定item_local_life布局。
   * </p>
   */
  @NonNull
  public static ItemLocalLifeBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失时抛出异常
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; control cannot fall through the block because it ends in a return.
    missingId: {
      id = R.id.item_activity_desc;
      TextView itemActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityDesc == null) {
        break missingId;
      }

      // The image is looked up second, so if both it and the title are missing, only the image id
      // is reported.
      id = R.id.item_activity_img;
      ImageView itemActivityImg = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityImg == null) {
        break missingId;
      }

      id = R.id.item_activity_title;
      TextView itemActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemLocalLifeBinding((LinearLayout) rootView, itemActivityDesc, itemActivityImg,
          itemActivityTitle);
    }
    // Converts the failing numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
