/*
 * Binds the four text views of the layout_privacy_policy layout to final fields, so callers can
 * reach them directly. Both inflate overloads end in bind, which finds the four children by id one
 * after another and builds the binding only when all are present. A missing child stops the
 * lookups and raises an exception with that child's resource name, so a constructed binding never
 * holds a null view.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

public final class LayoutPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  // 根布局
  private final LinearLayout rootView;

  @NonNull
  // 隐私信息汇总
  public final TextView tvPrivacyAggregate;

  @NonNull
  // 隐私中心
  public final TextView tvPrivacyCenter;

  @NonNull
  // 隐私关闭
  public final TextView tvPrivacyClose;

  @NonNull
  // 隐私内容
  public final TextView tvPrivacyContent;

  /**
   * 创建对象时调用的方法
   *
   * @param rootView 根布局
   * @param tvPrivacyAggregate 隐私信息汇总
   * @param tvPrivacyCenter 隐私中心
   * @param tvPrivacyClose 隐私关闭
   * @param tvPrivacyContent 隐私内容
   */
  private LayoutPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacyAggregate, @NonNull TextView tvPrivacyCenter,
      @NonNull TextView tvPrivacyClose, @NonNull TextView tvPrivacyContent) {
    // Assigned once from the views bind found; the root is the same object bind received.
    this.rootView = rootView;
    this.tvPrivacyAggregate = tvPrivacyAggregate;
    this.tvPrivacyCenter = tvPrivacyCenter;
    this.tvPrivacyClose = tvPrivacyClose;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  /**
   * 获取根布局
   *
   * @return 根布局
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 创建视图
   *
   * @param inflater 布局填充器
   * @return 绑定对象
   */
  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * 创建视图
   *
   * @param inflater 布局填充器
   * @param parent 父布局
   * @param attachToParent 是否附加到父布局
   * @return 绑定对象
   */
  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, not parent;
    // attachment follows separately when requested.
    View root = inflater.inflate(R.layout.layout_privacy_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图
   *
   * @param rootView 根布局
   * @return 绑定对象
   */
  @NonNull
  public static LayoutPrivacyPolicyBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失时抛出异常
    int id;
    // id is overwritten before each lookup, so a break always leaves it equal to the id that was
    // not found.
    missingId: {
      id = R.id.tv_privacy_aggregate;
      TextView tvPrivacyAggregate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAggregate == null) {
        break missingId;
      }

      id = R.id.tv_privacy_center;
      TextView tvPrivacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCenter == null) {
        break missingId;
      }

      // Example: if both the close and content views are missing, the lookups stop here and only
      // tv_privacy_close is reported.
      id = R.id.tv_privacy_close;
      TextView tvPrivacyClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClose == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new LayoutPrivacyPolicyBinding((LinearLayout) rootView, tvPrivacyAggregate,
          tvPrivacyCenter, tvPrivacyClose, tvPrivacyContent);
    }
    // Maps the id to its resource name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
