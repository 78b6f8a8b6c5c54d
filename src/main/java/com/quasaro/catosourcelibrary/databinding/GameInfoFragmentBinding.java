/*
 * Inflates or binds the game-info fragment layout, a ConstraintLayout root holding one
 * RecyclerView. Both inflate overloads end in bind, which looks the RecyclerView up by ID and
 * throws naming that ID when it is absent.
 */
package com.quasaro.catosourcelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.catosourcelibrary.R;

public final class GameInfoFragmentBinding implements ViewBinding {
  /**
   * Private here, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameInfoGameSeries;

  private GameInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGameInfoGameSeries) {
    this.rootView = rootView;
    this.rvGameInfoGameSeries = rvGameInfoGameSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. Attaching is done by hand below, so the
    // returned view is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.game_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvGameInfoGameSeries = ViewBindings.findChildViewById(rootView, R.id.rv_game_info_game_series);
      if (rvGameInfoGameSeries == null) {
        id = R.id.rv_game_info_game_series;
        break missingId;
      }
      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new GameInfoFragmentBinding((ConstraintLayout) rootView, rvGameInfoGameSeries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
