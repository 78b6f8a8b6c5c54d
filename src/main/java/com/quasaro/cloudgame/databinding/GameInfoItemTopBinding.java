/*
 * Gives typed access to twelve children of a game_info_item_top tree: two ConstraintLayout Groups,
 * a ViewPager, two ImageViews, three TextViews and four plain Views. The inflate overloads build
 * the tree and funnel into bind. bind resolves the children one at a time and, on the first null,
 * leaves the labelled block with that id still in id, then throws a NullPointerException naming
 * the resource. The private constructor stores the views only when all twelve are found, so
 * readers of the public final fields never get null.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;

public final class GameInfoItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper view that draws nothing itself. Its visibility is applied
   * to the views it references, and bind requires it to be present like any other child.
   */
  @NonNull
  public final Group gBanner;

  @NonNull
  public final Group gNoticeMarquee;

  @NonNull
  public final ImageView gameDetailAgeRemind;

  @NonNull
  public final TextView gameDetailNoticeMarquee;

  @NonNull
  public final ImageView ivGameInfoNotice;

  @NonNull
  public final TextView tvGameInfoGameSeries;

  @NonNull
  public final TextView tvGameInfoNoticeTitle;

  @NonNull
  public final View vBanner;

  @NonNull
  public final View vGameDetailTop;

  @NonNull
  public final View vGameInfoNotice;

  @NonNull
  public final View vGameInfoNoticeLine;

  /**
   * This is androidx.viewpager's ViewPager. The view under vp_banner must be this class or a
   * subclass, or bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final ViewPager vpBanner;

  private GameInfoItemTopBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBanner,
      @NonNull Group gNoticeMarquee, @NonNull ImageView gameDetailAgeRemind,
      @NonNull TextView gameDetailNoticeMarquee, @NonNull ImageView ivGameInfoNotice,
      @NonNull TextView tvGameInfoGameSeries, @NonNull TextView tvGameInfoNoticeTitle,
      @NonNull View vBanner, @NonNull View vGameDetailTop, @NonNull View vGameInfoNotice,
      @NonNull View vGameInfoNoticeLine, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.gBanner = gBanner;
    this.gNoticeMarquee = gNoticeMarquee;
    this.gameDetailAgeRemind = gameDetailAgeRemind;
    this.gameDetailNoticeMarquee = gameDetailNoticeMarquee;
    this.ivGameInfoNotice = ivGameInfoNotice;
    this.tvGameInfoGameSeries = tvGameInfoGameSeries;
    this.tvGameInfoNoticeTitle = tvGameInfoNoticeTitle;
    this.vBanner = vBanner;
    this.vGameDetailTop = vGameDetailTop;
    this.vGameInfoNotice = vGameInfoNotice;
    this.vGameInfoNoticeLine = vGameInfoNoticeLine;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params; attaching is done by addView below. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.game_info_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInfoItemTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. With several views absent, the exception
      // reports the earliest in this sequence, for example g_banner rather than vp_banner.
      id = R.id.g_banner;
      // findChildViewById searches rootView's descendants only. A rootView that is not a ViewGroup
      // finds nothing and stops here with g_banner reported.
      Group gBanner = ViewBindings.findChildViewById(rootView, id);
      if (gBanner == null) {
        break missingId;
      }

      id = R.id.g_notice_marquee;
      Group gNoticeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeMarquee == null) {
        break missingId;
      }

      id = R.id.game_detail_age_remind;
      ImageView gameDetailAgeRemind = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailAgeRemind == null) {
        break missingId;
      }

      id = R.id.game_detail_notice_marquee;
      TextView gameDetailNoticeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailNoticeMarquee == null) {
        break missingId;
      }

      id = R.id.iv_game_info_notice;
      ImageView ivGameInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoNotice == null) {
        break missingId;
      }

      id = R.id.tv_game_info_game_series;
      TextView tvGameInfoGameSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoGameSeries == null) {
        break missingId;
      }

      id = R.id.tv_game_info_notice_title;
      TextView tvGameInfoNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoNoticeTitle == null) {
        break missingId;
      }

      // vBanner and the three views after it are typed as plain View, so any view class with those
      // ids passes.
      id = R.id.v_banner;
      View vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.v_game_detail_top;
      View vGameDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (vGameDetailTop == null) {
        break missingId;
      }

      id = R.id.v_game_info_notice;
      View vGameInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (vGameInfoNotice == null) {
        break missingId;
      }

      id = R.id.v_game_info_notice_line;
      View vGameInfoNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (vGameInfoNoticeLine == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null. The cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new GameInfoItemTopBinding((ConstraintLayout) rootView, gBanner, gNoticeMarquee,
          gameDetailAgeRemind, gameDetailNoticeMarquee, ivGameInfoNotice, tvGameInfoGameSeries,
          tvGameInfoNoticeTitle, vBanner, vGameDetailTop, vGameInfoNotice, vGameInfoNoticeLine,
          vpBanner);
    }
    // getResourceName turns the failing id into its full resource name, such as
    // package:id/v_game_detail_top when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
