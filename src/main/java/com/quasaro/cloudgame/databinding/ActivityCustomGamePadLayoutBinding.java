/*
 * Binds the custom gamepad editing layout. inflate builds the view tree from its layout resource,
 * then bind resolves fifteen children by id in a fixed order and gives them to the private
 * constructor. The FrameLayout root supplies both the private root and gameKeyboardCustomPadRoot,
 * with no lookup. When a child is missing, bind stops at the first missing id and throws an
 * exception naming it, so callers never receive a binding with an unset field. bind can also be
 * called directly on a tree inflated elsewhere, as long as the root is a FrameLayout holding every
 * id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusTextView;
import com.quasaro.cloudgame.R;

/**
 * Every field is final and set once by the constructor, which only bind calls.
 */
public final class ActivityCustomGamePadLayoutBinding implements ViewBinding {
  /**
   * Same object as gameKeyboardCustomPadRoot, exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child found by id, separate from the root FrameLayout.
   */
  @NonNull
  public final FrameLayout flyLayoutContainer;

  @NonNull
  public final ImageView gameKeyboardCustomEditClose;

  /**
   * Each of the three RadiusTextViews (combine, handle, rocker combine) has a plain View partner
   * under a matching v_ id. bind checks each view of a pair separately.
   */
  @NonNull
  public final RadiusTextView gameKeyboardCustomEditCombine;

  @NonNull
  public final RadiusTextView gameKeyboardCustomEditHandle;

  @NonNull
  public final ImageFilterView gameKeyboardCustomEditMenu;

  @NonNull
  public final RadiusTextView gameKeyboardCustomEditRockerCombine;

  @NonNull
  public final TextView gameKeyboardCustomEditSave;

  @NonNull
  public final ImageView gameKeyboardCustomEditSettingIv;

  @NonNull
  public final ConstraintLayout gameKeyboardCustomEditTopCl;

  /**
   * Typed only as View, so any view class in the layout satisfies this lookup, but callers get no
   * subclass methods.
   */
  @NonNull
  public final View gameKeyboardCustomEditTopLayout;

  @NonNull
  public final FrameLayout gameKeyboardCustomPadRoot;

  @NonNull
  public final TextView gameKeyboardMouseEditTitle;

  /**
   * Declared as AppCompatTextView, so the tv_uid view must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vGameKeyboardCustomEditCombine;

  @NonNull
  public final View vGameKeyboardCustomEditHandle;

  @NonNull
  public final View vGameKeyboardCustomEditRockerCombine;

  /**
   * Takes every reference as given; bind has already confirmed that each looked-up view was found
   * before calling it.
   */
  private ActivityCustomGamePadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyLayoutContainer, @NonNull ImageView gameKeyboardCustomEditClose,
      @NonNull RadiusTextView gameKeyboardCustomEditCombine,
      @NonNull RadiusTextView gameKeyboardCustomEditHandle,
      @NonNull ImageFilterView gameKeyboardCustomEditMenu,
      @NonNull RadiusTextView gameKeyboardCustomEditRockerCombine,
      @NonNull TextView gameKeyboardCustomEditSave,
      @NonNull ImageView gameKeyboardCustomEditSettingIv,
      @NonNull ConstraintLayout gameKeyboardCustomEditTopCl,
      @NonNull View gameKeyboardCustomEditTopLayout,
      @NonNull FrameLayout gameKeyboardCustomPadRoot, @NonNull TextView gameKeyboardMouseEditTitle,
      @NonNull AppCompatTextView tvUid, @NonNull View vGameKeyboardCustomEditCombine,
      @NonNull View vGameKeyboardCustomEditHandle,
      @NonNull View vGameKeyboardCustomEditRockerCombine) {
    this.rootView = rootView;
    this.flyLayoutContainer = flyLayoutContainer;
    this.gameKeyboardCustomEditClose = gameKeyboardCustomEditClose;
    this.gameKeyboardCustomEditCombine = gameKeyboardCustomEditCombine;
    this.gameKeyboardCustomEditHandle = gameKeyboardCustomEditHandle;
    this.gameKeyboardCustomEditMenu = gameKeyboardCustomEditMenu;
    this.gameKeyboardCustomEditRockerCombine = gameKeyboardCustomEditRockerCombine;
    this.gameKeyboardCustomEditSave = gameKeyboardCustomEditSave;
    this.gameKeyboardCustomEditSettingIv = gameKeyboardCustomEditSettingIv;
    this.gameKeyboardCustomEditTopCl = gameKeyboardCustomEditTopCl;
    this.gameKeyboardCustomEditTopLayout = gameKeyboardCustomEditTopLayout;
    this.gameKeyboardCustomPadRoot = gameKeyboardCustomPadRoot;
    this.gameKeyboardMouseEditTitle = gameKeyboardMouseEditTitle;
    this.tvUid = tvUid;
    this.vGameKeyboardCustomEditCombine = vGameKeyboardCustomEditCombine;
    this.vGameKeyboardCustomEditHandle = vGameKeyboardCustomEditHandle;
    this.vGameKeyboardCustomEditRockerCombine = vGameKeyboardCustomEditRockerCombine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until it is added
   * to one.
   */
  @NonNull
  public static ActivityCustomGamePadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomGamePadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back, while a non-null parent
    // still provides LayoutParams. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_custom_game_pad_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the result wraps the root that now sits inside parent.
    return bind(root);
  }

  /**
   * Expects a FrameLayout root whose descendants carry all fifteen looked-up ids. The first absent
   * id ends the search.
   */
  @NonNull
  public static ActivityCustomGamePadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves id set to the lookup that failed; reaching the return means every lookup in
    // the block succeeded.
    missingId: {
      // The lookup order decides which id is reported when several views are missing.
      id = R.id.fly_layout_container;
      // findChildViewById searches only the root's descendants and returns null when the id is
      // absent. The generic result is cast to the variable's type, so a view of the wrong class
      // throws a ClassCastException here instead of breaking.
      FrameLayout flyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyLayoutContainer == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_close;
      ImageView gameKeyboardCustomEditClose = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditClose == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_combine;
      RadiusTextView gameKeyboardCustomEditCombine = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditCombine == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_handle;
      RadiusTextView gameKeyboardCustomEditHandle = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditHandle == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_menu;
      ImageFilterView gameKeyboardCustomEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditMenu == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_rocker_combine;
      RadiusTextView gameKeyboardCustomEditRockerCombine = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditRockerCombine == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_save;
      TextView gameKeyboardCustomEditSave = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditSave == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_setting_iv;
      ImageView gameKeyboardCustomEditSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditSettingIv == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_top_cl;
      ConstraintLayout gameKeyboardCustomEditTopCl = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditTopCl == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_top_layout;
      View gameKeyboardCustomEditTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditTopLayout == null) {
        break missingId;
      }

      // Filled by casting the root with no id lookup, so this field can never be reported as
      // missing. A root that is some other ViewGroup passes the earlier lookups and then fails
      // here with a ClassCastException.
      FrameLayout gameKeyboardCustomPadRoot = (FrameLayout) rootView;

      id = R.id.game_keyboard_mouse_edit_title;
      TextView gameKeyboardMouseEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_game_keyboard_custom_edit_combine;
      View vGameKeyboardCustomEditCombine = ViewBindings.findChildViewById(rootView, id);
      if (vGameKeyboardCustomEditCombine == null) {
        break missingId;
      }

      id = R.id.v_game_keyboard_custom_edit_handle;
      View vGameKeyboardCustomEditHandle = ViewBindings.findChildViewById(rootView, id);
      if (vGameKeyboardCustomEditHandle == null) {
        break missingId;
      }

      id = R.id.v_game_keyboard_custom_edit_rocker_combine;
      View vGameKeyboardCustomEditRockerCombine = ViewBindings.findChildViewById(rootView, id);
      if (vGameKeyboardCustomEditRockerCombine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as gameKeyboardCustomPadRoot.
      return new ActivityCustomGamePadLayoutBinding((FrameLayout) rootView, flyLayoutContainer,
          gameKeyboardCustomEditClose, gameKeyboardCustomEditCombine, gameKeyboardCustomEditHandle,
          gameKeyboardCustomEditMenu, gameKeyboardCustomEditRockerCombine,
          gameKeyboardCustomEditSave, gameKeyboardCustomEditSettingIv,
          gameKeyboardCustomEditTopCl, gameKeyboardCustomEditTopLayout, gameKeyboardCustomPadRoot,
          gameKeyboardMouseEditTitle, tvUid, vGameKeyboardCustomEditCombine,
          vGameKeyboardCustomEditHandle, vGameKeyboardCustomEditRockerCombine);
    }
    // Example: if both tv_uid and v_game_keyboard_custom_edit_handle are missing, id holds
    // R.id.tv_uid because that lookup runs first, so the message gives a package:id/tv_uid name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a required view that is absent from the tree; lookups after the failed one are not
    // attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
