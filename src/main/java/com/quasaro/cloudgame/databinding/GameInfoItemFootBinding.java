/*
 * Binds a game_info_item_foot tree whose one required child is a plain View. inflate builds the
 * tree, and bind checks for that child before casting the root to ConstraintLayout.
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

public final class GameInfoItemFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vGameDetailBottom;

  private GameInfoItemFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vGameDetailBottom) {
    this.rootView = rootView;
    this.vGameDetailBottom = vGameDetailBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it parent-derived layout params, leaving both to whoever
    // adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws in addView, because the parent is dereferenced
    // only when attaching.
    View root = inflater.inflate(R.layout.game_info_item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInfoItemFootBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.v_game_detail_bottom;
      // Only descendants of rootView are searched, so a root that itself carries this id does not
      // count. A non-ViewGroup root always ends in the exception below.
      View vGameDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (vGameDetailBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root found the child but is not a
      // ConstraintLayout.
      return new GameInfoItemFootBinding((ConstraintLayout) rootView, vGameDetailBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
