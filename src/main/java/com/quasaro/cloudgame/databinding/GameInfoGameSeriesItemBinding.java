/*
 * Holds typed references to the eight child views of a game_info_game_series_item tree: an
 * ImageFilterView, an ImageView, a NonClickableRecyclerView, three TextViews and two plain Views.
 * Both inflate overloads end in bind, which looks the children up one at a time in alphabetical
 * order of id name. The first lookup that returns null decides which id the thrown exception
 * names. The final fields are set only by the private constructor, so any binding that exists has
 * every view resolved.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.NonClickableRecyclerView;
import com.quasaro.cloudgame.R;

public final class GameInfoGameSeriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be an ImageFilterView or a subclass of it. In bind the generic
   * result of findChildViewById is cast on assignment, so a view of another class fails there with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageFilterView ivGameInfoIcon;

  @NonNull
  public final ImageView ivGameInfoStar;

  @NonNull
  public final NonClickableRecyclerView rvLabel;

  @NonNull
  public final TextView tvGameInfoName;

  @NonNull
  public final TextView tvGameInfoPlay;

  @NonNull
  public final TextView tvGameInfoStar;

  @NonNull
  public final View vGameInfoBottom;

  @NonNull
  public final View vGameInfoContent;

  private GameInfoGameSeriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGameInfoIcon, @NonNull ImageView ivGameInfoStar,
      @NonNull NonClickableRecyclerView rvLabel, @NonNull TextView tvGameInfoName,
      @NonNull TextView tvGameInfoPlay, @NonNull TextView tvGameInfoStar,
      @NonNull View vGameInfoBottom, @NonNull View vGameInfoContent) {
    this.rootView = rootView;
    this.ivGameInfoIcon = ivGameInfoIcon;
    this.ivGameInfoStar = ivGameInfoStar;
    this.rvLabel = rvLabel;
    this.tvGameInfoName = tvGameInfoName;
    this.tvGameInfoPlay = tvGameInfoPlay;
    this.tvGameInfoStar = tvGameInfoStar;
    this.vGameInfoBottom = vGameInfoBottom;
    this.vGameInfoContent = vGameInfoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoGameSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached. Whoever
    // adds it to a container later has to supply both.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoGameSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.game_info_game_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInfoGameSeriesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_game_info_icon;
      // The search covers rootView's descendants, not rootView itself. A root that is not a
      // ViewGroup finds nothing, so it ends in the missing-view exception for this first id.
      ImageFilterView ivGameInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_info_star;
      ImageView ivGameInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoStar == null) {
        break missingId;
      }

      id = R.id.rv_label;
      NonClickableRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_info_name;
      TextView tvGameInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoName == null) {
        break missingId;
      }

      id = R.id.tv_game_info_play;
      TextView tvGameInfoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoPlay == null) {
        break missingId;
      }

      id = R.id.tv_game_info_star;
      TextView tvGameInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoStar == null) {
        break missingId;
      }

      id = R.id.v_game_info_bottom;
      // These two are typed as plain View, so any view class carrying these ids satisfies the
      // lookup.
      View vGameInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (vGameInfoBottom == null) {
        break missingId;
      }

      id = R.id.v_game_info_content;
      View vGameInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (vGameInfoContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast still requires the layout root to
      // be a ConstraintLayout.
      return new GameInfoGameSeriesItemBinding((ConstraintLayout) rootView, ivGameInfoIcon,
          ivGameInfoStar, rvLabel, tvGameInfoName, tvGameInfoPlay, tvGameInfoStar, vGameInfoBottom,
          vGameInfoContent);
    }
    // If, say, tv_game_info_play and v_game_info_bottom were both absent, id would hold
    // tv_game_info_play, since the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
