/*
 * Binds the input-keyboard dialog layout, whose LinearLayout root also serves as one of the
 * exposed views. inflate creates the tree and passes the root to bind. bind finds the two children
 * by id, throws naming the first absent one, and otherwise returns a holder.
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
import com.quasaro.cloudgame.weight.game.virtualkeyboard.VirtualInputKeyboardView;

public final class DialogGameInputKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameInputAccountAssistant;

  @NonNull
  public final VirtualInputKeyboardView gameInputKeyboard;

  /**
   * Same object as rootView; bind sets both references from the one root.
   */
  @NonNull
  public final LinearLayout gameInputKeyboardRoot;

  private DialogGameInputKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameInputAccountAssistant,
      @NonNull VirtualInputKeyboardView gameInputKeyboard,
      @NonNull LinearLayout gameInputKeyboardRoot) {
    this.rootView = rootView;
    this.gameInputAccountAssistant = gameInputAccountAssistant;
    this.gameInputKeyboard = gameInputKeyboard;
    this.gameInputKeyboardRoot = gameInputKeyboardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameInputKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent still supplies layout parameters during inflation, even though attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_game_input_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameInputKeyboardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.game_input_account_assistant;
      TextView gameInputAccountAssistant = ViewBindings.findChildViewById(rootView, id);
      if (gameInputAccountAssistant == null) {
        break missingId;
      }

      id = R.id.game_input_keyboard;
      VirtualInputKeyboardView gameInputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gameInputKeyboard == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only below
      // rootView; the cast throws ClassCastException if the root is not a LinearLayout, before the
      // constructor's own cast runs.
      LinearLayout gameInputKeyboardRoot = (LinearLayout) rootView;

      return new DialogGameInputKeyboardBinding((LinearLayout) rootView, gameInputAccountAssistant,
          gameInputKeyboard, gameInputKeyboardRoot);
    }
    // Only the two child lookups can reach this point; the root reference can never fail as
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
