/*
 * Binds the dialog_game_mouse_edit_mouse_rocker layout, with its mouse-direction and rocker
 * controls, to final typed fields. A caller inflates through either overload, or passes an already
 * inflated root to bind. bind checks every required child in a fixed order and builds the binding
 * only when all are present. Otherwise it throws with the name of the first absent id. Instances
 * hold no other state, and their fields never change after construction.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DialogGameMouseEditMouseRockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gameKeyboardEditHandleBottomLl;

  @NonNull
  public final TextView gameMouseEditAddHideHint;

  @NonNull
  public final ImageView gameMouseEditAddRockerLeft;

  @NonNull
  public final ImageView gameMouseEditAddRockerRight;

  @NonNull
  public final View gameMouseEditMouseRockerEmpty;

  @NonNull
  public final AppCompatTextView ivMouseDown;

  @NonNull
  public final AppCompatTextView ivMouseLeft;

  @NonNull
  public final AppCompatTextView ivMouseMiddle;

  @NonNull
  public final AppCompatTextView ivMouseRight;

  @NonNull
  public final AppCompatTextView ivMouseUp;

  private DialogGameMouseEditMouseRockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameKeyboardEditHandleBottomLl,
      @NonNull TextView gameMouseEditAddHideHint, @NonNull ImageView gameMouseEditAddRockerLeft,
      @NonNull ImageView gameMouseEditAddRockerRight,
      @NonNull View gameMouseEditMouseRockerEmpty, @NonNull AppCompatTextView ivMouseDown,
      @NonNull AppCompatTextView ivMouseLeft, @NonNull AppCompatTextView ivMouseMiddle,
      @NonNull AppCompatTextView ivMouseRight, @NonNull AppCompatTextView ivMouseUp) {
    this.rootView = rootView;
    this.gameKeyboardEditHandleBottomLl = gameKeyboardEditHandleBottomLl;
    this.gameMouseEditAddHideHint = gameMouseEditAddHideHint;
    this.gameMouseEditAddRockerLeft = gameMouseEditAddRockerLeft;
    this.gameMouseEditAddRockerRight = gameMouseEditAddRockerRight;
    this.gameMouseEditMouseRockerEmpty = gameMouseEditMouseRockerEmpty;
    this.ivMouseDown = ivMouseDown;
    this.ivMouseLeft = ivMouseLeft;
    this.ivMouseMiddle = ivMouseMiddle;
    this.ivMouseRight = ivMouseRight;
    this.ivMouseUp = ivMouseUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameMouseEditMouseRockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameMouseEditMouseRockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_game_mouse_edit_mouse_rocker, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws, so a true attachToParent requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameMouseEditMouseRockerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup jump straight to the shared error path below, with id
    // already naming the view that was not found.
    missingId: {
      id = R.id.game_keyboard_edit_handle_bottom_ll;
      // findChildViewById returns null when no matching descendant exists. The assignment also
      // casts to the declared type, so a view of a different class under this id throws
      // ClassCastException instead of breaking.
      ConstraintLayout gameKeyboardEditHandleBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleBottomLl == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_add_hide_hint;
      TextView gameMouseEditAddHideHint = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditAddHideHint == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_add_rocker_left;
      ImageView gameMouseEditAddRockerLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditAddRockerLeft == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_add_rocker_right;
      ImageView gameMouseEditAddRockerRight = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditAddRockerRight == null) {
        break missingId;
      }

      id = R.id.game_mouse_edit_mouse_rocker_empty;
      // Declared as a plain View, so this lookup accepts a view of any class under the id.
      View gameMouseEditMouseRockerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditMouseRockerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_mouse_down;
      // The five mouse controls are looked up last. A layout missing both a rocker image and a
      // mouse control reports the rocker id, because the rocker check comes first.
      AppCompatTextView ivMouseDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseDown == null) {
        break missingId;
      }

      id = R.id.iv_mouse_left;
      AppCompatTextView ivMouseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseLeft == null) {
        break missingId;
      }

      id = R.id.iv_mouse_middle;
      AppCompatTextView ivMouseMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseMiddle == null) {
        break missingId;
      }

      id = R.id.iv_mouse_right;
      AppCompatTextView ivMouseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseRight == null) {
        break missingId;
      }

      id = R.id.iv_mouse_up;
      AppCompatTextView ivMouseUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseUp == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A missing child is therefore reported
      // before a wrong root type would surface.
      return new DialogGameMouseEditMouseRockerBinding((ConstraintLayout) rootView,
          gameKeyboardEditHandleBottomLl, gameMouseEditAddHideHint, gameMouseEditAddRockerLeft,
          gameMouseEditAddRockerRight, gameMouseEditMouseRockerEmpty, ivMouseDown, ivMouseLeft,
          ivMouseMiddle, ivMouseRight, ivMouseUp);
    }
    // The thrown message carries the full resource name, for example ending with id/iv_mouse_up
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
