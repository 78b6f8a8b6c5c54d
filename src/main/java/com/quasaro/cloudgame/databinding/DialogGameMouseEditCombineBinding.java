/*
 * Holds typed references to the views of the dialog_game_mouse_edit_combine layout, including a
 * VirtualGameKeyboardView and a nested binding for an included layout. The inflate overloads
 * create the view tree and pass it to bind. Bind looks up each required child by id, builds an
 * IncludeGameKeyboardCombineLayoutBinding from the included view, and then calls the private
 * constructor. No lookup is done for clMain, since it is the root view itself. A layout missing
 * any required id makes bind throw before a binding is created.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.weight.game.virtualkeyboard.VirtualGameKeyboardView;

public final class DialogGameMouseEditCombineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView gameMouseEditCombineClose;

  @NonNull
  public final ImageView gameMouseEditCombineDown;

  /**
   * An app-defined view class; a view of another class at this id fails with ClassCastException
   * during bind, since the lookup result is assigned to this type.
   */
  @NonNull
  public final VirtualGameKeyboardView gameMouseEditCombineKeyboard;

  @NonNull
  public final LinearLayout gameMouseEditCombineKeyboardLayout;

  /**
   * Not a view but the binding of an included layout, which gives access to that layout's own
   * children.
   */
  @NonNull
  public final IncludeGameKeyboardCombineLayoutBinding gameMouseEditCombineLayout;

  @NonNull
  public final ImageView gameMouseEditCombineLeft;

  @NonNull
  public final ImageView gameMouseEditCombineMiddle;

  @NonNull
  public final ImageView gameMouseEditCombineRight;

  @NonNull
  public final TextView gameMouseEditCombineSave;

  @NonNull
  public final TextView gameMouseEditCombineTitle;

  @NonNull
  public final View gameMouseEditCombineTopLayout;

  @NonNull
  public final ImageView gameMouseEditCombineUp;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Private; only bind creates instances, after all lookups and the nested bind have completed.
   */
  private DialogGameMouseEditCombineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView gameMouseEditCombineClose,
      @NonNull ImageView gameMouseEditCombineDown,
      @NonNull VirtualGameKeyboardView gameMouseEditCombineKeyboard,
      @NonNull LinearLayout gameMouseEditCombineKeyboardLayout,
      @NonNull IncludeGameKeyboardCombineLayoutBinding gameMouseEditCombineLayout,
      @NonNull ImageView gameMouseEditCombineLeft, @NonNull ImageView gameMouseEditCombineMiddle,
      @NonNull ImageView gameMouseEditCombineRight, @NonNull TextView gameMouseEditCombineSave,
      @NonNull TextView gameMouseEditCombineTitle, @NonNull View gameMouseEditCombineTopLayout,
      @NonNull ImageView gameMouseEditCombineUp, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.gameMouseEditCombineClose = gameMouseEditCombineClose;
    this.gameMouseEditCombineDown = gameMouseEditCombineDown;
    this.gameMouseEditCombineKeyboard = gameMouseEditCombineKeyboard;
    this.gameMouseEditCombineKeyboardLayout = gameMouseEditCombineKeyboardLayout;
    this.gameMouseEditCombineLayout = gameMouseEditCombineLayout;
    this.gameMouseEditCombineLeft = gameMouseEditCombineLeft;
    this.gameMouseEditCombineMiddle = gameMouseEditCombineMiddle;
    this.gameMouseEditCombineRight = gameMouseEditCombineRight;
    this.gameMouseEditCombineSave = gameMouseEditCombineSave;
    this.gameMouseEditCombineTitle = gameMouseEditCombineTitle;
    this.gameMouseEditCombineTopLayout = gameMouseEditCombineTopLayout;
    this.gameMouseEditCombineUp = gameMouseEditCombineUp;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameMouseEditCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameMouseEditCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attachment, if requested, follows and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_mouse_edit_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameMouseEditCombineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // As in the other lookups, a failed check breaks out with id naming the view just tried and
    // reaches the single throw below.
    missingId: {
      // The root is cast once here and reused as clMain; a root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout cl_main = (ConstraintLayout) rootView;

      id = R.id.game_mouse_edit_combine_close;
      ImageView gameMouseEditCombineClose = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineClose == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_down;
      ImageView gameMouseEditCombineDown = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineDown == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_keyboard;
      VirtualGameKeyboardView gameMouseEditCombineKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineKeyboard == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_keyboard_layout;
      LinearLayout gameMouseEditCombineKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_layout;
      // Fetched as a plain View because the included layout is exposed through its binding, not
      // through a view field.
      View gameMouseEditCombineLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineLayout == null) {
        break missingId;
      }
      // Built only after the included root was found; if this nested bind throws, the exception
      // propagates from here and the lookups below are never reached.
      IncludeGameKeyboardCombineLayoutBinding binding_gameMouseEditCombineLayout = IncludeGameKeyboardCombineLayoutBinding.bind(gameMouseEditCombineLayout);

      id = R.id.game_mouse_edit_combine_left;
      ImageView gameMouseEditCombineLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineLeft == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_middle;
      ImageView gameMouseEditCombineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineMiddle == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_right;
      ImageView gameMouseEditCombineRight = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineRight == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_save;
      TextView gameMouseEditCombineSave = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineSave == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_title;
      TextView gameMouseEditCombineTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineTitle == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_top_layout;
      View gameMouseEditCombineTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineTopLayout == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_combine_up;
      ImageView gameMouseEditCombineUp = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditCombineUp == null) {
        break missingId;
      }

      // v_left and v_right are plain Views, and like the others they are required, so a layout
      // without them fails to bind.
      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new DialogGameMouseEditCombineBinding((ConstraintLayout) rootView, cl_main,
          gameMouseEditCombineClose, gameMouseEditCombineDown, gameMouseEditCombineKeyboard,
          gameMouseEditCombineKeyboardLayout, binding_gameMouseEditCombineLayout,
          gameMouseEditCombineLeft, gameMouseEditCombineMiddle, gameMouseEditCombineRight,
          gameMouseEditCombineSave, gameMouseEditCombineTitle, gameMouseEditCombineTopLayout,
          gameMouseEditCombineUp, vLeft, vRight);
    }
    // Turns the failing id into its resource name; for example, a missing v_right leaves id as
    // R.id.v_right, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
