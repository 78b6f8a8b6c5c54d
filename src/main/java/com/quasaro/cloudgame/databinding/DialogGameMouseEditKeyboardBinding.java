/*
 * Gives typed access to the views of the dialog_game_mouse_edit_keyboard layout, so callers skip
 * repeated lookups. Both inflate overloads hand the new root to bind. bind resolves each required
 * child by id and fails with the missing view's resource name. The root itself doubles as clMain,
 * so the layout's top-level element must be a ConstraintLayout.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.weight.game.virtualkeyboard.VirtualGameKeyboardView;

public final class DialogGameMouseEditKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final VirtualGameKeyboardView gameMouseEditKeyboard;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null once an instance exists.
   */
  private DialogGameMouseEditKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull VirtualGameKeyboardView gameMouseEditKeyboard,
      @NonNull View vLeft, @NonNull View vRight, @NonNull View vTop) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.gameMouseEditKeyboard = gameMouseEditKeyboard;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameMouseEditKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameMouseEditKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. The parent is still passed so its layout params apply. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_game_mouse_edit_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameMouseEditKeyboardBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails here with
    // ClassCastException. clMain is then the same object that getRoot returns.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.game_mouse_edit_keyboard;
      VirtualGameKeyboardView gameMouseEditKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseEditKeyboard == null) {
        break missingId;
      }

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

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new DialogGameMouseEditKeyboardBinding((ConstraintLayout) rootView, clMain,
          gameMouseEditKeyboard, vLeft, vRight, vTop);
    }
    // getResourceName gives the full package:type/entry name. If only v_left is absent, the
    // message ends with id/v_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
