/*
 * Holds typed references to the views of the activity_custom_key_mouse_layout layout, whose root
 * is a FrameLayout. Callers get an instance from one of the two inflate overloads, both of which
 * end in bind, or by passing an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. The constructor is private and every
 * field is final, so a bound instance never holds a null view and never switches to other views.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusTextView;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.module.cloud.game.AddCircleWheelLayout;

public final class ActivityCustomKeyMouseLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as
   * gameKeyboardCustomKeyMouseRoot, because bind passes rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyLayoutContainer;

  @NonNull
  public final AddCircleWheelLayout gameKeyboardCustomAddCwLayout;

  @NonNull
  public final ImageView gameKeyboardCustomEditSettingIv;

  @NonNull
  public final ConstraintLayout gameKeyboardCustomEditTopCl;

  /**
   * A ConstraintLayout Group has no content of its own. It applies visibility and similar settings
   * to the views it references, so changing it affects all of those views at once.
   */
  @NonNull
  public final Group gameKeyboardCustomEditTopGroup;

  @NonNull
  public final View gameKeyboardCustomEditTopLayout;

  /**
   * This is not a child found by id but the root itself, cast in bind. Changes made through this
   * field therefore act on the whole inflated layout.
   */
  @NonNull
  public final FrameLayout gameKeyboardCustomKeyMouseRoot;

  @NonNull
  public final RadiusTextView gameKeyboardMouseAddCircleWheel;

  @NonNull
  public final ImageView gameKeyboardMouseEditClose;

  @NonNull
  public final RadiusTextView gameKeyboardMouseEditCombine;

  @NonNull
  public final RadiusTextView gameKeyboardMouseEditKeyboard;

  @NonNull
  public final ImageFilterView gameKeyboardMouseEditMenu;

  @NonNull
  public final RadiusTextView gameKeyboardMouseEditMouseRocker;

  @NonNull
  public final TextView gameKeyboardMouseEditSave;

  @NonNull
  public final TextView gameKeyboardMouseEditTitle;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vGameKeyboardMouseAddCircleWheel;

  @NonNull
  public final View vGameKeyboardMouseEditCombine;

  @NonNull
  public final View vGameKeyboardMouseEditKeyboard;

  @NonNull
  public final View vGameKeyboardMouseEditMouseRocker;

  /**
   * Only bind calls this, and only after it has checked every argument for null. The constructor
   * does no checks of its own and relies on that.
   */
  private ActivityCustomKeyMouseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyLayoutContainer,
      @NonNull AddCircleWheelLayout gameKeyboardCustomAddCwLayout,
      @NonNull ImageView gameKeyboardCustomEditSettingIv,
      @NonNull ConstraintLayout gameKeyboardCustomEditTopCl,
      @NonNull Group gameKeyboardCustomEditTopGroup,
      @NonNull View gameKeyboardCustomEditTopLayout,
      @NonNull FrameLayout gameKeyboardCustomKeyMouseRoot,
      @NonNull RadiusTextView gameKeyboardMouseAddCircleWheel,
      @NonNull ImageView gameKeyboardMouseEditClose,
      @NonNull RadiusTextView gameKeyboardMouseEditCombine,
      @NonNull RadiusTextView gameKeyboardMouseEditKeyboard,
      @NonNull ImageFilterView gameKeyboardMouseEditMenu,
      @NonNull RadiusTextView gameKeyboardMouseEditMouseRocker,
      @NonNull TextView gameKeyboardMouseEditSave, @NonNull TextView gameKeyboardMouseEditTitle,
      @NonNull AppCompatTextView tvUid,
      @NonNull View vGameKeyboardMouseAddCircleWheel,
      @NonNull View vGameKeyboardMouseEditCombine, @NonNull View vGameKeyboardMouseEditKeyboard,
      @NonNull View vGameKeyboardMouseEditMouseRocker) {
    this.rootView = rootView;
    this.flyLayoutContainer = flyLayoutContainer;
    this.gameKeyboardCustomAddCwLayout = gameKeyboardCustomAddCwLayout;
    this.gameKeyboardCustomEditSettingIv = gameKeyboardCustomEditSettingIv;
    this.gameKeyboardCustomEditTopCl = gameKeyboardCustomEditTopCl;
    this.gameKeyboardCustomEditTopGroup = gameKeyboardCustomEditTopGroup;
    this.gameKeyboardCustomEditTopLayout = gameKeyboardCustomEditTopLayout;
    this.gameKeyboardCustomKeyMouseRoot = gameKeyboardCustomKeyMouseRoot;
    this.gameKeyboardMouseAddCircleWheel = gameKeyboardMouseAddCircleWheel;
    this.gameKeyboardMouseEditClose = gameKeyboardMouseEditClose;
    this.gameKeyboardMouseEditCombine = gameKeyboardMouseEditCombine;
    this.gameKeyboardMouseEditKeyboard = gameKeyboardMouseEditKeyboard;
    this.gameKeyboardMouseEditMenu = gameKeyboardMouseEditMenu;
    this.gameKeyboardMouseEditMouseRocker = gameKeyboardMouseEditMouseRocker;
    this.gameKeyboardMouseEditSave = gameKeyboardMouseEditSave;
    this.gameKeyboardMouseEditTitle = gameKeyboardMouseEditTitle;
    this.tvUid = tvUid;
    this.vGameKeyboardMouseAddCircleWheel = vGameKeyboardMouseAddCircleWheel;
    this.vGameKeyboardMouseEditCombine = vGameKeyboardMouseEditCombine;
    this.vGameKeyboardMouseEditKeyboard = vGameKeyboardMouseEditKeyboard;
    this.vGameKeyboardMouseEditMouseRocker = vGameKeyboardMouseEditMouseRocker;
  }

  /**
   * Narrows the View return type of the interface to FrameLayout, so callers can use the root as a
   * container without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomKeyMouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomKeyMouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the code below, because inflate returns the parent instead of the new view
    // when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_custom_key_mouse_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomKeyMouseLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found. The code
    // after the block turns that id into the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a run in which
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.fly_layout_container;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view of another class under
      // this id fails with ClassCastException instead of reaching the break.
      FrameLayout flyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyLayoutContainer == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_add_cw_layout;
      AddCircleWheelLayout gameKeyboardCustomAddCwLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomAddCwLayout == null) {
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

      id = R.id.game_keyboard_custom_edit_top_group;
      Group gameKeyboardCustomEditTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditTopGroup == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_top_layout;
      View gameKeyboardCustomEditTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditTopLayout == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than looked up. If the root is not a FrameLayout, this
      // throws ClassCastException here, before the remaining ids are checked.
      FrameLayout gameKeyboardCustomKeyMouseRoot = (FrameLayout) rootView;

      id = R.id.game_keyboard_mouse_add_circle_wheel;
      RadiusTextView gameKeyboardMouseAddCircleWheel = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseAddCircleWheel == null) {
        break missingId;
      }

      id = R.id.game_keyboard_mouse_edit_close;
      ImageView gameKeyboardMouseEditClose = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditClose == null) {
        break missingId;
      }

      id = R.id.game_keyboard_mouse_edit_combine;
      RadiusTextView gameKeyboardMouseEditCombine = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditCombine == null) {
        break missingId;
      }

      id = R.id.game_keyboard_mouse_edit_keyboard;
      RadiusTextView gameKeyboardMouseEditKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditKeyboard == null) {
        break missingId;
      }

      id = R.id.game_keyboard_mouse_edit_menu;
      ImageFilterView gameKeyboardMouseEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditMenu == null) {
        break missingId;
      }

      id = R.id.game_keyboard_mouse_edit_mouse_rocker;
      RadiusTextView gameKeyboardMouseEditMouseRocker = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditMouseRocker == null) {
        break missingId;
      }

      id = R.id.game_keyboard_mouse_edit_save;
      TextView gameKeyboardMouseEditSave = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditSave == null) {
        break missingId;
      }

      id = R.id.game_keyboard_mouse_edit_title;
      TextView gameKeyboardMouseEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardMouseEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      // Checked in the same order as the fields are declared. If this view and a later one are
      // both absent, only tv_uid is reported, since the first break ends the search.
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_game_keyboard_mouse_add_circle_wheel;
      View vGameKeyboardMouseAddCircleWheel = ViewBindings.findChildViewById(rootView, id);
      if (vGameKeyboardMouseAddCircleWheel == null) {
        break missingId;
      }

      id = R.id.v_game_keyboard_mouse_edit_combine;
      View vGameKeyboardMouseEditCombine = ViewBindings.findChildViewById(rootView, id);
      if (vGameKeyboardMouseEditCombine == null) {
        break missingId;
      }

      id = R.id.v_game_keyboard_mouse_edit_keyboard;
      View vGameKeyboardMouseEditKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (vGameKeyboardMouseEditKeyboard == null) {
        break missingId;
      }

      id = R.id.v_game_keyboard_mouse_edit_mouse_rocker;
      View vGameKeyboardMouseEditMouseRocker = ViewBindings.findChildViewById(rootView, id);
      if (vGameKeyboardMouseEditMouseRocker == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. Both casts succeed or fail together,
      // and the earlier one runs first.
      return new ActivityCustomKeyMouseLayoutBinding((FrameLayout) rootView, flyLayoutContainer,
          gameKeyboardCustomAddCwLayout, gameKeyboardCustomEditSettingIv,
          gameKeyboardCustomEditTopCl, gameKeyboardCustomEditTopGroup,
          gameKeyboardCustomEditTopLayout, gameKeyboardCustomKeyMouseRoot,
          gameKeyboardMouseAddCircleWheel, gameKeyboardMouseEditClose,
          gameKeyboardMouseEditCombine, gameKeyboardMouseEditKeyboard, gameKeyboardMouseEditMenu,
          gameKeyboardMouseEditMouseRocker, gameKeyboardMouseEditSave, gameKeyboardMouseEditTitle,
          tvUid, vGameKeyboardMouseAddCircleWheel, vGameKeyboardMouseEditCombine,
          vGameKeyboardMouseEditKeyboard, vGameKeyboardMouseEditMouseRocker);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if
    // fly_layout_container is found but game_keyboard_custom_add_cw_layout is not, the second
    // break fires with id holding the latter, and the message ends in
    // id/game_keyboard_custom_add_cw_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
