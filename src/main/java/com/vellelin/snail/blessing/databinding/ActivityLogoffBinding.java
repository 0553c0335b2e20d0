/*
 * Binds the activity_logoff layout to a LinearLayout root, a back ImageView and two ButtonBgUi
 * buttons from an external view library. Both inflate overloads produce a root and delegate to
 * bind. bind resolves back, cancel and confirm in that order and builds the instance only when all
 * three exist. The final public fields give callers direct access to the same views for the
 * binding's lifetime.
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

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.blessing.R;

public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingLogoffBack;

  @NonNull
  public final ButtonBgUi settingLogoffCancel;

  @NonNull
  public final ButtonBgUi settingLogoffConfirm;

  private ActivityLogoffBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingLogoffBack, @NonNull ButtonBgUi settingLogoffCancel,
      @NonNull ButtonBgUi settingLogoffConfirm) {
    this.rootView = rootView;
    this.settingLogoffBack = settingLogoffBack;
    this.settingLogoffCancel = settingLogoffCancel;
    this.settingLogoffConfirm = settingLogoffConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached and carries no container layout params.
   */
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation. Attachment happens separately and only
   * for attachToParent true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, not only one inflated here. The root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Breaking out keeps id at the failing lookup. For example, with setting_logoff_cancel
    // missing, confirm is never searched and the message names cancel.
    missingId: {
      id = R.id.setting_logoff_back;
      ImageView settingLogoffBack = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoffBack == null) {
        break missingId;
      }

      id = R.id.setting_logoff_cancel;
      ButtonBgUi settingLogoffCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoffCancel == null) {
        break missingId;
      }

      id = R.id.setting_logoff_confirm;
      ButtonBgUi settingLogoffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoffConfirm == null) {
        break missingId;
      }

      return new ActivityLogoffBinding((LinearLayout) rootView, settingLogoffBack,
          settingLogoffCancel, settingLogoffConfirm);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
