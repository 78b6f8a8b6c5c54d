/*
 * Binds layout_game_keyboard_combine, a ConstraintLayout with a text view and two image views, one
 * with a delete id and one with an icon id. inflate creates the tree and passes the root to bind,
 * which looks up the three children in turn. It builds the binding only once all three are
 * present; otherwise it throws, naming the first missing id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class LayoutGameKeyboardCombineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameKeyboardEditCombineBtn;

  @NonNull
  public final ImageView gameKeyboardEditCombineDelete;

  @NonNull
  public final ImageView gameKeyboardEditCombineIcon;

  private LayoutGameKeyboardCombineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameKeyboardEditCombineBtn,
      @NonNull ImageView gameKeyboardEditCombineDelete,
      @NonNull ImageView gameKeyboardEditCombineIcon) {
    this.rootView = rootView;
    this.gameKeyboardEditCombineBtn = gameKeyboardEditCombineBtn;
    this.gameKeyboardEditCombineDelete = gameKeyboardEditCombineDelete;
    this.gameKeyboardEditCombineIcon = gameKeyboardEditCombineIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameKeyboardCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameKeyboardCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_keyboard_combine, parent, false);
    // A true flag with a null parent fails on addView, so the flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameKeyboardCombineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The text view is looked up first, so it is the one reported when every child is absent.
      id = R.id.game_keyboard_edit_combine_btn;
      TextView gameKeyboardEditCombineBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineBtn == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_delete;
      ImageView gameKeyboardEditCombineDelete = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineDelete == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_icon;
      ImageView gameKeyboardEditCombineIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineIcon == null) {
        break missingId;
      }

      // The constructor stores each found view in its final field, so the references stay fixed
      // for the binding's lifetime.
      return new LayoutGameKeyboardCombineBinding((ConstraintLayout) rootView,
          gameKeyboardEditCombineBtn, gameKeyboardEditCombineDelete, gameKeyboardEditCombineIcon);
    }
    // For example, a layout lacking only the icon reaches here with id set to
    // game_keyboard_edit_combine_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
