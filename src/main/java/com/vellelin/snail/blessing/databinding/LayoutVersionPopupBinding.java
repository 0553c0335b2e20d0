/*
 * Binds the four text views of layout_version_popup to final fields for direct access. Both
 * inflate overloads pass the inflated root to bind, which looks up each child by id and calls the
 * private constructor only after every lookup succeeded. The first id not found stops the lookups
 * and is reported by name in a NullPointerException.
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

public final class LayoutVersionPopupBinding implements ViewBinding {
  // 根布局
  @NonNull
  private final LinearLayout rootView;

  // 立即升级
  @NonNull
  public final TextView versionGotoUpdate;

  // 最新版本
  @NonNull
  public final TextView versionNew;

  // 跳过此版本
  @NonNull
  public final TextView versionSkipThis;

  // 版本更新内容
  @NonNull
  public final TextView versionUpdateContent;

  /**
   * 构造函数
   * <p>
   *     参数含义：
   *     rootView：根视图
   *     versionGotoUpdate：立即升级按钮
   *     versionNew：最新版本
   *     versionSkipThis：跳过此版本
   *     versionUpdateContent：版本更新内容
   * </p>
   */
  private LayoutVersionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionGotoUpdate, @NonNull TextView versionNew,
      @NonNull TextView versionSkipThis, @NonNull TextView versionUpdateContent) {
    // The root is kept private and exposed through getRoot; the four views are public final and
    // fixed for the life of the binding.
    this.rootView = rootView;
    this.versionGotoUpdate = versionGotoUpdate;
    this.versionNew = versionNew;
    this.versionSkipThis = versionSkipThis;
    this.versionUpdateContent = versionUpdateContent;
  }

  /**
   * 获取根视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 加载根视图
   * <p>
   *     参数含义：
   *     inflater：LayoutInflater
   *     返回值：LayoutVersionPopupBinding
   * </p>
   */
  @NonNull
  public static LayoutVersionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * 加载根视图
   * <p>
   *     参数含义：
   *     inflater：LayoutInflater
   *     parent：父视图
   *     attachToParent：是否添加到父视图
   *     返回值：LayoutVersionPopupBinding
   * </p>
   */
  @NonNull
  public static LayoutVersionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater create layout params that match
    // the parent's type, while still returning the layout's own root.
    View root = inflater.inflate(R.layout.layout_version_popup, parent, false);
    if (attachToParent) {
      // Reached only if attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定根视图
   * <p>
   *     参数含义：
   *     rootView：根视图
   *     返回值：LayoutVersionPopupBinding
   * </p>
   */
  @NonNull
  public static LayoutVersionPopupBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失时抛出异常
    int id;
    // Any null lookup breaks out to the code after the block and skips the constructor; id then
    // holds the id that failed.
    missingId: {
      id = R.id.version_goto_update;
      TextView versionGotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionGotoUpdate == null) {
        break missingId;
      }

      id = R.id.version_new;
      TextView versionNew = ViewBindings.findChildViewById(rootView, id);
      if (versionNew == null) {
        break missingId;
      }

      // Example: if the upgrade and latest-version views are present but this one is missing, the
      // exception names version_skip_this and the content view is never looked up.
      id = R.id.version_skip_this;
      TextView versionSkipThis = ViewBindings.findChildViewById(rootView, id);
      if (versionSkipThis == null) {
        break missingId;
      }

      id = R.id.version_update_content;
      TextView versionUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutVersionPopupBinding((LinearLayout) rootView, versionGotoUpdate, versionNew,
          versionSkipThis, versionUpdateContent);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
