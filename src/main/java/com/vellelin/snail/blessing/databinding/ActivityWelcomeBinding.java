/*
 * Turns the welcome screen's layout into one object that holds the root RelativeLayout and a
 * single TextView. inflate builds the tree and passes it to bind, and bind can also be called on
 * an existing tree. Because there is only one child to find, bind checks it directly and throws if
 * it is missing.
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

/**
 * 欢迎
 *
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The root is returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView splashAppName;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView splashAppName) {
    this.rootView = rootView;
    this.splashAppName = splashAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. It is added to the
    // parent only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.splash_app_name;
    // With a single required view there is no labelled block to share a throw site, so a null
    // result throws at once, with the same message form the other bindings use.
    TextView splashAppName = ViewBindings.findChildViewById(rootView, id);
    if (splashAppName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Reached only when splash_app_name was found. The cast requires the root to be a
    // RelativeLayout, or it throws ClassCastException.
    return new ActivityWelcomeBinding((RelativeLayout) rootView, splashAppName);
  }
}
