/*
 * Binds the home_floatview layout, a RelativeLayout root whose descendants include three
 * ConstraintLayouts, three RadiusImageViews, three ImageViews, a ProgressBar, a CornerLabelView
 * and three TextViews. inflate reads the layout and calls bind, which resolves fourteen of the
 * fifteen public fields by id in declaration order and throws on the first absent one. The
 * remaining field, rlAll, is filled with the root itself, so rlAll, rootView and getRoot all refer
 * to one RelativeLayout. The binding only holds final references set once in the private
 * constructor.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.weight.CornerLabelView;

/**
 * 首页浮动UI
 */
public final class HomeFloatviewBinding implements ViewBinding {
  /**
   * Same object as rlAll; kept separately to back getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by the app id R.id.collapseActionView and is the first lookup, so a layout lacking it
   * reports this id before any other.
   */
  @NonNull
  public final CornerLabelView collapseActionView;

  @NonNull
  public final ImageView ivCloseGame;

  @NonNull
  public final ImageView ivCloseQueue;

  @NonNull
  public final ImageView ivCloseRoom;

  @NonNull
  public final RadiusImageView ivGameIcon;

  @NonNull
  public final RadiusImageView ivGameQueueIcon;

  @NonNull
  public final RadiusImageView ivRoomPic;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Never looked up by id: bind assigns the root view here, so changes made through this field
   * apply to the whole floating layout.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final ConstraintLayout rlGame;

  @NonNull
  public final ConstraintLayout rlQueue;

  @NonNull
  public final ConstraintLayout rlRoom;

  @NonNull
  public final TextView tvLineupNum;

  @NonNull
  public final TextView tvTh;

  @NonNull
  public final TextView tvTime;

  private HomeFloatviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerLabelView collapseActionView, @NonNull ImageView ivCloseGame,
      @NonNull ImageView ivCloseQueue, @NonNull ImageView ivCloseRoom,
      @NonNull RadiusImageView ivGameIcon, @NonNull RadiusImageView ivGameQueueIcon,
      @NonNull RadiusImageView ivRoomPic, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlAll, @NonNull ConstraintLayout rlGame,
      @NonNull ConstraintLayout rlQueue, @NonNull ConstraintLayout rlRoom,
      @NonNull TextView tvLineupNum, @NonNull TextView tvTh, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.collapseActionView = collapseActionView;
    this.ivCloseGame = ivCloseGame;
    this.ivCloseQueue = ivCloseQueue;
    this.ivCloseRoom = ivCloseRoom;
    this.ivGameIcon = ivGameIcon;
    this.ivGameQueueIcon = ivGameQueueIcon;
    this.ivRoomPic = ivRoomPic;
    this.pbLoading = pbLoading;
    this.rlAll = rlAll;
    this.rlGame = rlGame;
    this.rlQueue = rlQueue;
    this.rlRoom = rlRoom;
    this.tvLineupNum = tvLineupNum;
    this.tvTh = tvTh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloatviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported,
    // e.g. a layout lacking both iv_close_queue and tv_time reports iv_close_queue.
    missingId: {
      CornerLabelView collapseActionView;
      id = R.id.collapseActionView;
      collapseActionView = ViewBindings.findChildViewById(rootView, id);
      if (collapseActionView == null) {
        break missingId;
      }

      ImageView ivCloseGame;
      id = R.id.iv_close_game;
      ivCloseGame = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGame == null) {
        break missingId;
      }

      ImageView ivCloseQueue;
      id = R.id.iv_close_queue;
      ivCloseQueue = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseQueue == null) {
        break missingId;
      }

      ImageView ivCloseRoom;
      id = R.id.iv_close_room;
      ivCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRoom == null) {
        break missingId;
      }

      // The three RadiusImageView lookups come from an external widget library; a view of a
      // different type under these ids surfaces as ClassCastException at the assignment, not as a
      // missing-id error.
      RadiusImageView ivGameIcon;
      id = R.id.iv_game_icon;
      ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      RadiusImageView ivGameQueueIcon;
      id = R.id.iv_game_queue_icon;
      ivGameQueueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameQueueIcon == null) {
        break missingId;
      }

      RadiusImageView ivRoomPic;
      id = R.id.iv_room_pic;
      ivRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPic == null) {
        break missingId;
      }

      ProgressBar pbLoading;
      id = R.id.pb_loading;
      pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root, so the root is
      // cast directly; a non-RelativeLayout root throws ClassCastException here before rl_game is
      // searched.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // id is reassigned before each remaining lookup, so the leftover R.id.pb_loading from the
      // step above is never reported for rlAll.
      ConstraintLayout rlGame;
      id = R.id.rl_game;
      rlGame = ViewBindings.findChildViewById(rootView, id);
      if (rlGame == null) {
        break missingId;
      }

      ConstraintLayout rlQueue;
      id = R.id.rl_queue;
      rlQueue = ViewBindings.findChildViewById(rootView, id);
      if (rlQueue == null) {
        break missingId;
      }

      ConstraintLayout rlRoom;
      id = R.id.rl_room;
      rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      TextView tvLineupNum;
      id = R.id.tv_lineup_num;
      tvLineupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupNum == null) {
        break missingId;
      }

      TextView tvTh;
      id = R.id.tv_th;
      tvTh = ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      TextView tvTime;
      id = R.id.tv_time;
      tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlAll receive the same RelativeLayout.
      return new HomeFloatviewBinding((RelativeLayout) rootView, collapseActionView, ivCloseGame,
          ivCloseQueue, ivCloseRoom, ivGameIcon, ivGameQueueIcon, ivRoomPic, pbLoading, rlAll,
          rlGame, rlQueue, rlRoom, tvLineupNum, tvTh, tvTime);
    }
    // Reached only after a break, with id equal to the failed lookup, e.g. R.id.tv_th when every
    // view through tv_lineup_num was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
