/*
 * Binds the icon and label of the item_mine_label layout, whose root is a RelativeLayout, so
 * callers reach both views directly. Both inflate overloads finish in bind, which checks the icon
 * and then the label, and throws an exception naming the first one missing.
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

public final class ItemMineLabelBinding implements ViewBinding {
  @NonNull // 根视图
  private final RelativeLayout rootView;

  @NonNull // 图标视图
  public final ImageView icon;

  @NonNull // 标签视图
  public final TextView label;

  /**
   * 初始化
   *
   * @param rootView 根视图
   * @param icon 图标视图
   * @param label 标签视图
   */
  private ItemMineLabelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMineLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀
   *
   * @param inflater 膨胀
   * @param parent 父布局
   * @param attachToParent 是否添加到父布局
   * @return 膨胀后的布局
   */
  @NonNull
  public static ItemMineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. Attaching is done separately, so bind
    // always gets the inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.item_mine_label, parent, false);
    // 如果attachToParent为true，则将root添加到parent中
    if (attachToParent) {
      // Requires a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineLabelBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失时抛出异常
    int id; // 缺失的id
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemMineLabelBinding((RelativeLayout) rootView, icon, label);
    }
    // The resource name of the missing id goes into the message. For example, if the icon is found
    // but the label lookup returns null, the message names R.id.label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
