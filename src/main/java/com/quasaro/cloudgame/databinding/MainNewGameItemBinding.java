/*
 * Binds the main_new_game_item layout, keeping its nine required child views next to the
 * ConstraintLayout root: two images, ivVipTip, a NonClickableRecyclerView, three text views, and
 * the views under v_game_content and v_left. Callers reach it through inflate, which loads the
 * layout and delegates, or through bind with a root inflated elsewhere. bind checks the ids one by
 * one in declaration order and builds the instance only when all nine resolve, so every public
 * field is non-null on a returned binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.NonClickableRecyclerView;
import com.quasaro.cloudgame.R;

public final class MainNewGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivGameNameLocal;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final NonClickableRecyclerView rvNewGameLabel;

  @NonNull
  public final TextView tvGameDec;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGamePlay;

  @NonNull
  public final View vGameContent;

  @NonNull
  public final View vLeft;

  private MainNewGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGameIcon, @NonNull AppCompatImageView ivGameNameLocal,
      @NonNull AppCompatImageView ivVipTip, @NonNull NonClickableRecyclerView rvNewGameLabel,
      @NonNull TextView tvGameDec, @NonNull TextView tvGameName, @NonNull TextView tvGamePlay,
      @NonNull View vGameContent, @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivGameNameLocal = ivGameNameLocal;
    this.ivVipTip = ivVipTip;
    this.rvNewGameLabel = rvNewGameLabel;
    this.tvGameDec = tvGameDec;
    this.tvGameName = tvGameName;
    this.tvGamePlay = tvGamePlay;
    this.vGameContent = vGameContent;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_new_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in sequence, each setting id first, and the first null breaks out with that
    // id; for example, a layout lacking tv_game_play fails after six successful lookups.
    missingId: {
      id = R.id.iv_game_icon;
      ImageFilterView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_name_local;
      AppCompatImageView ivGameNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGameNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.rv_new_game_label;
      NonClickableRecyclerView rvNewGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvNewGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_dec;
      TextView tvGameDec = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDec == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_play;
      TextView tvGamePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlay == null) {
        break missingId;
      }

      id = R.id.v_game_content;
      View vGameContent = ViewBindings.findChildViewById(rootView, id);
      if (vGameContent == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // This is reached only when all nine views are found; the root cast is the last check and
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MainNewGameItemBinding((ConstraintLayout) rootView, ivGameIcon, ivGameNameLocal,
          ivVipTip, rvNewGameLabel, tvGameDec, tvGameName, tvGamePlay, vGameContent, vLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
