/*
 * Binds the item_cash_out layout, a RelativeLayout root with a circular logo plus label, time and
 * value texts, into final fields. inflate creates the tree and passes it to bind, which finds the
 * four views in order and builds the binding only when all are present. The three-argument inflate
 * lets a caller inflate against a parent without attaching to it.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCashOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCashOutLabel;

  @NonNull
  public final CircleImageView itemCashOutLogo;

  @NonNull
  public final TextView itemCashOutTime;

  @NonNull
  public final TextView itemCashOutValue;

  private ItemCashOutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCashOutLabel, @NonNull CircleImageView itemCashOutLogo,
      @NonNull TextView itemCashOutTime, @NonNull TextView itemCashOutValue) {
    this.rootView = rootView;
    this.itemCashOutLabel = itemCashOutLabel;
    this.itemCashOutLogo = itemCashOutLogo;
    this.itemCashOutTime = itemCashOutTime;
    this.itemCashOutValue = itemCashOutValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is returned unattached unless attachToParent is
    // true. In that case addView puts it at the end of parent's children.
    View root = inflater.inflate(R.layout.item_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // For example, a missing item_cash_out_time means the label and logo were found and the value
    // is never searched. id is left at the time id for the throw.
    missingId: {
      id = R.id.item_cash_out_label;
      TextView itemCashOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCashOutLabel == null) {
        break missingId;
      }

      id = R.id.item_cash_out_logo;
      CircleImageView itemCashOutLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCashOutLogo == null) {
        break missingId;
      }

      id = R.id.item_cash_out_time;
      TextView itemCashOutTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCashOutTime == null) {
        break missingId;
      }

      id = R.id.item_cash_out_value;
      TextView itemCashOutValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCashOutValue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching getRoot's return type.
      return new ItemCashOutBinding((RelativeLayout) rootView, itemCashOutLabel, itemCashOutLogo,
          itemCashOutTime, itemCashOutValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
