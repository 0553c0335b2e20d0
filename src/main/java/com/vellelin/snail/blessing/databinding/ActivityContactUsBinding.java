/*
 * Binds the activity_contact_us layout to a LinearLayout root and three ImageViews. The inflate
 * overloads feed a freshly inflated root into bind. bind resolves the children by id in the order
 * back, dy, wx and builds the binding only when all three exist. Fields are final, so one binding
 * always refers to the same tree.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactUsBack;

  @NonNull
  public final ImageView contactUsDy;

  @NonNull
  public final ImageView contactUsWx;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactUsBack, @NonNull ImageView contactUsDy,
      @NonNull ImageView contactUsWx) {
    this.rootView = rootView;
    this.contactUsBack = contactUsBack;
    this.contactUsDy = contactUsDy;
    this.contactUsWx = contactUsWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is left detached and has no container-derived layout
   * params.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. The root is attached afterwards, and
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing these ids; the root must itself be a LinearLayout because of the
   * cast at the end.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // A failed lookup exits the block with id still set to that view's id. For example, if
    // contact_us_dy is missing, contact_us_wx is never searched.
    missingId: {
      id = R.id.contact_us_back;
      ImageView contactUsBack = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBack == null) {
        break missingId;
      }

      id = R.id.contact_us_dy;
      ImageView contactUsDy = ViewBindings.findChildViewById(rootView, id);
      if (contactUsDy == null) {
        break missingId;
      }

      id = R.id.contact_us_wx;
      ImageView contactUsWx = ViewBindings.findChildViewById(rootView, id);
      if (contactUsWx == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, contactUsBack, contactUsDy,
          contactUsWx);
    }
    // The numeric id becomes a package:id/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
