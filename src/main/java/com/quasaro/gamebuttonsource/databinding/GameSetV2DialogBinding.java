/*
 * Binds the game_set_v2_dialog layout to typed fields, so callers reach its views without their
 * own findViewById calls. Callers either inflate the layout, which passes the new tree to bind, or
 * pass an existing tree straight to bind. bind looks up 26 child views by resource id in a fixed
 * order. It stops at the first absent one and throws with that id's resource name; otherwise it
 * hands all the views to the private constructor. The fields are final, so a different view tree
 * needs a new bind call.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quasaro.gamebuttonsource.R;

public final class GameSetV2DialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast rather than from a
   * child lookup, so changes made through either reach the same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group, so a visibility set on it is applied to the views it references;
   * bind only finds it and leaves its references as the layout defines them.
   */
  @NonNull
  public final Group gBackTip;

  @NonNull
  public final Group gRefreshTip;

  @NonNull
  public final Button gameSetBack;

  @NonNull
  public final Button gameSetClose;

  @NonNull
  public final Button gameSetRepair;

  @NonNull
  public final AppCompatImageView ivBackTipArrow;

  @NonNull
  public final AppCompatImageView ivBackTipCat;

  @NonNull
  public final ImageView ivGameSetTime;

  @NonNull
  public final AppCompatImageView ivRefreshTipArrow;

  @NonNull
  public final AppCompatImageView ivRefreshTipCat;

  @NonNull
  public final ImageView ivTitle;

  /**
   * bind only finds this list; nothing here sets an adapter or layout manager, so the caller must
   * set them before it shows items.
   */
  @NonNull
  public final RecyclerView rvGameSetTab;

  @NonNull
  public final AppCompatTextView tvBackKnow;

  @NonNull
  public final AppCompatTextView tvBackTip;

  @NonNull
  public final AppCompatTextView tvGameSetRepair;

  @NonNull
  public final TextView tvGameSetTime;

  @NonNull
  public final TextView tvGameSetTimeRegular;

  @NonNull
  public final AppCompatTextView tvRefreshKnow;

  @NonNull
  public final AppCompatTextView tvRefreshTip;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vGameSetTitle;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  @NonNull
  public final View vRefreshTip;

  /**
   * Like the tab list, the pager is found but not given an adapter here.
   */
  @NonNull
  public final ViewPager2 vpGameSetContent;

  private GameSetV2DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Group gBackTip, @NonNull Group gRefreshTip,
      @NonNull Button gameSetBack, @NonNull Button gameSetClose, @NonNull Button gameSetRepair,
      @NonNull AppCompatImageView ivBackTipArrow, @NonNull AppCompatImageView ivBackTipCat,
      @NonNull ImageView ivGameSetTime, @NonNull AppCompatImageView ivRefreshTipArrow,
      @NonNull AppCompatImageView ivRefreshTipCat, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvGameSetTab, @NonNull AppCompatTextView tvBackKnow,
      @NonNull AppCompatTextView tvBackTip, @NonNull AppCompatTextView tvGameSetRepair,
      @NonNull TextView tvGameSetTime, @NonNull TextView tvGameSetTimeRegular,
      @NonNull AppCompatTextView tvRefreshKnow, @NonNull AppCompatTextView tvRefreshTip,
      @NonNull AppCompatTextView tvUid, @NonNull View vBar, @NonNull View vGameSetTitle,
      @NonNull View vLineOne, @NonNull View vLineTwo, @NonNull View vRefreshTip,
      @NonNull ViewPager2 vpGameSetContent) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.gBackTip = gBackTip;
    this.gRefreshTip = gRefreshTip;
    this.gameSetBack = gameSetBack;
    this.gameSetClose = gameSetClose;
    this.gameSetRepair = gameSetRepair;
    this.ivBackTipArrow = ivBackTipArrow;
    this.ivBackTipCat = ivBackTipCat;
    this.ivGameSetTime = ivGameSetTime;
    this.ivRefreshTipArrow = ivRefreshTipArrow;
    this.ivRefreshTipCat = ivRefreshTipCat;
    this.ivTitle = ivTitle;
    this.rvGameSetTab = rvGameSetTab;
    this.tvBackKnow = tvBackKnow;
    this.tvBackTip = tvBackTip;
    this.tvGameSetRepair = tvGameSetRepair;
    this.tvGameSetTime = tvGameSetTime;
    this.tvGameSetTimeRegular = tvGameSetTimeRegular;
    this.tvRefreshKnow = tvRefreshKnow;
    this.tvRefreshTip = tvRefreshTip;
    this.tvUid = tvUid;
    this.vBar = vBar;
    this.vGameSetTitle = vGameSetTitle;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
    this.vRefreshTip = vRefreshTip;
    this.vpGameSetContent = vpGameSetContent;
  }

  /**
   * Returns the layout's ConstraintLayout root, the same object held in clMain; this is the view a
   * caller adds to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any parent and the
   * returned tree stays detached until the caller adds it.
   */
  @NonNull
  public static GameSetV2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetV2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true: the parent still lets the
    // inflater build layout params of the parent's type, and inflate then returns the layout's own
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.game_set_v2_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so views already in the parent are never matched.
    return bind(root);
  }

  /**
   * Works on any already built tree, whether inflated here or elsewhere; the root must be a
   * ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static GameSetV2DialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view failed.
    int id;
    // Any missing view breaks out of this labelled block to the throw; reaching the return means
    // all 26 lookups found a view.
    missingId: {
      // The root itself serves as clMain, so this step can fail only with ClassCastException, not
      // through the missing-id path.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is set before each search; if the two steps were swapped, the error would name the view
      // looked up before the missing one.
      id = R.id.g_back_tip;
      // findChildViewById searches the root's descendants, not the root itself, and takes its
      // result type from the variable, so a view with this id but another class fails here with
      // ClassCastException rather than the missing-view error.
      Group gBackTip = ViewBindings.findChildViewById(rootView, id);
      if (gBackTip == null) {
        break missingId;
      }

      id = R.id.g_refresh_tip;
      Group gRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (gRefreshTip == null) {
        break missingId;
      }

      id = R.id.game_set_back;
      Button gameSetBack = ViewBindings.findChildViewById(rootView, id);
      if (gameSetBack == null) {
        break missingId;
      }

      id = R.id.game_set_close;
      Button gameSetClose = ViewBindings.findChildViewById(rootView, id);
      if (gameSetClose == null) {
        break missingId;
      }

      id = R.id.game_set_repair;
      Button gameSetRepair = ViewBindings.findChildViewById(rootView, id);
      if (gameSetRepair == null) {
        break missingId;
      }

      id = R.id.iv_back_tip_arrow;
      AppCompatImageView ivBackTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_back_tip_cat;
      AppCompatImageView ivBackTipCat = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTipCat == null) {
        break missingId;
      }

      id = R.id.iv_game_set_time;
      ImageView ivGameSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSetTime == null) {
        break missingId;
      }

      id = R.id.iv_refresh_tip_arrow;
      AppCompatImageView ivRefreshTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_refresh_tip_cat;
      AppCompatImageView ivRefreshTipCat = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshTipCat == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // If rv_game_set_tab is absent, the search stops here and none of the later ids are checked.
      id = R.id.rv_game_set_tab;
      RecyclerView rvGameSetTab = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSetTab == null) {
        break missingId;
      }

      id = R.id.tv_back_know;
      AppCompatTextView tvBackKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBackKnow == null) {
        break missingId;
      }

      id = R.id.tv_back_tip;
      AppCompatTextView tvBackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTip == null) {
        break missingId;
      }

      id = R.id.tv_game_set_repair;
      AppCompatTextView tvGameSetRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetRepair == null) {
        break missingId;
      }

      id = R.id.tv_game_set_time;
      TextView tvGameSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetTime == null) {
        break missingId;
      }

      id = R.id.tv_game_set_time_regular;
      TextView tvGameSetTimeRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetTimeRegular == null) {
        break missingId;
      }

      id = R.id.tv_refresh_know;
      AppCompatTextView tvRefreshKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshKnow == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tip;
      AppCompatTextView tvRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTip == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.v_game_set_title;
      View vGameSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (vGameSetTitle == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      id = R.id.v_refresh_tip;
      View vRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshTip == null) {
        break missingId;
      }

      // Last lookup; if vp_game_set_content is absent, the message names it even though all 25
      // earlier views were found.
      id = R.id.vp_game_set_content;
      ViewPager2 vpGameSetContent = ViewBindings.findChildViewById(rootView, id);
      if (vpGameSetContent == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as rootView and as clMain, so both fields hold
      // one object.
      return new GameSetV2DialogBinding((ConstraintLayout) rootView, clMain, gBackTip, gRefreshTip,
          gameSetBack, gameSetClose, gameSetRepair, ivBackTipArrow, ivBackTipCat, ivGameSetTime,
          ivRefreshTipArrow, ivRefreshTipCat, ivTitle, rvGameSetTab, tvBackKnow, tvBackTip,
          tvGameSetRepair, tvGameSetTime, tvGameSetTimeRegular, tvRefreshKnow, tvRefreshTip, tvUid,
          vBar, vGameSetTitle, vLineOne, vLineTwo, vRefreshTip, vpGameSetContent);
    }
    // getResourceName gives the package:type/entry form, so a missing ivTitle reports a name
    // ending in ":id/iv_title" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; fixing it may reveal another missing view on the
    // next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
