/*
 * Wraps the inflated review header layout and exposes each of its required child views as a final
 * field, so callers reach them without repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind, which resolves the children by id in a fixed order and builds
 * the instance through the private constructor. Instances come only from these static factories,
 * and once built their references never change. If any required child is absent, bind throws
 * instead of returning a partly filled binding, so a returned binding has every field set.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * 评论头部布局
 */

public final class GameReviewCommentHeadBinding implements ViewBinding {
  /**
   * The root of the header layout, reachable only through getRoot; it is typed as ConstraintLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReviewBack;

  @NonNull
  public final AppCompatImageView ivReviewGameNameLocal;

  @NonNull
  public final AppCompatImageView ivReviewLike;

  @NonNull
  public final LinearLayout llReviewTab;

  /**
   * Both ImageFilterView fields are looked up with that exact type, so the views with these ids in
   * the layout must be ImageFilterView or a subclass of it.
   */
  @NonNull
  public final ImageFilterView rivReviewGameImg;

  @NonNull
  public final ImageFilterView rivReviewImg;

  @NonNull
  public final AppCompatTextView tvMe;

  @NonNull
  public final TextView tvReviewAllReplies;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewGameName;

  @NonNull
  public final TextView tvReviewHottest;

  @NonNull
  public final TextView tvReviewLike;

  /**
   * Although its prefix matches the text fields, this field holds an AppCompatImageView, the type
   * bind looks it up as, so only image view methods apply to it.
   */
  @NonNull
  public final AppCompatImageView tvReviewMore;

  @NonNull
  public final TextView tvReviewName;

  @NonNull
  public final TextView tvReviewNewest;

  @NonNull
  public final TextView tvReviewPersonal;

  @NonNull
  public final TextView tvReviewPlay;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final AppCompatTextView tvReviewTopTranslation;

  @NonNull
  public final AppCompatTextView tvReviewTopTranslationError;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so an instance can only be made by bind; it stores the references without checking
   * them and relies on bind having found every one non-null.
   */
  private GameReviewCommentHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReviewBack,
      @NonNull AppCompatImageView ivReviewGameNameLocal,
      @NonNull AppCompatImageView ivReviewLike, @NonNull LinearLayout llReviewTab,
      @NonNull ImageFilterView rivReviewGameImg, @NonNull ImageFilterView rivReviewImg,
      @NonNull AppCompatTextView tvMe, @NonNull TextView tvReviewAllReplies,
      @NonNull TextView tvReviewContent, @NonNull TextView tvReviewGameName,
      @NonNull TextView tvReviewHottest, @NonNull TextView tvReviewLike,
      @NonNull AppCompatImageView tvReviewMore, @NonNull TextView tvReviewName,
      @NonNull TextView tvReviewNewest, @NonNull TextView tvReviewPersonal,
      @NonNull TextView tvReviewPlay, @NonNull TextView tvReviewTime,
      @NonNull AppCompatTextView tvReviewTopTranslation,
      @NonNull AppCompatTextView tvReviewTopTranslationError, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.ivReviewBack = ivReviewBack;
    this.ivReviewGameNameLocal = ivReviewGameNameLocal;
    this.ivReviewLike = ivReviewLike;
    this.llReviewTab = llReviewTab;
    this.rivReviewGameImg = rivReviewGameImg;
    this.rivReviewImg = rivReviewImg;
    this.tvMe = tvMe;
    this.tvReviewAllReplies = tvReviewAllReplies;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewGameName = tvReviewGameName;
    this.tvReviewHottest = tvReviewHottest;
    this.tvReviewLike = tvReviewLike;
    this.tvReviewMore = tvReviewMore;
    this.tvReviewName = tvReviewName;
    this.tvReviewNewest = tvReviewNewest;
    this.tvReviewPersonal = tvReviewPersonal;
    this.tvReviewPlay = tvReviewPlay;
    this.tvReviewTime = tvReviewTime;
    this.tvReviewTopTranslation = tvReviewTopTranslation;
    this.tvReviewTopTranslationError = tvReviewTopTranslationError;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the exact view that bind received, the top of the inflated tree; every public field is
   * a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameReviewCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameReviewCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's own root rather than the parent;
    // attaching is done separately below. Passing parent still lets the inflater build layout
    // params that suit it.
    View root = inflater.inflate(R.layout.game_review_comment_head, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly without a check.
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps bind's cast and its child lookups on this
    // layout alone.
    return bind(root);
  }

  @NonNull
  public static GameReviewCommentHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a break leaves this labeled block, id names the first
    // view that was not found and no later view is searched.
    missingId: {
      id = R.id.iv_review_back;
      AppCompatImageView ivReviewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewBack == null) {
        break missingId;
      }

      id = R.id.iv_review_game_name_local;
      AppCompatImageView ivReviewGameNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewGameNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_review_like;
      AppCompatImageView ivReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewLike == null) {
        break missingId;
      }

      id = R.id.ll_review_tab;
      LinearLayout llReviewTab = ViewBindings.findChildViewById(rootView, id);
      if (llReviewTab == null) {
        break missingId;
      }

      id = R.id.riv_review_game_img;
      ImageFilterView rivReviewGameImg = ViewBindings.findChildViewById(rootView, id);
      if (rivReviewGameImg == null) {
        break missingId;
      }

      id = R.id.riv_review_img;
      ImageFilterView rivReviewImg = ViewBindings.findChildViewById(rootView, id);
      if (rivReviewImg == null) {
        break missingId;
      }

      id = R.id.tv_me;
      AppCompatTextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_review_all_replies;
      TextView tvReviewAllReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewAllReplies == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_review_game_name;
      TextView tvReviewGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewGameName == null) {
        break missingId;
      }

      id = R.id.tv_review_hottest;
      TextView tvReviewHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewHottest == null) {
        break missingId;
      }

      id = R.id.tv_review_like;
      TextView tvReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewLike == null) {
        break missingId;
      }

      id = R.id.tv_review_more;
      AppCompatImageView tvReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMore == null) {
        break missingId;
      }

      id = R.id.tv_review_name;
      TextView tvReviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_review_newest;
      TextView tvReviewNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNewest == null) {
        break missingId;
      }

      id = R.id.tv_review_personal;
      TextView tvReviewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPersonal == null) {
        break missingId;
      }

      id = R.id.tv_review_play;
      TextView tvReviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPlay == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_review_top_translation;
      AppCompatTextView tvReviewTopTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTopTranslation == null) {
        break missingId;
      }

      id = R.id.tv_review_top_translation_error;
      AppCompatTextView tvReviewTopTranslationError = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTopTranslationError == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new GameReviewCommentHeadBinding((ConstraintLayout) rootView, ivReviewBack,
          ivReviewGameNameLocal, ivReviewLike, llReviewTab, rivReviewGameImg, rivReviewImg, tvMe,
          tvReviewAllReplies, tvReviewContent, tvReviewGameName, tvReviewHottest, tvReviewLike,
          tvReviewMore, tvReviewName, tvReviewNewest, tvReviewPersonal, tvReviewPlay, tvReviewTime,
          tvReviewTopTranslation, tvReviewTopTranslationError, vLine2, vLine3);
    }
    // Turns the numeric id into its resource name for the message. For example, if the layout
    // lacked tv_review_time, the first 17 lookups pass, the 18th breaks out, and the message ends
    // with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of these ids therefore fails here, when bind runs, rather
    // than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
