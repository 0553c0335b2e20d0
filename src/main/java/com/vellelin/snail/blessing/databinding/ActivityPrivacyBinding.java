/*
 * Turns the privacy screen's layout into one object that holds the root LinearLayout and typed,
 * final references to its back ImageView, ProgressBar and WebView. Callers get an instance from
 * one of the two inflate methods, which build the view tree, or from bind, which takes a tree that
 * already exists. Both paths end in bind. It looks up each child by id in a fixed order and throws
 * on the first one it cannot find, so a returned instance never holds a null view.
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
 * 隐私政策
 *
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView privacyBack;

  @NonNull
  public final ProgressBar privacyProgress;

  @NonNull
  public final WebView privacyWebview;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView privacyBack,
      @NonNull ProgressBar privacyProgress, @NonNull WebView privacyWebview) {
    this.rootView = rootView;
    this.privacyBack = privacyBack;
    this.privacyProgress = privacyProgress;
    this.privacyWebview = privacyWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit that
    // container. Attaching happens in the next step, so when attachToParent is true the parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before the null check. A break out of this block therefore
    // carries the id of the first missing view: if privacy_progress is absent, the message names
    // it and privacy_webview is never searched.
    missingId: {
      id = R.id.privacy_back;
      ImageView privacyBack = ViewBindings.findChildViewById(rootView, id);
      if (privacyBack == null) {
        break missingId;
      }

      id = R.id.privacy_progress;
      ProgressBar privacyProgress = ViewBindings.findChildViewById(rootView, id);
      if (privacyProgress == null) {
        break missingId;
      }

      id = R.id.privacy_webview;
      WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrivacyBinding((LinearLayout) rootView, privacyBack, privacyProgress,
          privacyWebview);
    }
    // getResourceName turns the int id into its readable package:type/entry form, so the exception
    // text points at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
