/*
 * Binds the item_home_mock_msg layout, a LinearLayout root with three text views and a
 * CircleImageView from the hdodenhof library. inflate creates the view tree and hands it to bind,
 * which resolves the four children in order and constructs the binding only when all are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeMockMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeMsgContent;

  @NonNull
  public final TextView itemHomeMsgNick;

  /**
   * Declared as de.hdodenhof.circleimageview.CircleImageView; bind fails with ClassCastException
   * if the layout uses another class under this id.
   */
  @NonNull
  public final CircleImageView itemHomeMsgPortrait;

  @NonNull
  public final TextView itemHomeMsgTime;

  /**
   * Receives views that bind has already checked for null.
   */
  private ItemHomeMockMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeMsgContent, @NonNull TextView itemHomeMsgNick,
      @NonNull CircleImageView itemHomeMsgPortrait, @NonNull TextView itemHomeMsgTime) {
    this.rootView = rootView;
    this.itemHomeMsgContent = itemHomeMsgContent;
    this.itemHomeMsgNick = itemHomeMsgNick;
    this.itemHomeMsgPortrait = itemHomeMsgPortrait;
    this.itemHomeMsgTime = itemHomeMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static ItemHomeMockMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMockMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the result; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_mock_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMockMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The first of four lookups; a break from any of them leaves id at the view that was not
      // found.
      id = R.id.item_home_msg_content;
      TextView itemHomeMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMsgContent == null) {
        break missingId;
      }

      id = R.id.item_home_msg_nick;
      TextView itemHomeMsgNick = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMsgNick == null) {
        break missingId;
      }

      id = R.id.item_home_msg_portrait;
      CircleImageView itemHomeMsgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMsgPortrait == null) {
        break missingId;
      }

      id = R.id.item_home_msg_time;
      TextView itemHomeMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMsgTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemHomeMockMsgBinding((LinearLayout) rootView, itemHomeMsgContent,
          itemHomeMsgNick, itemHomeMsgPortrait, itemHomeMsgTime);
    }
    // For a missing nick view, the message ends with :id/item_home_msg_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
