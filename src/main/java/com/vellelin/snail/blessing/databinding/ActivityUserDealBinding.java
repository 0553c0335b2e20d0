/*
 * Turns the user agreement screen's layout into one object that holds the root LinearLayout and
 * final references to a back ImageView, a ProgressBar and a WebView. The two inflate overloads
 * build the tree and hand it to bind, which can also take an existing tree. bind finds the three
 * children in order and throws, naming the id, as soon as one is absent. Its shape matches the
 * privacy binding, but it has its own layout and ids.
 */
package com.vellelin.snail.blessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.blessing.R;

/**
 * 用户协议
 *
 */
public final class ActivityUserDealBinding implements ViewBinding {
  /**
   * The root is private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userDealBack;

  @NonNull
  public final ProgressBar userDealProgress;

  @NonNull
  public final WebView userDealWebview;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * three views have been found.
   */
  private ActivityUserDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView userDealBack,
      @NonNull ProgressBar userDealProgress, @NonNull WebView userDealWebview) {
    this.rootView = rootView;
    this.userDealBack = userDealBack;
    this.userDealProgress = userDealProgress;
    this.userDealWebview = userDealWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDealBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the root is left free for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params during inflation. The root is added with
    // addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go back, progress, webview. The first null breaks out with id naming that view, so a
    // layout missing user_deal_back fails before the other two are searched.
    missingId: {
      id = R.id.user_deal_back;
      ImageView userDealBack = ViewBindings.findChildViewById(rootView, id);
      if (userDealBack == null) {
        break missingId;
      }

      id = R.id.user_deal_progress;
      ProgressBar userDealProgress = ViewBindings.findChildViewById(rootView, id);
      if (userDealProgress == null) {
        break missingId;
      }

      id = R.id.user_deal_webview;
      WebView userDealWebview = ViewBindings.findChildViewById(rootView, id);
      if (userDealWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUserDealBinding((LinearLayout) rootView, userDealBack, userDealProgress,
          userDealWebview);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
