/*
 * Wraps the inflated game_detail_v_2_activity layout in an object whose final fields hold each
 * required child view, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up every child by ID beneath the
 * root, wraps the ic_load include in its own LoadTypePageBinding, and builds the instance only
 * when every lookup succeeded. A missing view stops binding at the first gap and raises a
 * NullPointerException naming that ID. The root must be a ConstraintLayout, and getRoot returns
 * it.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Holds no state beyond the views found in bind; instances come only from the static factories
 * because the constructor is private.
 */
public final class GameDetailV2ActivityBinding implements ViewBinding {
  /**
   * The same object as main, kept privately so getRoot can return it as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gArchive;

  @NonNull
  public final Group gOut;

  @NonNull
  public final ImageView gameDetailBack;

  @NonNull
  public final TextView gameDetailBottomArchive;

  @NonNull
  public final ImageView gameDetailCollect;

  @NonNull
  public final ImageView gameDetailShare;

  @NonNull
  public final TextView gameDetailTopGameName;

  /**
   * Binding for the included load page rather than the raw included view, so that page's own
   * children are reached through this field.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivBackGame;

  @NonNull
  public final ImageView ivGameDetailBottomArchive;

  @NonNull
  public final ImageView ivOut;

  /**
   * Set to the root view itself rather than found by an ID lookup, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvGameDetail;

  @NonNull
  public final TextView tvStartGame;

  @NonNull
  public final View vBottomM;

  @NonNull
  public final View vGameDetail;

  @NonNull
  public final TextView vOutGame;

  @NonNull
  public final View vPlay;

  @NonNull
  public final View vTop;

  /**
   * Only stores the references it is given; bind is its sole caller and has already checked each
   * one for null.
   */
  private GameDetailV2ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group gArchive,
      @NonNull Group gOut, @NonNull ImageView gameDetailBack,
      @NonNull TextView gameDetailBottomArchive, @NonNull ImageView gameDetailCollect,
      @NonNull ImageView gameDetailShare, @NonNull TextView gameDetailTopGameName,
      @NonNull LoadTypePageBinding icLoad, @NonNull AppCompatImageView ivBackGame,
      @NonNull ImageView ivGameDetailBottomArchive, @NonNull ImageView ivOut,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvGameDetail,
      @NonNull TextView tvStartGame, @NonNull View vBottomM, @NonNull View vGameDetail,
      @NonNull TextView vOutGame, @NonNull View vPlay, @NonNull View vTop) {
    this.rootView = rootView;
    this.gArchive = gArchive;
    this.gOut = gOut;
    this.gameDetailBack = gameDetailBack;
    this.gameDetailBottomArchive = gameDetailBottomArchive;
    this.gameDetailCollect = gameDetailCollect;
    this.gameDetailShare = gameDetailShare;
    this.gameDetailTopGameName = gameDetailTopGameName;
    this.icLoad = icLoad;
    this.ivBackGame = ivBackGame;
    this.ivGameDetailBottomArchive = ivGameDetailBottomArchive;
    this.ivOut = ivOut;
    this.main = main;
    this.rvGameDetail = rvGameDetail;
    this.tvStartGame = tvStartGame;
    this.vBottomM = vBottomM;
    this.vGameDetail = vGameDetail;
    this.vOutGame = vOutGame;
    this.vPlay = vPlay;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailV2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; attaching is done by
    // hand below so the same root can then go to bind. Setting attachToParent to true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.game_detail_v_2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailV2ActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this labelled block at the first null and skips all later lookups;
    // falling through to the return means every required view was found. For example, if v_play is
    // absent, id still holds R.id.v_play after the break and the exception names it, while v_top
    // is never looked up.
    missingId: {
      id = R.id.g_archive;
      // findChildViewById searches the views beneath rootView, and its generic return type takes
      // the declared type of the variable, so a view of another type fails here with
      // ClassCastException.
      Group gArchive = ViewBindings.findChildViewById(rootView, id);
      if (gArchive == null) {
        break missingId;
      }

      id = R.id.g_out;
      Group gOut = ViewBindings.findChildViewById(rootView, id);
      if (gOut == null) {
        break missingId;
      }

      id = R.id.game_detail_back;
      ImageView gameDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailBack == null) {
        break missingId;
      }

      id = R.id.game_detail_bottom_archive;
      TextView gameDetailBottomArchive = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailBottomArchive == null) {
        break missingId;
      }

      id = R.id.game_detail_collect;
      ImageView gameDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailCollect == null) {
        break missingId;
      }

      id = R.id.game_detail_share;
      ImageView gameDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailShare == null) {
        break missingId;
      }

      id = R.id.game_detail_top_game_name;
      TextView gameDetailTopGameName = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTopGameName == null) {
        break missingId;
      }

      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // Built only after the include has been found, so it never receives null;
      // LoadTypePageBinding then resolves the include's own children.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_back_game;
      AppCompatImageView ivBackGame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGame == null) {
        break missingId;
      }

      id = R.id.iv_game_detail_bottom_archive;
      ImageView ivGameDetailBottomArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailBottomArchive == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      // No ID lookup is needed for main; the cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_game_detail;
      RecyclerView rvGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_game;
      TextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGame == null) {
        break missingId;
      }

      id = R.id.v_bottom_m;
      View vBottomM = ViewBindings.findChildViewById(rootView, id);
      if (vBottomM == null) {
        break missingId;
      }

      id = R.id.v_game_detail;
      View vGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (vGameDetail == null) {
        break missingId;
      }

      id = R.id.v_out_game;
      TextView vOutGame = ViewBindings.findChildViewById(rootView, id);
      if (vOutGame == null) {
        break missingId;
      }

      id = R.id.v_play;
      View vPlay = ViewBindings.findChildViewById(rootView, id);
      if (vPlay == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and main end up as the same
      // object.
      return new GameDetailV2ActivityBinding((ConstraintLayout) rootView, gArchive, gOut,
          gameDetailBack, gameDetailBottomArchive, gameDetailCollect, gameDetailShare,
          gameDetailTopGameName, binding_icLoad, ivBackGame, ivGameDetailBottomArchive, ivOut, main,
          rvGameDetail, tvStartGame, vBottomM, vGameDetail, vOutGame, vPlay, vTop);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name of
    // the form package:id/entry, for example ending in id/g_out, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
