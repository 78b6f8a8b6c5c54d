/*
 * Binds the game_set_tab_item layout to typed fields: a ConstraintLayout root with an ImageView, a
 * TextView and a plain View. Callers either inflate through one of the two overloads or pass an
 * existing root to bind. Either way, bind finds all three children before the private constructor
 * runs, so none of the fields is null.
 */
package com.quasaro.gamebuttonsource.databinding;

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

import com.quasaro.gamebuttonsource.R;

public final class GameSetTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameSetTab;

  @NonNull
  public final TextView tvGameSetTab;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackground are available
   * without a cast.
   */
  @NonNull
  public final View vGameSetTab;

  private GameSetTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameSetTab, @NonNull TextView tvGameSetTab, @NonNull View vGameSetTab) {
    this.rootView = rootView;
    this.ivGameSetTab = ivGameSetTab;
    this.tvGameSetTab = tvGameSetTab;
    this.vGameSetTab = vGameSetTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only after inflation, by addView, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.game_set_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if iv_game_set_tab is missing, id stays
    // R.id.iv_game_set_tab and the other two views are never searched.
    missingId: {
      id = R.id.iv_game_set_tab;
      ImageView ivGameSetTab = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSetTab == null) {
        break missingId;
      }

      id = R.id.tv_game_set_tab;
      TextView tvGameSetTab = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetTab == null) {
        break missingId;
      }

      id = R.id.v_game_set_tab;
      View vGameSetTab = ViewBindings.findChildViewById(rootView, id);
      if (vGameSetTab == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new GameSetTabItemBinding((ConstraintLayout) rootView, ivGameSetTab, tvGameSetTab,
          vGameSetTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
