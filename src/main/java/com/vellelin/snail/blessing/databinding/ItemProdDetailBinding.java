/*
 * Binds the single image view of the item_prod_detail layout for direct access. Both inflate
 * overloads pass the inflated root to bind, which returns a binding only if that image is found
 * and otherwise throws with its id name.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

public final class ItemProdDetailBinding implements ViewBinding {
  @NonNull
  // 布局文件
  private final LinearLayout rootView;

  @NonNull
  // 图片详情
  public final ImageView itemDetailImg;

  /**
   * 构造函数
   * <p>
   *     rootView：布局文件
   *     itemDetailImg：图片详情
   * @param rootView 布局文件
   * @param itemDetailImg 图片详情
   */
  private ItemProdDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDetailImg) {
    this.rootView = rootView;
    this.itemDetailImg = itemDetailImg;
  }

  /**
   * 获取布局文件
   * @return 布局文件
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. root is attached by hand, so bind gets the
    // LinearLayout itself.
    View root = inflater.inflate(R.layout.item_prod_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdDetailBinding bind(@NonNull View rootView) {
    // 查找子视图，缺失时抛出异常
    int id;
    // With one lookup, the error path can only report item_detail_img.
    missingId: {
      id = R.id.item_detail_img;
      ImageView itemDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemProdDetailBinding((LinearLayout) rootView, itemDetailImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
