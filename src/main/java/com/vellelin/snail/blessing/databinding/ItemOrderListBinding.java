/*
 * Binds the seven text views of the item_order_list layout to final fields for direct access. Both
 * inflate overloads hand the inflated root to bind, which looks up every child by id in field
 * order. Only when all seven are present does it call the private constructor. The first missing
 * view ends the lookups with an exception naming its id, so no binding with a null field can
 * exist.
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

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  // 布局文件
  private final LinearLayout rootView;

  @NonNull
  // 提成
  public final TextView itemOrderCommission;

  @NonNull
  // 支付时间
  public final TextView itemOrderPayTime;

  @NonNull
  // 价格
  public final TextView itemOrderPrice;

  @NonNull
  // 商品
  public final TextView itemOrderProduct;

  @NonNull
  // 状态
  public final TextView itemOrderStatus;

  @NonNull
  // 类型
  public final TextView itemOrderType;

  @NonNull
  // 类型名称
  public final TextView itemOrderTypeName;

  /**
   * 构造函数
   * <p>
   *     这个函数会在ItemOrderListBinding类被创建时调用。
   *     rootView是布局文件，itemOrderCommission是提成视图，itemOrderPayTime是支付时间视图，
   *     itemOrderPrice是价格视图，itemOrderProduct是商品视图，itemOrderStatus是状态视图，
   *     itemOrderType是类型视图，itemOrderTypeName是类型名称视图。
   * </p>
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrderCommission, @NonNull TextView itemOrderPayTime,
      @NonNull TextView itemOrderPrice, @NonNull TextView itemOrderProduct,
      @NonNull TextView itemOrderStatus, @NonNull TextView itemOrderType,
      @NonNull TextView itemOrderTypeName) {
    // Each reference is assigned exactly once. Because bind rejects missing views, none of these
    // fields is null in a constructed object.
    this.rootView = rootView;
    this.itemOrderCommission = itemOrderCommission;
    this.itemOrderPayTime = itemOrderPayTime;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderProduct = itemOrderProduct;
    this.itemOrderStatus = itemOrderStatus;
    this.itemOrderType = itemOrderType;
    this.itemOrderTypeName = itemOrderTypeName;
  }

  /**
   * 获取布局文件
   *
   * @return 布局文件
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * <p>
   *     通过inflate()方法来加载item_order_list布局。
   * </p>
   *
   * @param inflater 加载器
   *
   * @return 绑定对象
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes root's layout params, but root is not attached here, so bind
    // receives the item's own LinearLayout even when attaching.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失时抛出异常
    int id;
    // A break carries the id of the failed lookup to the error path below, because id is updated
    // before every lookup.
    missingId: {
      id = R.id.item_order_commission;
      TextView itemOrderCommission = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCommission == null) {
        break missingId;
      }

      // Example: if the pay-time view is missing, the commission lookup succeeds, this lookup
      // returns null, and the exception names item_order_pay_time; the remaining five checks are
      // skipped.
      id = R.id.item_order_pay_time;
      TextView itemOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPayTime == null) {
        break missingId;
      }

      id = R.id.item_order_price;
      TextView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      id = R.id.item_order_product;
      TextView itemOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProduct == null) {
        break missingId;
      }

      id = R.id.item_order_status;
      TextView itemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatus == null) {
        break missingId;
      }

      id = R.id.item_order_type;
      TextView itemOrderType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderType == null) {
        break missingId;
      }

      id = R.id.item_order_type_name;
      TextView itemOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeName == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemOrderListBinding((LinearLayout) rootView, itemOrderCommission, itemOrderPayTime,
          itemOrderPrice, itemOrderProduct, itemOrderStatus, itemOrderType, itemOrderTypeName);
    }
    // Builds a readable message from the failing id's resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
