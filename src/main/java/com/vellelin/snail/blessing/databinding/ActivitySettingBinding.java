/*
 * Turns the settings screen's layout into one object that holds the root LinearLayout, four
 * SuperTextView rows, a back ImageView and a ButtonBgUi. The inflate methods build the tree and
 * pass it to bind, or a caller passes an existing tree to bind directly. bind resolves the six ids
 * in declared order and throws on the first one it cannot find, so the constructor runs only when
 * every view exists. The object keeps no state of its own beyond these final references into the
 * tree.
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

import com.allen.library.SuperTextView;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.blessing.R;

/**
 * 系统设置
 *
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the top of the tree all six views were found under; getRoot returns it with its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four SuperTextView fields are looked up in the same way as the plain Android views. A
   * mismatch between a view's declared class in the layout and this field type would surface as a
   * ClassCastException at the lookup, not as a null.
   */
  @NonNull
  public final SuperTextView mineItemSettingLogoff;

  @NonNull
  public final SuperTextView mineItemSettingPrivacy;

  @NonNull
  public final SuperTextView mineItemSettingUpdate;

  @NonNull
  public final SuperTextView mineItemSettingUserdeal;

  @NonNull
  public final ImageView settingBack;

  /**
   * ButtonBgUi is used as declared here; only its presence under the root is checked.
   */
  @NonNull
  public final ButtonBgUi settingExitLogin;

  /**
   * The parameters arrive in the same order bind looks the views up, and each one is stored
   * unchanged.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView mineItemSettingLogoff,
      @NonNull SuperTextView mineItemSettingPrivacy, @NonNull SuperTextView mineItemSettingUpdate,
      @NonNull SuperTextView mineItemSettingUserdeal, @NonNull ImageView settingBack,
      @NonNull ButtonBgUi settingExitLogin) {
    this.rootView = rootView;
    this.mineItemSettingLogoff = mineItemSettingLogoff;
    this.mineItemSettingPrivacy = mineItemSettingPrivacy;
    this.mineItemSettingUpdate = mineItemSettingUpdate;
    this.mineItemSettingUserdeal = mineItemSettingUserdeal;
    this.settingBack = settingBack;
    this.settingExitLogin = settingExitLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and, if requested, added by hand, so the view handed to bind is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup share one throw site. id is reassigned before
    // each search, so at the break it holds exactly the id that returned null. For example, if
    // mine_item_setting_update is missing, the two lookups before it succeed, the break carries
    // its id, and the last three are skipped.
    missingId: {
      id = R.id.mine_item_setting_logoff;
      SuperTextView mineItemSettingLogoff = ViewBindings.findChildViewById(rootView, id);
      if (mineItemSettingLogoff == null) {
        break missingId;
      }

      id = R.id.mine_item_setting_privacy;
      SuperTextView mineItemSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mineItemSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.mine_item_setting_update;
      SuperTextView mineItemSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mineItemSettingUpdate == null) {
        break missingId;
      }

      id = R.id.mine_item_setting_userdeal;
      SuperTextView mineItemSettingUserdeal = ViewBindings.findChildViewById(rootView, id);
      if (mineItemSettingUserdeal == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_exit_login;
      ButtonBgUi settingExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingExitLogin == null) {
        break missingId;
      }

      // Reached only when all six searches found a view. The cast requires the root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, mineItemSettingLogoff,
          mineItemSettingPrivacy, mineItemSettingUpdate, mineItemSettingUserdeal, settingBack,
          settingExitLogin);
    }
    // A NullPointerException is thrown here rather than a null return, so callers of bind and
    // inflate never have to check the result for null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
