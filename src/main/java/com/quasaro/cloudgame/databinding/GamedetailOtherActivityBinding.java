/*
 * Binds the gamedetail_other_activity layout, giving typed access to two text children and one
 * plain View. inflate creates the tree and delegates to bind, which checks
 * tv_game_detail_archives, tv_game_detail_play_game and v_game_detail_bottom in that order. The
 * first absent id ends the search with a NullPointerException carrying its resource name. On
 * success the root, cast to ConstraintLayout, is what getRoot returns.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GamedetailOtherActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGameDetailArchives;

  @NonNull
  public final AppCompatTextView tvGameDetailPlayGame;

  @NonNull
  public final View vGameDetailBottom;

  private GamedetailOtherActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGameDetailArchives,
      @NonNull AppCompatTextView tvGameDetailPlayGame, @NonNull View vGameDetailBottom) {
    this.rootView = rootView;
    this.tvGameDetailArchives = tvGameDetailArchives;
    this.tvGameDetailPlayGame = tvGameDetailPlayGame;
    this.vGameDetailBottom = vGameDetailBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamedetailOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamedetailOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's LayoutParams while bind still
    // receives the layout's own root; addView below needs parent non-null.
    View root = inflater.inflate(R.layout.gamedetail_other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamedetailOtherActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // For example, if only v_game_detail_bottom is absent, both text lookups succeed, id holds
    // R.id.v_game_detail_bottom, and the break skips the return.
    missingId: {
      id = R.id.tv_game_detail_archives;
      AppCompatTextView tvGameDetailArchives = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailArchives == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_play_game;
      AppCompatTextView tvGameDetailPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailPlayGame == null) {
        break missingId;
      }

      id = R.id.v_game_detail_bottom;
      View vGameDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (vGameDetailBottom == null) {
        break missingId;
      }

      // The cast follows all lookups, so a root of another type fails with ClassCastException, not
      // the missing-view message.
      return new GamedetailOtherActivityBinding((ConstraintLayout) rootView, tvGameDetailArchives,
          tvGameDetailPlayGame, vGameDetailBottom);
    }
    // Resolves the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
