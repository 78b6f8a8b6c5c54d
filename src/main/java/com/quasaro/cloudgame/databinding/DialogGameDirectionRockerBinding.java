/*
 * Binds the direction-rocker dialog layout to four typed child views plus its ConstraintLayout
 * root. inflate builds the tree from the layout resource and always finishes in bind. bind looks
 * up the children by id in a fixed order and either returns a fully populated holder or throws,
 * naming the first id it could not find.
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

public final class DialogGameDirectionRockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameDirectionRocker;

  @NonNull
  public final TextView gameDirectionRockerAddHideHint;

  /**
   * Typed as a plain View, so callers get no widget-specific methods; bind checks only that the id
   * exists under the root.
   */
  @NonNull
  public final View gameDirectionRockerEditEmpty;

  /**
   * A nested ConstraintLayout found beneath the root, separate from the rootView returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout gameKeyboardEditHandleBottomLl;

  private DialogGameDirectionRockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameDirectionRocker, @NonNull TextView gameDirectionRockerAddHideHint,
      @NonNull View gameDirectionRockerEditEmpty,
      @NonNull ConstraintLayout gameKeyboardEditHandleBottomLl) {
    this.rootView = rootView;
    this.gameDirectionRocker = gameDirectionRocker;
    this.gameDirectionRockerAddHideHint = gameDirectionRockerAddHideHint;
    this.gameDirectionRockerEditEmpty = gameDirectionRockerEditEmpty;
    this.gameKeyboardEditHandleBottomLl = gameKeyboardEditHandleBottomLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDirectionRockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDirectionRockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that the value handed to bind is the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_game_direction_rocker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDirectionRockerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.game_direction_rocker;
      ImageView gameDirectionRocker = ViewBindings.findChildViewById(rootView, id);
      if (gameDirectionRocker == null) {
        break missingId;
      }

      id = R.id.game_direction_rocker_add_hide_hint;
      TextView gameDirectionRockerAddHideHint = ViewBindings.findChildViewById(rootView, id);
      if (gameDirectionRockerAddHideHint == null) {
        break missingId;
      }

      id = R.id.game_direction_rocker_edit_empty;
      View gameDirectionRockerEditEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gameDirectionRockerEditEmpty == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_bottom_ll;
      // Although this is a ConstraintLayout it is searched for like any child, so a view with this
      // id on the root itself would not be found.
      ConstraintLayout gameKeyboardEditHandleBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleBottomLl == null) {
        break missingId;
      }

      // The cast happens only after all four lookups pass, so a wrong root type shows up as
      // ClassCastException.
      return new DialogGameDirectionRockerBinding((ConstraintLayout) rootView, gameDirectionRocker,
          gameDirectionRockerAddHideHint, gameDirectionRockerEditEmpty,
          gameKeyboardEditHandleBottomLl);
    }
    // Reached only through break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
