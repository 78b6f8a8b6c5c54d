/*
 * Holds typed references to the views of the dialog_game_keyboard_edit layout, so callers reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up sixteen child views by id in a fixed order and, if all
 * are found, hands them with the root to the private constructor. If any lookup fails, bind throws
 * a NullPointerException naming the first missing id, so every field of a constructed instance is
 * non-null. getRoot returns the layout's ConstraintLayout root, which callers use as the view to
 * display.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusLinearLayout;
import com.android.common.widget.radius.RadiusTextView;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.module.cloud.game.CircleWheelView;
import com.quasaro.cloudgame.tools.widget.seekbar.BubbleSeekBar;
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout;

public final class DialogGameKeyboardEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind fills it by casting the view it receives to
   * ConstraintLayout, so binding a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a view that bind
   * found under the root. Inflating the layout again therefore needs a new binding instance rather
   * than updated fields.
   */
  @NonNull
  public final TBBtnLayout gameKeyboardEditBtn;

  @NonNull
  public final LinearLayout gameKeyboardEditCombineLayout;

  @NonNull
  public final CircleWheelView gameKeyboardEditCw;

  @NonNull
  public final RadiusTextView gameKeyboardEditDelete;

  /**
   * These three buttons and the RadioGroup further down are each found by their own id, so each
   * reference holds wherever the button sits under the root.
   */
  @NonNull
  public final RadioButton gameKeyboardEditKeyboardActionDefault;

  @NonNull
  public final RadioButton gameKeyboardEditKeyboardActionLock;

  @NonNull
  public final RadioButton gameKeyboardEditKeyboardActionPressedMove;

  @NonNull
  public final RadioGroup gameKeyboardEditKeyboardActionRdg;

  @NonNull
  public final RadiusLinearLayout gameKeyboardEditKeyboardMode;

  @NonNull
  public final RadiusTextView gameKeyboardEditRename;

  @NonNull
  public final BubbleSeekBar gameKeyboardEditSeekBar;

  @NonNull
  public final RadiusTextView gameKeyboardEditSetting;

  @NonNull
  public final ImageView ivGameKeyboardEditClose;

  @NonNull
  public final ImageView ivGameKeyboardEditOk;

  /**
   * Bound through the app's own R.id.text1, not android.R.id.text1, because bind resolves it with
   * this package's R class.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvGameKeyboardEditBtnModel;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments as given
   * without checks, relying on bind to have rejected any missing view.
   */
  private DialogGameKeyboardEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBBtnLayout gameKeyboardEditBtn,
      @NonNull LinearLayout gameKeyboardEditCombineLayout,
      @NonNull CircleWheelView gameKeyboardEditCw, @NonNull RadiusTextView gameKeyboardEditDelete,
      @NonNull RadioButton gameKeyboardEditKeyboardActionDefault,
      @NonNull RadioButton gameKeyboardEditKeyboardActionLock,
      @NonNull RadioButton gameKeyboardEditKeyboardActionPressedMove,
      @NonNull RadioGroup gameKeyboardEditKeyboardActionRdg,
      @NonNull RadiusLinearLayout gameKeyboardEditKeyboardMode,
      @NonNull RadiusTextView gameKeyboardEditRename, @NonNull BubbleSeekBar gameKeyboardEditSeekBar,
      @NonNull RadiusTextView gameKeyboardEditSetting, @NonNull ImageView ivGameKeyboardEditClose,
      @NonNull ImageView ivGameKeyboardEditOk, @NonNull TextView text1,
      @NonNull TextView tvGameKeyboardEditBtnModel) {
    this.rootView = rootView;
    this.gameKeyboardEditBtn = gameKeyboardEditBtn;
    this.gameKeyboardEditCombineLayout = gameKeyboardEditCombineLayout;
    this.gameKeyboardEditCw = gameKeyboardEditCw;
    this.gameKeyboardEditDelete = gameKeyboardEditDelete;
    this.gameKeyboardEditKeyboardActionDefault = gameKeyboardEditKeyboardActionDefault;
    this.gameKeyboardEditKeyboardActionLock = gameKeyboardEditKeyboardActionLock;
    this.gameKeyboardEditKeyboardActionPressedMove = gameKeyboardEditKeyboardActionPressedMove;
    this.gameKeyboardEditKeyboardActionRdg = gameKeyboardEditKeyboardActionRdg;
    this.gameKeyboardEditKeyboardMode = gameKeyboardEditKeyboardMode;
    this.gameKeyboardEditRename = gameKeyboardEditRename;
    this.gameKeyboardEditSeekBar = gameKeyboardEditSeekBar;
    this.gameKeyboardEditSetting = gameKeyboardEditSetting;
    this.ivGameKeyboardEditClose = ivGameKeyboardEditClose;
    this.ivGameKeyboardEditOk = ivGameKeyboardEditOk;
    this.text1 = text1;
    this.tvGameKeyboardEditBtnModel = tvGameKeyboardEditBtnModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, after the cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogGameKeyboardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. With a null parent the root's own
    // layout attributes from XML get no parent to produce layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameKeyboardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still supplies
    // layout params, and the call returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_game_keyboard_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added before bind runs, so a missing view throws with the root already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameKeyboardEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The label and the String named missingId below do not clash, because Java keeps labels in
    // their own namespace. Lookups run in this order, so when several views are missing only the
    // first is reported. For example, if text1 and tv_game_keyboard_edit_btn_model are both
    // absent, the message names text1.
    missingId: {
      id = R.id.game_keyboard_edit_btn;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when nothing there has the id.
      TBBtnLayout gameKeyboardEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditBtn == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_layout;
      LinearLayout gameKeyboardEditCombineLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineLayout == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_cw;
      CircleWheelView gameKeyboardEditCw = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCw == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_delete;
      RadiusTextView gameKeyboardEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditDelete == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_keyboard_action_default;
      RadioButton gameKeyboardEditKeyboardActionDefault = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditKeyboardActionDefault == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_keyboard_action_lock;
      RadioButton gameKeyboardEditKeyboardActionLock = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditKeyboardActionLock == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_keyboard_action_pressed_move;
      RadioButton gameKeyboardEditKeyboardActionPressedMove = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditKeyboardActionPressedMove == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_keyboard_action_rdg;
      RadioGroup gameKeyboardEditKeyboardActionRdg = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditKeyboardActionRdg == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_keyboard_mode;
      RadiusLinearLayout gameKeyboardEditKeyboardMode = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditKeyboardMode == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_rename;
      RadiusTextView gameKeyboardEditRename = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditRename == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_seekBar;
      BubbleSeekBar gameKeyboardEditSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditSeekBar == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_setting;
      RadiusTextView gameKeyboardEditSetting = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditSetting == null) {
        break missingId;
      }

      id = R.id.iv_game_keyboard_edit_close;
      ImageView ivGameKeyboardEditClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGameKeyboardEditClose == null) {
        break missingId;
      }

      id = R.id.iv_game_keyboard_edit_ok;
      ImageView ivGameKeyboardEditOk = ViewBindings.findChildViewById(rootView, id);
      if (ivGameKeyboardEditOk == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_game_keyboard_edit_btn_model;
      TextView tvGameKeyboardEditBtnModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameKeyboardEditBtnModel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      return new DialogGameKeyboardEditBinding((ConstraintLayout) rootView, gameKeyboardEditBtn,
          gameKeyboardEditCombineLayout, gameKeyboardEditCw, gameKeyboardEditDelete,
          gameKeyboardEditKeyboardActionDefault, gameKeyboardEditKeyboardActionLock,
          gameKeyboardEditKeyboardActionPressedMove, gameKeyboardEditKeyboardActionRdg,
          gameKeyboardEditKeyboardMode, gameKeyboardEditRename, gameKeyboardEditSeekBar,
          gameKeyboardEditSetting, ivGameKeyboardEditClose, ivGameKeyboardEditOk, text1,
          tvGameKeyboardEditBtnModel);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives the full package:type/entry name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
