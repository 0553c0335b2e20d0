/*
 * Binds the item_home_reward_video_ad layout: a LinearLayout root with two text views, an image
 * view and a CircleImageView from com.allen.library. Callers get a new bound item from inflate or
 * wrap an existing tree with bind. bind fetches the four children by id and throws, naming the
 * first one missing.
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

import com.allen.library.CircleImageView;
import com.vellelin.snail.blessing.R;

public final class ItemHomeRewardVideoAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgRewardNick;

  /**
   * This is com.allen.library.CircleImageView, a different class from the one used by the home
   * message item, so the layout must declare this id with it.
   */
  @NonNull
  public final CircleImageView msgRewardPortrait;

  @NonNull
  public final ImageView msgRewardRedPkg;

  @NonNull
  public final TextView msgRewardTime;

  /**
   * Invoked only from bind, once all four views are non-null.
   */
  private ItemHomeRewardVideoAdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgRewardNick, @NonNull CircleImageView msgRewardPortrait,
      @NonNull ImageView msgRewardRedPkg, @NonNull TextView msgRewardTime) {
    this.rootView = rootView;
    this.msgRewardNick = msgRewardNick;
    this.msgRewardPortrait = msgRewardPortrait;
    this.msgRewardRedPkg = msgRewardRedPkg;
    this.msgRewardTime = msgRewardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRewardVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemHomeRewardVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, because attaching is deferred to the step below.
    View root = inflater.inflate(R.layout.item_home_reward_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRewardVideoAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run nick, portrait, red_pkg, time; the first miss ends the block.
      id = R.id.msg_reward_nick;
      TextView msgRewardNick = ViewBindings.findChildViewById(rootView, id);
      if (msgRewardNick == null) {
        break missingId;
      }

      id = R.id.msg_reward_portrait;
      CircleImageView msgRewardPortrait = ViewBindings.findChildViewById(rootView, id);
      if (msgRewardPortrait == null) {
        break missingId;
      }

      id = R.id.msg_reward_red_pkg;
      ImageView msgRewardRedPkg = ViewBindings.findChildViewById(rootView, id);
      if (msgRewardRedPkg == null) {
        break missingId;
      }

      id = R.id.msg_reward_time;
      TextView msgRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (msgRewardTime == null) {
        break missingId;
      }

      return new ItemHomeRewardVideoAdBinding((LinearLayout) rootView, msgRewardNick,
          msgRewardPortrait, msgRewardRedPkg, msgRewardTime);
    }
    // The resolved name appears in the message, for example <package>:id/msg_reward_time when the
    // time view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
