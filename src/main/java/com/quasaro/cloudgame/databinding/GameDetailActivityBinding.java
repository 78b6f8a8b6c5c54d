/*
 * Binds the views of the game_detail_activity layout to typed, final fields, so callers reach each
 * widget without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by resource id in a fixed order and wraps two
 * included sub-layouts in their own binding objects. Only after all of that succeeds does it call
 * the private constructor, so a returned instance never holds a missing view. If any lookup fails,
 * bind stops at that id and throws with the id's resource name instead of returning a partial
 * binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.common.widget.radius.RadiusConstraintLayout;
import com.android.common.widget.radius.RadiusFrameLayout;
import com.android.common.widget.radius.RadiusImageView;
import com.android.common.widget.radius.RadiusTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding, whose contract here is getRoot. Every field is final and set once in the
 * private constructor, so an instance never changes which views it points to after bind returns
 * it.
 */
public final class GameDetailActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the exact view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field, it is found by id among the root's descendants and is guaranteed
     * non-null, because bind refuses to construct a binding when it is absent.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout clGameDetail;

    @NonNull
    public final ImageView gameDetailBack;

    @NonNull
    public final RadiusFrameLayout gameDetailBottomAdContainer;

    /**
     * Typed as plain View, so callers get only View methods from this field; bind never casts this
     * id to anything narrower.
     */
    @NonNull
    public final View gameDetailBottomBackGame;

    @NonNull
    public final LinearLayout gameDetailBottomBehavior;

    @NonNull
    public final AppCompatTextView gameDetailBottomExitGame;

    @NonNull
    public final RadiusTextView gameDetailCoinNum;

    @NonNull
    public final ImageView gameDetailCollect;

    @NonNull
    public final RadiusConstraintLayout gameDetailCommentContainer;

    @NonNull
    public final ImageView gameDetailCommentMore;

    @NonNull
    public final TextView gameDetailCommentTitle;

    @NonNull
    public final TextView gameDetailCtrlMode;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager, so the caller must
     * attach both before the list shows anything.
     */
    @NonNull
    public final RecyclerView gameDetailCtrlModeRcv;

    @NonNull
    public final RadiusTextView gameDetailDiamondNum;

    @NonNull
    public final ImageView gameDetailFab;

    @NonNull
    public final TextView gameDetailGameIntro;

    @NonNull
    public final ImageView gameDetailGameMainBg;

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

    /**
     * Same as the other RecyclerView: found by id only, with adapter and layout manager left to
     * the caller.
     */
    @NonNull
    public final RecyclerView gameDetailLabelRcv;

    /**
     * ImageFilterView comes from the ConstraintLayout utilities and extends ImageView, so code
     * that loads images into an ImageView can take this field directly.
     */
    @NonNull
    public final ImageFilterView gameDetailRecommendPic;

    @NonNull
    public final ImageFilterView gameDetailRecommendVipTag;

    /**
     * Not found by an id search. bind fills this field with the root view itself after casting, so
     * it is always the same instance that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout gameDetailRootLayout;

    @NonNull
    public final RadiusImageView gameDetailSelfCommentAvatar;

    @NonNull
    public final RadiusImageView gameDetailSelfCommentBg;

    @NonNull
    public final RatingBar gameDetailSelfCommentRatingbar;

    @NonNull
    public final TextView gameDetailSelfCommentTv;

    @NonNull
    public final ImageView gameDetailShare;

    @NonNull
    public final LinearLayout gameDetailShareFrom;

    @NonNull
    public final ImageView gameDetailShortcut;

    @NonNull
    public final RadiusFrameLayout gameDetailTabContainer;

    @NonNull
    public final ImageView gameDetailToolbarBg;

    @NonNull
    public final ConstraintLayout gameDetailToolbarLayout;

    @NonNull
    public final RadiusImageView gameDetailTopGameIcon;

    @NonNull
    public final TextView gameDetailTopGameName;

    /**
     * A ConstraintLayout Group holds references to other views rather than containing them;
     * setting its visibility applies that visibility to each referenced view.
     */
    @NonNull
    public final Group gameDetailTopInfoGroup;

    @NonNull
    public final ConstraintLayout gameDetailUserCommentEmpty;

    /**
     * One of two separate ViewPager fields, bound to different ids; each keeps its own adapter and
     * current item.
     */
    @NonNull
    public final ViewPager gameDetailViewPager;

    /**
     * A nested binding for an included layout rather than a view. bind finds the include's root by
     * id and passes it to LoadTypePageBinding.bind, so its children are reached through that
     * object's fields.
     */
    @NonNull
    public final LoadTypePageBinding icLoad;

    @NonNull
    public final AppCompatImageView ivBackGame;

    @NonNull
    public final ImageView ivGameInfoStar;

    @NonNull
    public final ImageView ivShareFromUser;

    /**
     * Also a nested binding. The view found under ll_bottom is handed to
     * GameDetailStartGameLayoutBinding.bind, and its inner widgets are reached through the
     * returned object.
     */
    @NonNull
    public final GameDetailStartGameLayoutBinding llBottom;

    @NonNull
    public final ConstraintLayout llGameExitOrBack;

    @NonNull
    public final TextView tvBackGame;

    @NonNull
    public final TextView tvGameDetailGameInfo;

    @NonNull
    public final TextView tvGameDetailReviews;

    /**
     * The second ViewPager, under vp_game_detail_content; it is distinct from gameDetailViewPager
     * above.
     */
    @NonNull
    public final ViewPager vpGameDetailContent;

    private GameDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CoordinatorLayout clGameDetail, @NonNull ImageView gameDetailBack,
            @NonNull RadiusFrameLayout gameDetailBottomAdContainer, @NonNull View gameDetailBottomBackGame,
            @NonNull LinearLayout gameDetailBottomBehavior,
            @NonNull AppCompatTextView gameDetailBottomExitGame, @NonNull RadiusTextView gameDetailCoinNum,
            @NonNull ImageView gameDetailCollect,
            @NonNull RadiusConstraintLayout gameDetailCommentContainer,
            @NonNull ImageView gameDetailCommentMore, @NonNull TextView gameDetailCommentTitle,
            @NonNull TextView gameDetailCtrlMode, @NonNull RecyclerView gameDetailCtrlModeRcv,
            @NonNull RadiusTextView gameDetailDiamondNum, @NonNull ImageView gameDetailFab,
            @NonNull TextView gameDetailGameIntro, @NonNull ImageView gameDetailGameMainBg,
            @NonNull TextView gameDetailGameName, @NonNull TextView gameDetailGameScore,
            @NonNull ImageView gameDetailGameTopBg, @NonNull TextView gameDetailGameVersion,
            @NonNull ConstraintLayout gameDetailInfoTopLayout,
            @NonNull RecyclerView gameDetailLabelRcv,
            @NonNull ImageFilterView gameDetailRecommendPic,
            @NonNull ImageFilterView gameDetailRecommendVipTag,
            @NonNull ConstraintLayout gameDetailRootLayout,
            @NonNull RadiusImageView gameDetailSelfCommentAvatar,
            @NonNull RadiusImageView gameDetailSelfCommentBg,
            @NonNull RatingBar gameDetailSelfCommentRatingbar,
            @NonNull TextView gameDetailSelfCommentTv, @NonNull ImageView gameDetailShare,
            @NonNull LinearLayout gameDetailShareFrom, @NonNull ImageView gameDetailShortcut,
            @NonNull RadiusFrameLayout gameDetailTabContainer,
            @NonNull ImageView gameDetailToolbarBg,
            @NonNull ConstraintLayout gameDetailToolbarLayout,
            @NonNull RadiusImageView gameDetailTopGameIcon,
            @NonNull TextView gameDetailTopGameName, @NonNull Group gameDetailTopInfoGroup,
            @NonNull ConstraintLayout gameDetailUserCommentEmpty,
            @NonNull ViewPager gameDetailViewPager, @NonNull LoadTypePageBinding icLoad,
            @NonNull AppCompatImageView ivBackGame, @NonNull ImageView ivGameInfoStar,
            @NonNull ImageView ivShareFromUser, @NonNull GameDetailStartGameLayoutBinding llBottom,
            @NonNull ConstraintLayout llGameExitOrBack, @NonNull TextView tvBackGame,
            @NonNull TextView tvGameDetailGameInfo, @NonNull TextView tvGameDetailReviews,
            @NonNull ViewPager vpGameDetailContent) {
        // Plain assignments with no validation. No field reads another, so the order of these
        // assignments has no effect.
        this.rootView = rootView;
        this.appbar = appbar;
        this.clGameDetail = clGameDetail;
        this.gameDetailBack = gameDetailBack;
        this.gameDetailBottomAdContainer = gameDetailBottomAdContainer;
        this.gameDetailBottomBackGame = gameDetailBottomBackGame;
        this.gameDetailBottomBehavior = gameDetailBottomBehavior;
        this.gameDetailBottomExitGame = gameDetailBottomExitGame;
        this.gameDetailCoinNum = gameDetailCoinNum;
        this.gameDetailCollect = gameDetailCollect;
        this.gameDetailCommentContainer = gameDetailCommentContainer;
        this.gameDetailCommentMore = gameDetailCommentMore;
        this.gameDetailCommentTitle = gameDetailCommentTitle;
        this.gameDetailCtrlMode = gameDetailCtrlMode;
        this.gameDetailCtrlModeRcv = gameDetailCtrlModeRcv;
        this.gameDetailDiamondNum = gameDetailDiamondNum;
        this.gameDetailFab = gameDetailFab;
        this.gameDetailGameIntro = gameDetailGameIntro;
        this.gameDetailGameMainBg = gameDetailGameMainBg;
        this.gameDetailGameName = gameDetailGameName;
        this.gameDetailGameScore = gameDetailGameScore;
        this.gameDetailGameTopBg = gameDetailGameTopBg;
        this.gameDetailGameVersion = gameDetailGameVersion;
        this.gameDetailInfoTopLayout = gameDetailInfoTopLayout;
        this.gameDetailLabelRcv = gameDetailLabelRcv;
        this.gameDetailRecommendPic = gameDetailRecommendPic;
        this.gameDetailRecommendVipTag = gameDetailRecommendVipTag;
        this.gameDetailRootLayout = gameDetailRootLayout;
        this.gameDetailSelfCommentAvatar = gameDetailSelfCommentAvatar;
        this.gameDetailSelfCommentBg = gameDetailSelfCommentBg;
        this.gameDetailSelfCommentRatingbar = gameDetailSelfCommentRatingbar;
        this.gameDetailSelfCommentTv = gameDetailSelfCommentTv;
        this.gameDetailShare = gameDetailShare;
        this.gameDetailShareFrom = gameDetailShareFrom;
        this.gameDetailShortcut = gameDetailShortcut;
        this.gameDetailTabContainer = gameDetailTabContainer;
        this.gameDetailToolbarBg = gameDetailToolbarBg;
        this.gameDetailToolbarLayout = gameDetailToolbarLayout;
        this.gameDetailTopGameIcon = gameDetailTopGameIcon;
        this.gameDetailTopGameName = gameDetailTopGameName;
        this.gameDetailTopInfoGroup = gameDetailTopInfoGroup;
        this.gameDetailUserCommentEmpty = gameDetailUserCommentEmpty;
        this.gameDetailViewPager = gameDetailViewPager;
        this.icLoad = icLoad;
        this.ivBackGame = ivBackGame;
        this.ivGameInfoStar = ivGameInfoStar;
        this.ivShareFromUser = ivShareFromUser;
        this.llBottom = llBottom;
        this.llGameExitOrBack = llGameExitOrBack;
        this.tvBackGame = tvBackGame;
        this.tvGameDetailGameInfo = tvGameDetailGameInfo;
        this.tvGameDetailReviews = tvGameDetailReviews;
        this.vpGameDetailContent = vpGameDetailContent;
    }

    /**
     * Returns the view that was passed to bind. After either inflate overload, that is the freshly
     * inflated layout root and never the parent, because the inflater itself is told not to
     * attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach. The caller must put the returned root
     * into the window or hierarchy itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static GameDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the layout_*
        // attributes on the XML root are not applied to the returned view.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is honored by an explicit addView after inflation, not by the inflater.
     */
    @NonNull
    public static GameDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of the parent, which
        // bind needs as its search root. A non-null parent still supplies layout params of the
        // matching type.
        View root = inflater.inflate(com.quasaro.cloudgame.R.layout.game_detail_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs. The view is added before bind, so if bind then
        // throws, the root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches the inflated root's descendants, not the parent's, so sibling views
        // already in parent cannot satisfy these ids.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all the listed ids. The root itself must be a
     * ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static GameDetailActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and names the id
        // that failed.
        int id;
        // The labeled block gives every missing view a single exit. Each null check breaks out to
        // the throw at the end of the method, and the only normal way out is the return inside the
        // block.
        missingId: {
            // id is set before each lookup, so on failure it holds exactly the lookup that
            // returned null. For example, if appbar is found but cl_game_detail is not, control
            // leaves the block with id equal to R.id.cl_game_detail.
            id = com.quasaro.cloudgame.R.id.appbar;
            // findChildViewById searches the root's descendants but skips the root itself, which
            // is why the root layout is never looked up this way.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.cl_game_detail;
            // Only null is checked. findChildViewById is generic, so the assignment to the
            // declared type is an unchecked cast; a view of a different class under this id would
            // fail with ClassCastException rather than the missing-id error.
            CoordinatorLayout clGameDetail = ViewBindings.findChildViewById(rootView, id);
            if (clGameDetail == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_back;
            ImageView gameDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailBack == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_bottom_ad_container;
            RadiusFrameLayout gameDetailBottomAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailBottomAdContainer == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_bottom_back_game;
            // Declared as View, so any view class under this id is accepted.
            View gameDetailBottomBackGame = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailBottomBackGame == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_bottom_behavior;
            LinearLayout gameDetailBottomBehavior = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailBottomBehavior == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_bottom_exit_game;
            AppCompatTextView gameDetailBottomExitGame = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailBottomExitGame == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_coin_num;
            RadiusTextView gameDetailCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailCoinNum == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_collect;
            ImageView gameDetailCollect = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailCollect == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_comment_container;
            RadiusConstraintLayout gameDetailCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailCommentContainer == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_comment_more;
            ImageView gameDetailCommentMore = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailCommentMore == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_comment_title;
            TextView gameDetailCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailCommentTitle == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_ctrl_mode;
            TextView gameDetailCtrlMode = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailCtrlMode == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_ctrl_mode_rcv;
            RecyclerView gameDetailCtrlModeRcv = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailCtrlModeRcv == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_diamond_num;
            RadiusTextView gameDetailDiamondNum = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailDiamondNum == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_fab;
            ImageView gameDetailFab = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailFab == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_game_intro;
            TextView gameDetailGameIntro = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailGameIntro == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_game_main_bg;
            ImageView gameDetailGameMainBg = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailGameMainBg == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_game_name;
            TextView gameDetailGameName = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailGameName == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_game_score;
            TextView gameDetailGameScore = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailGameScore == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_game_top_bg;
            ImageView gameDetailGameTopBg = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailGameTopBg == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_game_version;
            TextView gameDetailGameVersion = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailGameVersion == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_info_top_layout;
            ConstraintLayout gameDetailInfoTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailInfoTopLayout == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_label_rcv;
            RecyclerView gameDetailLabelRcv = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailLabelRcv == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_recommend_pic;
            ImageFilterView gameDetailRecommendPic = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailRecommendPic == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_recommend_vip_tag;
            ImageFilterView gameDetailRecommendVipTag = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailRecommendVipTag == null) {
                break missingId;
            }

            // This cast sits in the middle of the lookups. A root that is not a ConstraintLayout
            // throws ClassCastException here, after the earlier ids have passed but before the
            // later ones are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = com.quasaro.cloudgame.R.id.game_detail_self_comment_avatar;
            RadiusImageView gameDetailSelfCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailSelfCommentAvatar == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_self_comment_bg;
            RadiusImageView gameDetailSelfCommentBg = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailSelfCommentBg == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_self_comment_ratingbar;
            RatingBar gameDetailSelfCommentRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailSelfCommentRatingbar == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_self_comment_tv;
            TextView gameDetailSelfCommentTv = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailSelfCommentTv == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_share;
            ImageView gameDetailShare = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailShare == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_share_from;
            LinearLayout gameDetailShareFrom = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailShareFrom == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_shortcut;
            ImageView gameDetailShortcut = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailShortcut == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_tab_container;
            RadiusFrameLayout gameDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailTabContainer == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_toolbar_bg;
            ImageView gameDetailToolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailToolbarBg == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_toolbar_layout;
            ConstraintLayout gameDetailToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailToolbarLayout == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_top_game_icon;
            RadiusImageView gameDetailTopGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailTopGameIcon == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_top_game_name;
            TextView gameDetailTopGameName = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailTopGameName == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_top_info_group;
            // Group is a View subclass, so it is found by id like any widget even though it draws
            // nothing of its own.
            Group gameDetailTopInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailTopInfoGroup == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_user_comment_empty;
            ConstraintLayout gameDetailUserCommentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailUserCommentEmpty == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.game_detail_viewPager;
            ViewPager gameDetailViewPager = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailViewPager == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.ic_load;
            // Typed as View because only the include's root is needed here; typed access to its
            // children comes from the nested binding built next.
            View icLoad = ViewBindings.findChildViewById(rootView, id);
            if (icLoad == null) {
                break missingId;
            }
            // Delegates the include's own child lookups to LoadTypePageBinding. This runs only
            // after icLoad passed its null check and before any of the ids below are checked.
            LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

            id = com.quasaro.cloudgame.R.id.iv_back_game;
            AppCompatImageView ivBackGame = ViewBindings.findChildViewById(rootView, id);
            if (ivBackGame == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.iv_game_info_star;
            ImageView ivGameInfoStar = ViewBindings.findChildViewById(rootView, id);
            if (ivGameInfoStar == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.iv_share_from_user;
            ImageView ivShareFromUser = ViewBindings.findChildViewById(rootView, id);
            if (ivShareFromUser == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.ll_bottom;
            // Again only the included layout's root is fetched here, as a plain View.
            View llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            // The inner lookups for the ll_bottom include happen inside
            // GameDetailStartGameLayoutBinding.bind, in the middle of this method's own sequence.
            GameDetailStartGameLayoutBinding binding_llBottom = GameDetailStartGameLayoutBinding.bind(llBottom);

            id = com.quasaro.cloudgame.R.id.ll_game_exit_or_back;
            ConstraintLayout llGameExitOrBack = ViewBindings.findChildViewById(rootView, id);
            if (llGameExitOrBack == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.tv_back_game;
            TextView tvBackGame = ViewBindings.findChildViewById(rootView, id);
            if (tvBackGame == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.tv_game_detail_game_info;
            TextView tvGameDetailGameInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGameDetailGameInfo == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.tv_game_detail_reviews;
            TextView tvGameDetailReviews = ViewBindings.findChildViewById(rootView, id);
            if (tvGameDetailReviews == null) {
                break missingId;
            }

            id = com.quasaro.cloudgame.R.id.vp_game_detail_content;
            ViewPager vpGameDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (vpGameDetailContent == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the private
            // root field, and rootLayout, the same object, fills the gameDetailRootLayout slot.
            // Arguments are positional: many share types such as ImageView and TextView, so
            // swapping two would still compile and bind the wrong views.
            return new GameDetailActivityBinding((ConstraintLayout) rootView, appbar, clGameDetail,
                    gameDetailBack, gameDetailBottomAdContainer, gameDetailBottomBackGame,
                    gameDetailBottomBehavior, gameDetailBottomExitGame, gameDetailCoinNum,
                    gameDetailCollect, gameDetailCommentContainer, gameDetailCommentMore,
                    gameDetailCommentTitle, gameDetailCtrlMode, gameDetailCtrlModeRcv,
                    gameDetailDiamondNum, gameDetailFab, gameDetailGameIntro, gameDetailGameMainBg,
                    gameDetailGameName, gameDetailGameScore, gameDetailGameTopBg,
                    gameDetailGameVersion, gameDetailInfoTopLayout, gameDetailLabelRcv,
                    gameDetailRecommendPic, gameDetailRecommendVipTag, rootLayout,
                    gameDetailSelfCommentAvatar, gameDetailSelfCommentBg,
                    gameDetailSelfCommentRatingbar, gameDetailSelfCommentTv, gameDetailShare,
                    gameDetailShareFrom, gameDetailShortcut, gameDetailTabContainer,
                    gameDetailToolbarBg, gameDetailToolbarLayout, gameDetailTopGameIcon,
                    gameDetailTopGameName, gameDetailTopInfoGroup, gameDetailUserCommentEmpty,
                    gameDetailViewPager, binding_icLoad, ivBackGame, ivGameInfoStar, ivShareFromUser,
                    binding_llBottom, llGameExitOrBack, tvBackGame, tvGameDetailGameInfo,
                    tvGameDetailReviews, vpGameDetailContent);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the layout id that was absent instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate overload get this exception too, since both end in bind, and
        // no binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
