/*
 * Gives typed access to the four text views of the dialog_game_keyboard_edit_menu layout, whose
 * root is a LinearLayout. The inflate overloads build the view tree and pass it to bind, which
 * finds each view by id and only then constructs the binding, so a binding never holds a null
 * field. A layout missing any of the four ids makes bind throw instead of returning.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DialogGameKeyboardEditMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameKeyboardEditMenuChangeMode;

  @NonNull
  public final TextView gameKeyboardEditMenuDelete;

  @NonNull
  public final TextView gameKeyboardEditMenuModify;

  @NonNull
  public final TextView gameKeyboardEditMenuRollback;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private DialogGameKeyboardEditMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameKeyboardEditMenuChangeMode, @NonNull TextView gameKeyboardEditMenuDelete,
      @NonNull TextView gameKeyboardEditMenuModify,
      @NonNull TextView gameKeyboardEditMenuRollback) {
    this.rootView = rootView;
    this.gameKeyboardEditMenuChangeMode = gameKeyboardEditMenuChangeMode;
    this.gameKeyboardEditMenuDelete = gameKeyboardEditMenuDelete;
    this.gameKeyboardEditMenuModify = gameKeyboardEditMenuModify;
    this.gameKeyboardEditMenuRollback = gameKeyboardEditMenuRollback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameKeyboardEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameKeyboardEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_keyboard_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameKeyboardEditMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If the first lookup fails, id is game_keyboard_edit_menu_changeMode and the later ids are
    // never tried, so the message names only the first missing view.
    missingId: {
      id = R.id.game_keyboard_edit_menu_changeMode;
      TextView gameKeyboardEditMenuChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditMenuChangeMode == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_menu_delete;
      TextView gameKeyboardEditMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditMenuDelete == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_menu_modify;
      TextView gameKeyboardEditMenuModify = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditMenuModify == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_menu_rollback;
      TextView gameKeyboardEditMenuRollback = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditMenuRollback == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new DialogGameKeyboardEditMenuBinding((LinearLayout) rootView,
          gameKeyboardEditMenuChangeMode, gameKeyboardEditMenuDelete, gameKeyboardEditMenuModify,
          gameKeyboardEditMenuRollback);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
