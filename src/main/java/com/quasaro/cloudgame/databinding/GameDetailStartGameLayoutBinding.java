/*
 * Holds typed references to the views of the game_detail_start_game_layout layout, whose root
 * ConstraintLayout is also exposed as llBottom. Both inflate methods end in bind. bind looks up
 * each required id in turn, breaks out at the first absent one and throws a NullPointerException
 * naming it; it calls the private constructor only when all lookups succeed. The two Group fields
 * each control the visibility of the views they reference, so each referenced set can be hidden or
 * shown through one field.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameDetailStartGameLayoutBinding implements ViewBinding {
  /**
   * The same object as llBottom; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameDetailBottomArchive;

  /**
   * A ConstraintLayout Group, so its visibility applies to each view it references in the layout.
   */
  @NonNull
  public final Group gameDetailHighConfigGroup;

  @NonNull
  public final TextView gameDetailHighConfigHint;

  @NonNull
  public final ImageView gameDetailHighConfigIv;

  @NonNull
  public final TextView gameDetailHighConfigTv;

  @NonNull
  public final TextView gameDetailHighTag;

  /**
   * A second Group, with the same visibility behaviour as the one above but over its own
   * referenced views.
   */
  @NonNull
  public final Group gameDetailNormalConfigGroup;

  @NonNull
  public final FrameLayout gameDetailStartGameFl;

  @NonNull
  public final TextView gameDetailStartGameHint;

  @NonNull
  public final ImageView gameDetailStartGameIv;

  @NonNull
  public final TextView gameDetailStartTag;

  @NonNull
  public final AppCompatImageView ivBackGame;

  /**
   * Not looked up by id: bind assigns the root itself, so llBottom and getRoot() are the same
   * object in every instance, and this field can never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvStartGame;

  /**
   * Private, so only bind creates instances. The argument order in bind must match these
   * parameters, because several adjacent TextView parameters would accept one another's views
   * without a compile error.
   */
  private GameDetailStartGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameDetailBottomArchive, @NonNull Group gameDetailHighConfigGroup,
      @NonNull TextView gameDetailHighConfigHint, @NonNull ImageView gameDetailHighConfigIv,
      @NonNull TextView gameDetailHighConfigTv, @NonNull TextView gameDetailHighTag,
      @NonNull Group gameDetailNormalConfigGroup, @NonNull FrameLayout gameDetailStartGameFl,
      @NonNull TextView gameDetailStartGameHint, @NonNull ImageView gameDetailStartGameIv,
      @NonNull TextView gameDetailStartTag, @NonNull AppCompatImageView ivBackGame,
      @NonNull ConstraintLayout llBottom, @NonNull TextView tvStartGame) {
    this.rootView = rootView;
    this.gameDetailBottomArchive = gameDetailBottomArchive;
    this.gameDetailHighConfigGroup = gameDetailHighConfigGroup;
    this.gameDetailHighConfigHint = gameDetailHighConfigHint;
    this.gameDetailHighConfigIv = gameDetailHighConfigIv;
    this.gameDetailHighConfigTv = gameDetailHighConfigTv;
    this.gameDetailHighTag = gameDetailHighTag;
    this.gameDetailNormalConfigGroup = gameDetailNormalConfigGroup;
    this.gameDetailStartGameFl = gameDetailStartGameFl;
    this.gameDetailStartGameHint = gameDetailStartGameHint;
    this.gameDetailStartGameIv = gameDetailStartGameIv;
    this.gameDetailStartTag = gameDetailStartTag;
    this.ivBackGame = ivBackGame;
    this.llBottom = llBottom;
    this.tvStartGame = tvStartGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no container layout params until
   * the caller places it.
   */
  @NonNull
  public static GameDetailStartGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static GameDetailStartGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; the root
    // is attached, if requested, on the next line.
    View root = inflater.inflate(R.layout.game_detail_start_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below, and only the first absent one is reported.
   */
  @NonNull
  public static GameDetailStartGameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Worked case: if every id up to game_detail_start_tag resolves but iv_back_game does not,
      // the break at that check leaves id equal to R.id.iv_back_game.
      id = R.id.game_detail_bottom_archive;
      TextView gameDetailBottomArchive = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailBottomArchive == null) {
        break missingId;
      }

      id = R.id.game_detail_high_config_group;
      Group gameDetailHighConfigGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailHighConfigGroup == null) {
        break missingId;
      }

      id = R.id.game_detail_high_config_hint;
      TextView gameDetailHighConfigHint = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailHighConfigHint == null) {
        break missingId;
      }

      id = R.id.game_detail_high_config_iv;
      ImageView gameDetailHighConfigIv = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailHighConfigIv == null) {
        break missingId;
      }

      id = R.id.game_detail_high_config_tv;
      TextView gameDetailHighConfigTv = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailHighConfigTv == null) {
        break missingId;
      }

      id = R.id.game_detail_high_tag;
      TextView gameDetailHighTag = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailHighTag == null) {
        break missingId;
      }

      id = R.id.game_detail_normal_config_group;
      Group gameDetailNormalConfigGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailNormalConfigGroup == null) {
        break missingId;
      }

      id = R.id.game_detail_start_game_fl;
      FrameLayout gameDetailStartGameFl = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailStartGameFl == null) {
        break missingId;
      }

      id = R.id.game_detail_start_game_hint;
      TextView gameDetailStartGameHint = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailStartGameHint == null) {
        break missingId;
      }

      id = R.id.game_detail_start_game_iv;
      ImageView gameDetailStartGameIv = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailStartGameIv == null) {
        break missingId;
      }

      id = R.id.game_detail_start_tag;
      TextView gameDetailStartTag = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailStartTag == null) {
        break missingId;
      }

      id = R.id.iv_back_game;
      AppCompatImageView ivBackGame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGame == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another class throws ClassCastException here, before
      // tv_start_game is checked.
      ConstraintLayout llBottom = (ConstraintLayout) rootView;

      id = R.id.tv_start_game;
      TextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGame == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; llBottom and the first argument are the same
      // root object.
      return new GameDetailStartGameLayoutBinding((ConstraintLayout) rootView,
          gameDetailBottomArchive, gameDetailHighConfigGroup, gameDetailHighConfigHint,
          gameDetailHighConfigIv, gameDetailHighConfigTv, gameDetailHighTag,
          gameDetailNormalConfigGroup, gameDetailStartGameFl, gameDetailStartGameHint,
          gameDetailStartGameIv, gameDetailStartTag, ivBackGame, llBottom, tvStartGame);
    }
    // Runs only after a break. getResourceName gives the package:id/entry form of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
