/*
 * Binds the views of the fragment_game_detail layout to typed, final fields so callers reach each
 * child without their own findViewById calls. Control runs inflate, then bind, then the private
 * constructor: inflate builds the view tree, bind looks up every required child by id under the
 * root, and the constructor stores the results. A lookup that finds nothing stops bind at once
 * with a NullPointerException naming the resource id, so a binding never holds a null field. The
 * child with id ic_detail_load is not stored as a view but wrapped in its own LoadTypePageBinding,
 * so its children are reached through that nested object.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds one final reference per bound child plus the root; nothing is reassigned after
 * construction, so a binding stays tied to the one view tree it was built from. Because the
 * constructor is private, bind is the only way to get an instance, and every field comes out of
 * its null checks.
 */
public final class FragmentGameDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is ConstraintLayout because
   * bind casts the root view to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Third-party pager from com.tmall.ultraviewpager, found under the id banner_detail.
   */
  @NonNull
  public final UltraViewPager bannerDetail;

  @NonNull
  public final BannerViewPager bvpAdList;

  @NonNull
  public final FrameLayout flAds;

  /**
   * A ConstraintLayout Group, which is a helper and not a visible child; it sets visibility on the
   * views it references, so showing or hiding this one field affects several views at once.
   */
  @NonNull
  public final Group gArchive;

  @NonNull
  public final Group gControl;

  @NonNull
  public final Group gNoticeMarquee;

  @NonNull
  public final Group gOut;

  @NonNull
  public final Group gReviewItem;

  @NonNull
  public final Group gSemibold;

  @NonNull
  public final TextView gameDetailBottomArchive;

  @NonNull
  public final TextView gameDetailGameIntro;

  @NonNull
  public final TextView gameDetailGameName;

  @NonNull
  public final TextView gameDetailGameVersion;

  @NonNull
  public final TextView gameDetailNoticeMarquee;

  @NonNull
  public final ImageFilterView gameDetailRecommendPic;

  /**
   * A nested binding and not a View: its getRoot is the child with id ic_detail_load, and its own
   * fields hold that child's descendants.
   */
  @NonNull
  public final LoadTypePageBinding icDetailLoad;

  @NonNull
  public final AppCompatImageView ivBackGame;

  @NonNull
  public final AppCompatImageView ivDetailReviewTitle;

  @NonNull
  public final AppCompatImageView ivGameDetailBottomArchive;

  @NonNull
  public final AppCompatImageView ivGameDetailGameNameLocal;

  @NonNull
  public final AppCompatImageView ivGameInfoNotice;

  @NonNull
  public final AppCompatImageView ivOut;

  @NonNull
  public final AppCompatImageView ivReviewEdit;

  @NonNull
  public final AppCompatImageView ivReviewPostTip;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final LinearLayout llAdIndicator;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * A ConstraintLayout Layer helper, which applies shared transforms to the views it references,
   * as opposed to a Group, which only changes their visibility.
   */
  @NonNull
  public final Layer lyReviewEdit;

  @NonNull
  public final RecyclerView rvDetailReviewList;

  @NonNull
  public final RecyclerView rvGameDetailControl;

  @NonNull
  public final RecyclerView rvGameDetailLabel;

  @NonNull
  public final RecyclerView rvSemiboldList;

  @NonNull
  public final AppCompatTextView tvControl;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvDetailReviewTitle;

  @NonNull
  public final TextView tvGameInfoGameSeries;

  @NonNull
  public final TextView tvGameInfoNoticeTitle;

  @NonNull
  public final AppCompatTextView tvReviewEdit;

  @NonNull
  public final TextView tvReviewPost;

  @NonNull
  public final TextView tvReviewPostTip;

  @NonNull
  public final TextView tvStartGame;

  @NonNull
  public final View vBottomM;

  @NonNull
  public final View vGameDetail;

  @NonNull
  public final View vGameInfoNotice;

  /**
   * Indicator widget from com.zhpan.indicator, kept apart from the pager bvpAdList; any link
   * between the two has to be made by the caller.
   */
  @NonNull
  public final IndicatorView vIndicator;

  /**
   * Typed as TextView even though its name starts with v like the plain View fields below, so text
   * can be set on it directly.
   */
  @NonNull
  public final TextView vOutGame;

  @NonNull
  public final View vPlay;

  @NonNull
  public final View vReviewPost;

  /**
   * Takes its arguments in the same order the fields are declared, and bind passes them in that
   * order; adding a view means changing the field list, this parameter list and the call in bind
   * together. No null checks run here, because bind has already rejected nulls.
   */
  private FragmentGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull UltraViewPager bannerDetail, @NonNull BannerViewPager bvpAdList,
      @NonNull FrameLayout flAds, @NonNull Group gArchive, @NonNull Group gControl,
      @NonNull Group gNoticeMarquee, @NonNull Group gOut, @NonNull Group gReviewItem,
      @NonNull Group gSemibold, @NonNull TextView gameDetailBottomArchive,
      @NonNull TextView gameDetailGameIntro, @NonNull TextView gameDetailGameName,
      @NonNull TextView gameDetailGameVersion, @NonNull TextView gameDetailNoticeMarquee,
      @NonNull ImageFilterView gameDetailRecommendPic, @NonNull LoadTypePageBinding icDetailLoad,
      @NonNull AppCompatImageView ivBackGame, @NonNull AppCompatImageView ivDetailReviewTitle,
      @NonNull AppCompatImageView ivGameDetailBottomArchive,
      @NonNull AppCompatImageView ivGameDetailGameNameLocal,
      @NonNull AppCompatImageView ivGameInfoNotice, @NonNull AppCompatImageView ivOut,
      @NonNull AppCompatImageView ivReviewEdit, @NonNull AppCompatImageView ivReviewPostTip,
      @NonNull AppCompatImageView ivVipTip, @NonNull LinearLayout llAdIndicator,
      @NonNull LinearLayout llIndicator, @NonNull Layer lyReviewEdit,
      @NonNull RecyclerView rvDetailReviewList, @NonNull RecyclerView rvGameDetailControl,
      @NonNull RecyclerView rvGameDetailLabel, @NonNull RecyclerView rvSemiboldList,
      @NonNull AppCompatTextView tvControl, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvDetailReviewTitle, @NonNull TextView tvGameInfoGameSeries,
      @NonNull TextView tvGameInfoNoticeTitle, @NonNull AppCompatTextView tvReviewEdit,
      @NonNull TextView tvReviewPost, @NonNull TextView tvReviewPostTip,
      @NonNull TextView tvStartGame, @NonNull View vBottomM, @NonNull View vGameDetail,
      @NonNull View vGameInfoNotice, @NonNull IndicatorView vIndicator,
      @NonNull TextView vOutGame, @NonNull View vPlay, @NonNull View vReviewPost) {
    this.rootView = rootView;
    this.bannerDetail = bannerDetail;
    this.bvpAdList = bvpAdList;
    this.flAds = flAds;
    this.gArchive = gArchive;
    this.gControl = gControl;
    this.gNoticeMarquee = gNoticeMarquee;
    this.gOut = gOut;
    this.gReviewItem = gReviewItem;
    this.gSemibold = gSemibold;
    this.gameDetailBottomArchive = gameDetailBottomArchive;
    this.gameDetailGameIntro = gameDetailGameIntro;
    this.gameDetailGameName = gameDetailGameName;
    this.gameDetailGameVersion = gameDetailGameVersion;
    this.gameDetailNoticeMarquee = gameDetailNoticeMarquee;
    this.gameDetailRecommendPic = gameDetailRecommendPic;
    this.icDetailLoad = icDetailLoad;
    this.ivBackGame = ivBackGame;
    this.ivDetailReviewTitle = ivDetailReviewTitle;
    this.ivGameDetailBottomArchive = ivGameDetailBottomArchive;
    this.ivGameDetailGameNameLocal = ivGameDetailGameNameLocal;
    this.ivGameInfoNotice = ivGameInfoNotice;
    this.ivOut = ivOut;
    this.ivReviewEdit = ivReviewEdit;
    this.ivReviewPostTip = ivReviewPostTip;
    this.ivVipTip = ivVipTip;
    this.llAdIndicator = llAdIndicator;
    this.llIndicator = llIndicator;
    this.lyReviewEdit = lyReviewEdit;
    this.rvDetailReviewList = rvDetailReviewList;
    this.rvGameDetailControl = rvGameDetailControl;
    this.rvGameDetailLabel = rvGameDetailLabel;
    this.rvSemiboldList = rvSemiboldList;
    this.tvControl = tvControl;
    this.tvDesc = tvDesc;
    this.tvDetailReviewTitle = tvDetailReviewTitle;
    this.tvGameInfoGameSeries = tvGameInfoGameSeries;
    this.tvGameInfoNoticeTitle = tvGameInfoNoticeTitle;
    this.tvReviewEdit = tvReviewEdit;
    this.tvReviewPost = tvReviewPost;
    this.tvReviewPostTip = tvReviewPostTip;
    this.tvStartGame = tvStartGame;
    this.vBottomM = vBottomM;
    this.vGameDetail = vGameDetail;
    this.vGameInfoNotice = vGameInfoNotice;
    this.vIndicator = vIndicator;
    this.vOutGame = vOutGame;
    this.vPlay = vPlay;
    this.vReviewPost = vReviewPost;
  }

  /**
   * Returns the root with the narrower ConstraintLayout type, which ViewBinding's getRoot allows
   * as a covariant return, so callers can use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the XML root are
   * not turned into LayoutParams until some container adds the view.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it only supplies LayoutParams for the root; attachToParent decides
   * whether the root is also added as a child of parent.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the inflated root itself rather
    // than parent, which is the view bind needs. Attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so once this returns the root is already in parent when that
    // was requested.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants include every id looked up
   * below, each of the type it is assigned to. A missing id gives a NullPointerException; a root
   * of the wrong class fails at the cast in the final constructor call.
   */
  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block used as a single exit path: every failed check breaks out here with id still
    // set to the view just looked up, and only a full run of lookups reaches the return inside the
    // block.
    missingId: {
      // Each id is stored before its lookup, so a break always reports the id of the lookup that
      // failed.
      id = R.id.banner_detail;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns the result cast to the declared variable type.
      UltraViewPager bannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (bannerDetail == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. For example, a layout lacking fl_ads
      // passes banner_detail and bvp_ad_list, then breaks with id set to R.id.fl_ads, and no
      // lookup after that one runs.
      id = R.id.bvp_ad_list;
      BannerViewPager bvpAdList = ViewBindings.findChildViewById(rootView, id);
      if (bvpAdList == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.g_archive;
      Group gArchive = ViewBindings.findChildViewById(rootView, id);
      if (gArchive == null) {
        break missingId;
      }

      id = R.id.g_control;
      Group gControl = ViewBindings.findChildViewById(rootView, id);
      if (gControl == null) {
        break missingId;
      }

      id = R.id.g_notice_marquee;
      Group gNoticeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeMarquee == null) {
        break missingId;
      }

      id = R.id.g_out;
      Group gOut = ViewBindings.findChildViewById(rootView, id);
      if (gOut == null) {
        break missingId;
      }

      id = R.id.g_review_item;
      Group gReviewItem = ViewBindings.findChildViewById(rootView, id);
      if (gReviewItem == null) {
        break missingId;
      }

      id = R.id.g_semibold;
      Group gSemibold = ViewBindings.findChildViewById(rootView, id);
      if (gSemibold == null) {
        break missingId;
      }

      id = R.id.game_detail_bottom_archive;
      TextView gameDetailBottomArchive = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailBottomArchive == null) {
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

      // Looked up as a plain View because it is not stored directly; the null check runs first, so
      // LoadTypePageBinding.bind is only ever handed a found view.
      id = R.id.ic_detail_load;
      View icDetailLoad = ViewBindings.findChildViewById(rootView, id);
      if (icDetailLoad == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, so it exists before the later
      // lookups run; a failure further down throws it away along with everything else.
      LoadTypePageBinding binding_icDetailLoad = LoadTypePageBinding.bind(icDetailLoad);

      id = R.id.iv_back_game;
      AppCompatImageView ivBackGame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGame == null) {
        break missingId;
      }

      id = R.id.iv_detail_review_title;
      AppCompatImageView ivDetailReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailReviewTitle == null) {
        break missingId;
      }

      id = R.id.iv_game_detail_bottom_archive;
      AppCompatImageView ivGameDetailBottomArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailBottomArchive == null) {
        break missingId;
      }

      id = R.id.iv_game_detail_game_name_local;
      AppCompatImageView ivGameDetailGameNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailGameNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_game_info_notice;
      AppCompatImageView ivGameInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoNotice == null) {
        break missingId;
      }

      id = R.id.iv_out;
      AppCompatImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_review_edit;
      AppCompatImageView ivReviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewEdit == null) {
        break missingId;
      }

      id = R.id.iv_review_post_tip;
      AppCompatImageView ivReviewPostTip = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPostTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.ll_ad_indicator;
      LinearLayout llAdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llAdIndicator == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // Helper objects such as this Layer and the Groups above are looked up like ordinary
      // children because they sit in the view tree under their own ids.
      id = R.id.ly_review_edit;
      Layer lyReviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyReviewEdit == null) {
        break missingId;
      }

      id = R.id.rv_detail_review_list;
      RecyclerView rvDetailReviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailReviewList == null) {
        break missingId;
      }

      id = R.id.rv_game_detail_control;
      RecyclerView rvGameDetailControl = ViewBindings.findChildViewById(rootView, id);
      if (rvGameDetailControl == null) {
        break missingId;
      }

      id = R.id.rv_game_detail_label;
      RecyclerView rvGameDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvGameDetailLabel == null) {
        break missingId;
      }

      id = R.id.rv_semibold_list;
      RecyclerView rvSemiboldList = ViewBindings.findChildViewById(rootView, id);
      if (rvSemiboldList == null) {
        break missingId;
      }

      id = R.id.tv_control;
      AppCompatTextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_review_title;
      TextView tvDetailReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReviewTitle == null) {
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

      id = R.id.tv_review_edit;
      AppCompatTextView tvReviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewEdit == null) {
        break missingId;
      }

      id = R.id.tv_review_post;
      TextView tvReviewPost = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPost == null) {
        break missingId;
      }

      id = R.id.tv_review_post_tip;
      TextView tvReviewPostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPostTip == null) {
        break missingId;
      }

      id = R.id.tv_start_game;
      TextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGame == null) {
        break missingId;
      }

      // The plain View lookups need no specific subclass, so any view class with this id passes.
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

      id = R.id.v_game_info_notice;
      View vGameInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (vGameInfoNotice == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      IndicatorView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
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

      id = R.id.v_review_post;
      View vReviewPost = ViewBindings.findChildViewById(rootView, id);
      if (vReviewPost == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to ConstraintLayout is the only check on
      // the root's class, and icDetailLoad is passed as the nested binding rather than the raw
      // view.
      return new FragmentGameDetailBinding((ConstraintLayout) rootView, bannerDetail, bvpAdList,
          flAds, gArchive, gControl, gNoticeMarquee, gOut, gReviewItem, gSemibold,
          gameDetailBottomArchive, gameDetailGameIntro, gameDetailGameName, gameDetailGameVersion,
          gameDetailNoticeMarquee, gameDetailRecommendPic, binding_icDetailLoad, ivBackGame,
          ivDetailReviewTitle, ivGameDetailBottomArchive, ivGameDetailGameNameLocal,
          ivGameInfoNotice, ivOut, ivReviewEdit, ivReviewPostTip, ivVipTip, llAdIndicator,
          llIndicator, lyReviewEdit, rvDetailReviewList, rvGameDetailControl, rvGameDetailLabel,
          rvSemiboldList, tvControl, tvDesc, tvDetailReviewTitle, tvGameInfoGameSeries,
          tvGameInfoNoticeTitle, tvReviewEdit, tvReviewPost, tvReviewPostTip, tvStartGame,
          vBottomM, vGameDetail, vGameInfoNotice, vIndicator, vOutGame, vPlay, vReviewPost);
    }
    // Reached only through a break, so id holds the resource id of the first view not found.
    // getResourceName turns it into the package:type/entry form, ending in id/fl_ads in the
    // example above, so the message names the id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the readable id in its message, which stops
    // construction before any caller can see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
