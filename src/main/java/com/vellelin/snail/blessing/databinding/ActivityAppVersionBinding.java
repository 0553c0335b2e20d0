/*
 * Binds the activity_app_version layout to typed references: a LinearLayout root, five TextViews
 * and one ImageView. Either inflate overload produces a root view and hands it to bind. bind
 * resolves each child by id and builds the instance only when all six are found. All fields are
 * final and set once in the private constructor, so a binding always describes one inflated tree.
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

import com.vellelin.snail.blessing.R;

public final class ActivityAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentVersionLabel;

  @NonNull
  public final TextView currentVersionValue;

  @NonNull
  public final TextView storeVersionLabel;

  @NonNull
  public final TextView storeVersionUpdate;

  @NonNull
  public final TextView storeVersionValue;

  @NonNull
  public final ImageView versionInfoBack;

  private ActivityAppVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentVersionLabel, @NonNull TextView currentVersionValue,
      @NonNull TextView storeVersionLabel, @NonNull TextView storeVersionUpdate,
      @NonNull TextView storeVersionValue, @NonNull ImageView versionInfoBack) {
    this.rootView = rootView;
    this.currentVersionLabel = currentVersionLabel;
    this.currentVersionValue = currentVersionValue;
    this.storeVersionLabel = storeVersionLabel;
    this.storeVersionUpdate = storeVersionUpdate;
    this.storeVersionValue = storeVersionValue;
    this.versionInfoBack = versionInfoBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so the parent only supplies layout params, then adds the root
   * itself when asked. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not just one made by inflate. The root itself
   * must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Breaking out of the labelled block leaves id holding the id that failed. Reaching the return
    // means all six lookups succeeded.
    missingId: {
      id = R.id.current_version_label;
      TextView currentVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionLabel == null) {
        break missingId;
      }

      id = R.id.current_version_value;
      TextView currentVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionValue == null) {
        break missingId;
      }

      id = R.id.store_version_label;
      TextView storeVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeVersionLabel == null) {
        break missingId;
      }

      id = R.id.store_version_update;
      TextView storeVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (storeVersionUpdate == null) {
        break missingId;
      }

      id = R.id.store_version_value;
      TextView storeVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (storeVersionValue == null) {
        break missingId;
      }

      id = R.id.version_info_back;
      ImageView versionInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoBack == null) {
        break missingId;
      }

      return new ActivityAppVersionBinding((LinearLayout) rootView, currentVersionLabel,
          currentVersionValue, storeVersionLabel, storeVersionUpdate, storeVersionValue,
          versionInfoBack);
    }
    // Converts the numeric id to its package:id/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
