/*
 * Wraps the game_detail_v_2_item_top layout, holding its banner pager, indicator row, game name,
 * version, intro and description texts, label list, notice views, recommend picture and ad
 * container as final fields. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves sixteen child views in declaration order and wraps the in_ads include in its own
 * nested binding. Construction happens only when all of them were found; the first gap ends
 * binding with a NullPointerException naming that ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.catologinlibrary.databinding.PangleFeedAdViewBinding;
import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Has no mutable state: every field is final and is set once in the private constructor from the
 * results of bind.
 */
public final class GameDetailV2ItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the pager class itself, so bind's lookup casts to it and fails with
   * ClassCastException if the view with the banner ID has another type.
   */
  @NonNull
  public final UltraViewPager banner;

  @NonNull
  public final FrameLayout flAds;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references
   * rather than drawing content of its own.
   */
  @NonNull
  public final Group gNoticeMarquee;

  @NonNull
  public final TextView gameDetailGameIntro;

  @NonNull
  public final TextView gameDetailGameName;

  @NonNull
  public final TextView gameDetailGameVersion;

  @NonNull
  public final RecyclerView gameDetailLabelRcv;

  @NonNull
  public final TextView gameDetailNoticeMarquee;

  @NonNull
  public final ImageFilterView gameDetailRecommendPic;

  /**
   * Binding for the in_ads include rather than the raw view, so the ad layout's children are
   * reached through it.
   */
  @NonNull
  public final PangleFeedAdViewBinding inAds;

  @NonNull
  public final ImageView ivGameInfoNotice;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvGameInfoGameSeries;

  @NonNull
  public final TextView tvGameInfoNoticeTitle;

  @NonNull
  public final View vGameInfoNotice;

  /**
   * Stores the references unchanged; bind has already rejected every null before calling it.
   */
  private GameDetailV2ItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull UltraViewPager banner, @NonNull FrameLayout flAds, @NonNull Group gNoticeMarquee,
      @NonNull TextView gameDetailGameIntro, @NonNull TextView gameDetailGameName,
      @NonNull TextView gameDetailGameVersion, @NonNull RecyclerView gameDetailLabelRcv,
      @NonNull TextView gameDetailNoticeMarquee, @NonNull ImageFilterView gameDetailRecommendPic,
      @NonNull PangleFeedAdViewBinding inAds, @NonNull ImageView ivGameInfoNotice,
      @NonNull LinearLayout llIndicator, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvGameInfoGameSeries, @NonNull TextView tvGameInfoNoticeTitle,
      @NonNull View vGameInfoNotice) {
    this.rootView = rootView;
    this.banner = banner;
    this.flAds = flAds;
    this.gNoticeMarquee = gNoticeMarquee;
    this.gameDetailGameIntro = gameDetailGameIntro;
    this.gameDetailGameName = gameDetailGameName;
    this.gameDetailGameVersion = gameDetailGameVersion;
    this.gameDetailLabelRcv = gameDetailLabelRcv;
    this.gameDetailNoticeMarquee = gameDetailNoticeMarquee;
    this.gameDetailRecommendPic = gameDetailRecommendPic;
    this.inAds = inAds;
    this.ivGameInfoNotice = ivGameInfoNotice;
    this.llIndicator = llIndicator;
    this.tvDesc = tvDesc;
    this.tvGameInfoGameSeries = tvGameInfoGameSeries;
    this.tvGameInfoNoticeTitle = tvGameInfoNoticeTitle;
    this.vGameInfoNotice = vGameInfoNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailV2ItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailV2ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only shapes layout params; a true attachToParent adds the root by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.game_detail_v_2_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailV2ItemTopBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the error path with id still set to the view just sought. For
    // example, if tv_desc is absent, banner through ll_indicator are found, the break leaves id at
    // R.id.tv_desc, and the last three lookups never run.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView and returns the type of the assigned variable,
      // so each local here carries the field's declared type.
      UltraViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.g_notice_marquee;
      Group gNoticeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeMarquee == null) {
        break missingId;
      }

      id = R.id.game_detail_game_intro;
      TextView gameDetailGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailGameIntro == null) {
        break missingId;
      }

      id = R.id.game_detail_game_name;
      TextView gameDetailGameName = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailGameName == null) {
        break missingId;
      }

      id = R.id.game_detail_game_version;
      TextView gameDetailGameVersion = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailGameVersion == null) {
        break missingId;
      }

      id = R.id.game_detail_label_rcv;
      RecyclerView gameDetailLabelRcv = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailLabelRcv == null) {
        break missingId;
      }

      id = R.id.game_detail_notice_marquee;
      TextView gameDetailNoticeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailNoticeMarquee == null) {
        break missingId;
      }

      id = R.id.game_detail_recommend_pic;
      ImageFilterView gameDetailRecommendPic = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailRecommendPic == null) {
        break missingId;
      }

      id = R.id.in_ads;
      View inAds = ViewBindings.findChildViewById(rootView, id);
      if (inAds == null) {
        break missingId;
      }
      // Created right after the include is found and before the later lookups; if one of those
      // later views is missing, this nested binding is dropped along with everything else.
      PangleFeedAdViewBinding binding_inAds = PangleFeedAdViewBinding.bind(inAds);

      id = R.id.iv_game_info_notice;
      ImageView ivGameInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoNotice == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.v_game_info_notice;
      View vGameInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (vGameInfoNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout;
      // reaching this line means all sixteen lookups succeeded.
      return new GameDetailV2ItemTopBinding((ConstraintLayout) rootView, banner, flAds,
          gNoticeMarquee, gameDetailGameIntro, gameDetailGameName, gameDetailGameVersion,
          gameDetailLabelRcv, gameDetailNoticeMarquee, gameDetailRecommendPic, binding_inAds,
          ivGameInfoNotice, llIndicator, tvDesc, tvGameInfoGameSeries, tvGameInfoNoticeTitle,
          vGameInfoNotice);
    }
    // getResourceName turns the numeric ID left by the break into its package:id/entry name, for
    // example ending in id/fl_ads, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
