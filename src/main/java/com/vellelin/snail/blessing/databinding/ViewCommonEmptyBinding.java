/*
 * Binds the placeholder image of the view_common_empty layout, whose root is a RelativeLayout.
 * Both inflate overloads hand the inflated root to bind, which creates the binding only if the
 * placeholder is found and otherwise throws with its resource name.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

public final class ViewCommonEmptyBinding implements ViewBinding {
  @NonNull
  // 布局
  private final RelativeLayout rootView;

  @NonNull
  // 占位符
  public final ImageView emptyPlaceholder;

  /**
   * 构造函数
   * <p>
   *     作用：初始化ViewCommonEmptyBinding
   *     参数：
   *     rootView：布局
   *     emptyPlaceholder：占位符
   *
   * @param rootView 布局
   * @param emptyPlaceholder 占位符
   */
  private ViewCommonEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyPlaceholder) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
  }

  /**
   * 获取布局
   *
   * @return 布局
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is separate, so bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.view_common_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonEmptyBinding bind(@NonNull View rootView) {
    // 查找子视图，缺失时抛出异常
    int id;
    // With a single lookup, the error path can only report empty_placeholder.
    missingId: {
      id = R.id.empty_placeholder;
      ImageView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewCommonEmptyBinding((RelativeLayout) rootView, emptyPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
