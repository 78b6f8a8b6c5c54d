/*
 * Holds typed references to the views of the game_detail_abroad_activity layout, so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and a caller with an
 * already inflated root can call bind directly. bind searches the root for every required id in a
 * fixed order and builds the nested LoadTypePageBinding for the included loading view. It
 * constructs the binding only once every lookup has succeeded; the first absent id ends the search
 * and is named in a NullPointerException. All references are final after construction, so an
 * instance always reflects the one view tree it was bound to.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * layout.
 */
public final class GameDetailAbroadActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind requires to be a ConstraintLayout; it is private and
   * reached only through getRoot, while every public field is a descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clGameDetail;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, and
   * those views are listed in the layout, not here.
   */
  @NonNull
  public final Group gArchive;

  @NonNull
  public final ImageView gameDetailBack;

  @NonNull
  public final TextView gameDetailBottomArchive;

  @NonNull
  public final ImageView gameDetailCollect;

  @NonNull
  public final TextView gameDetailCtrlMode;

  @NonNull
  public final TextView gameDetailGameIntro;

  @NonNull
  public final TextView gameDetailGameName;

  @NonNull
  public final TextView gameDetailGameScore;

  @NonNull
  public final ImageView gameDetailGameTopBg;

  @NonNull
  public final TextView gameDetailGameVersion;

  @NonNull
  public final ConstraintLayout gameDetailInfoTopLayout;

  @NonNull
  public final RecyclerView gameDetailLabelRcv;

  @NonNull
  public final ImageFilterView gameDetailRecommendPic;

  @NonNull
  public final ImageFilterView gameDetailTopGameIcon;

  @NonNull
  public final TextView gameDetailTopGameName;

  /**
   * Also a Group, so its visibility setting carries over to the views it references.
   */
  @NonNull
  public final Group gameDetailTopInfoGroup;

  /**
   * Unlike the other fields this holds the binding of the included loading layout, not a view; the
   * views inside it are reached through that binding.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivBackGame;

  @NonNull
  public final ImageView ivGameDetailBottomArchive;

  @NonNull
  public final ImageView ivGameInfoStar;

  @NonNull
  public final TextView tvGameDetailGameInfo;

  @NonNull
  public final TextView tvGameDetailReviews;

  @NonNull
  public final TextView tvStartGame;

  @NonNull
  public final View vBottomM;

  @NonNull
  public final View vGameDetail;

  @NonNull
  public final View vPlay;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager vpGameDetailContent;

  /**
   * Private, so instances come only from bind after all lookups succeed. The parameter order must
   * match the argument order in bind: many neighbouring parameters share a type, such as TextView,
   * and a swap would still compile but wire the wrong view to a field.
   */
  private GameDetailAbroadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clGameDetail,
      @NonNull Group gArchive, @NonNull ImageView gameDetailBack,
      @NonNull TextView gameDetailBottomArchive, @NonNull ImageView gameDetailCollect,
      @NonNull TextView gameDetailCtrlMode, @NonNull TextView gameDetailGameIntro,
      @NonNull TextView gameDetailGameName, @NonNull TextView gameDetailGameScore,
      @NonNull ImageView gameDetailGameTopBg, @NonNull TextView gameDetailGameVersion,
      @NonNull ConstraintLayout gameDetailInfoTopLayout, @NonNull RecyclerView gameDetailLabelRcv,
      @NonNull ImageFilterView gameDetailRecommendPic,
      @NonNull ImageFilterView gameDetailTopGameIcon, @NonNull TextView gameDetailTopGameName,
      @NonNull Group gameDetailTopInfoGroup, @NonNull LoadTypePageBinding icLoad,
      @NonNull AppCompatImageView ivBackGame, @NonNull ImageView ivGameDetailBottomArchive,
      @NonNull ImageView ivGameInfoStar, @NonNull TextView tvGameDetailGameInfo,
      @NonNull TextView tvGameDetailReviews, @NonNull TextView tvStartGame, @NonNull View vBottomM,
      @NonNull View vGameDetail, @NonNull View vPlay, @NonNull View vTop,
      @NonNull ViewPager vpGameDetailContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clGameDetail = clGameDetail;
    this.gArchive = gArchive;
    this.gameDetailBack = gameDetailBack;
    this.gameDetailBottomArchive = gameDetailBottomArchive;
    this.gameDetailCollect = gameDetailCollect;
    this.gameDetailCtrlMode = gameDetailCtrlMode;
    this.gameDetailGameIntro = gameDetailGameIntro;
    this.gameDetailGameName = gameDetailGameName;
    this.gameDetailGameScore = gameDetailGameScore;
    this.gameDetailGameTopBg = gameDetailGameTopBg;
    this.gameDetailGameVersion = gameDetailGameVersion;
    this.gameDetailInfoTopLayout = gameDetailInfoTopLayout;
    this.gameDetailLabelRcv = gameDetailLabelRcv;
    this.gameDetailRecommendPic = gameDetailRecommendPic;
    this.gameDetailTopGameIcon = gameDetailTopGameIcon;
    this.gameDetailTopGameName = gameDetailTopGameName;
    this.gameDetailTopInfoGroup = gameDetailTopInfoGroup;
    this.icLoad = icLoad;
    this.ivBackGame = ivBackGame;
    this.ivGameDetailBottomArchive = ivGameDetailBottomArchive;
    this.ivGameInfoStar = ivGameInfoStar;
    this.tvGameDetailGameInfo = tvGameDetailGameInfo;
    this.tvGameDetailReviews = tvGameDetailReviews;
    this.tvStartGame = tvStartGame;
    this.vBottomM = vBottomM;
    this.vGameDetail = vGameDetail;
    this.vPlay = vPlay;
    this.vTop = vTop;
    this.vpGameDetailContent = vpGameDetailContent;
  }

  /**
   * Returns the same ConstraintLayout that bind received, with a narrower type than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must put getRoot() into a hierarchy itself.
   */
  @NonNull
  public static GameDetailAbroadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. In every case bind runs on the new root, so a layout lacking a required id
   * throws before any binding is returned.
   */
  @NonNull
  public static GameDetailAbroadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind casts to ConstraintLayout; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.game_detail_abroad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id in the order below is reported, even when several are missing.
   */
  @NonNull
  public static GameDetailAbroadActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Worked case: if appbar is present and cl_game_detail is absent, the second check breaks
      // while id still holds R.id.cl_game_detail, and that is the name the exception reports.
      id = R.id.appbar;
      // The generic return type is taken from this variable, so a view that has this id but a
      // different class raises ClassCastException at the assignment instead of taking the
      // missing-id path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_game_detail;
      CoordinatorLayout clGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetail == null) {
        break missingId;
      }

      id = R.id.g_archive;
      Group gArchive = ViewBindings.findChildViewById(rootView, id);
      if (gArchive == null) {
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

      id = R.id.game_detail_ctrl_mode;
      TextView gameDetailCtrlMode = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailCtrlMode == null) {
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

      id = R.id.game_detail_game_score;
      TextView gameDetailGameScore = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailGameScore == null) {
        break missingId;
      }

      id = R.id.game_detail_game_top_bg;
      ImageView gameDetailGameTopBg = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailGameTopBg == null) {
        break missingId;
      }

      id = R.id.game_detail_game_version;
      TextView gameDetailGameVersion = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailGameVersion == null) {
        break missingId;
      }

      id = R.id.game_detail_info_top_layout;
      ConstraintLayout gameDetailInfoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailInfoTopLayout == null) {
        break missingId;
      }

      id = R.id.game_detail_label_rcv;
      RecyclerView gameDetailLabelRcv = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailLabelRcv == null) {
        break missingId;
      }

      id = R.id.game_detail_recommend_pic;
      ImageFilterView gameDetailRecommendPic = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailRecommendPic == null) {
        break missingId;
      }

      id = R.id.game_detail_top_game_icon;
      ImageFilterView gameDetailTopGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTopGameIcon == null) {
        break missingId;
      }

      id = R.id.game_detail_top_game_name;
      TextView gameDetailTopGameName = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTopGameName == null) {
        break missingId;
      }

      id = R.id.game_detail_top_info_group;
      Group gameDetailTopInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTopInfoGroup == null) {
        break missingId;
      }

      id = R.id.ic_load;
      // Looked up as a plain View because only the included layout's own binding types its
      // contents.
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The included view is passed to LoadTypePageBinding.bind, and the constructor stores that
      // binding, not the view; it is built before the remaining ids are checked.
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

      id = R.id.iv_game_info_star;
      ImageView ivGameInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoStar == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_game_info;
      TextView tvGameDetailGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_reviews;
      TextView tvGameDetailReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailReviews == null) {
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

      id = R.id.vp_game_detail_content;
      ViewPager vpGameDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (vpGameDetailContent == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView is the one step here
      // that the missing-id path does not cover: a root of another class throws
      // ClassCastException.
      return new GameDetailAbroadActivityBinding((ConstraintLayout) rootView, appbar, clGameDetail,
          gArchive, gameDetailBack, gameDetailBottomArchive, gameDetailCollect, gameDetailCtrlMode,
          gameDetailGameIntro, gameDetailGameName, gameDetailGameScore, gameDetailGameTopBg,
          gameDetailGameVersion, gameDetailInfoTopLayout, gameDetailLabelRcv, gameDetailRecommendPic,
          gameDetailTopGameIcon, gameDetailTopGameName, gameDetailTopInfoGroup, binding_icLoad,
          ivBackGame, ivGameDetailBottomArchive, ivGameInfoStar, tvGameDetailGameInfo,
          tvGameDetailReviews, tvStartGame, vBottomM, vGameDetail, vPlay, vTop, vpGameDetailContent);
    }
    // Runs only after a break. This String may share the block label's name because Java keeps
    // labels in their own namespace. getResourceName returns the qualified package:id/entry form,
    // so a missing appbar gives a message ending in :id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not made to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
