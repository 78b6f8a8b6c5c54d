/*
 * Binds the game_review_comment_dialog layout into fifteen typed public fields. Inflation creates
 * the layout, optionally attaches it, and passes the root to bind, which resolves children in a
 * fixed order and hands them all to the private constructor. Three children are included layouts:
 * bind finds each one by id and then wraps it with that layout's own binding class. Callers
 * therefore reach the views inside them through header, icLoading and icLoadingAll. One field,
 * clReviewCommentContent, is not looked up at all and is the root itself.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GameReviewCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clGameDetail;

  /**
   * This is not a separate child: bind assigns the root here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clReviewCommentContent;

  @NonNull
  public final ConstraintLayout gameDetailInfoTopLayout;

  /**
   * Holds a binding object built from the child with id header, not a raw view.
   */
  @NonNull
  public final GameReviewCommentHeadBinding header;

  /**
   * Two fields of one binding type, each built from a different child view, found by ic_loading
   * and ic_loading_all respectively.
   */
  @NonNull
  public final LoadTypePageBinding icLoading;

  @NonNull
  public final LoadTypePageBinding icLoadingAll;

  @NonNull
  public final ImageFilterView rivMyImg;

  @NonNull
  public final RecyclerView rvReviewComment;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vGameDetailReviewEmpty;

  @NonNull
  public final View vGameDetailReviewTop;

  @NonNull
  public final View vInputEmpty;

  @NonNull
  public final View vLine;

  private GameReviewCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clGameDetail,
      @NonNull ConstraintLayout clReviewCommentContent,
      @NonNull ConstraintLayout gameDetailInfoTopLayout,
      @NonNull GameReviewCommentHeadBinding header, @NonNull LoadTypePageBinding icLoading,
      @NonNull LoadTypePageBinding icLoadingAll, @NonNull ImageFilterView rivMyImg,
      @NonNull RecyclerView rvReviewComment, @NonNull AppCompatTextView tvReplyContent,
      @NonNull View vBottom, @NonNull View vGameDetailReviewEmpty,
      @NonNull View vGameDetailReviewTop, @NonNull View vInputEmpty, @NonNull View vLine) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clGameDetail = clGameDetail;
    this.clReviewCommentContent = clReviewCommentContent;
    this.gameDetailInfoTopLayout = gameDetailInfoTopLayout;
    this.header = header;
    this.icLoading = icLoading;
    this.icLoadingAll = icLoadingAll;
    this.rivMyImg = rivMyImg;
    this.rvReviewComment = rvReviewComment;
    this.tvReplyContent = tvReplyContent;
    this.vBottom = vBottom;
    this.vGameDetailReviewEmpty = vGameDetailReviewEmpty;
    this.vGameDetailReviewTop = vGameDetailReviewTop;
    this.vInputEmpty = vInputEmpty;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameReviewCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameReviewCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it.
    // The addView below does the attaching and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.game_review_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameReviewCommentDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent one breaks out with its id set, so later
      // views are never searched.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_game_detail;
      CoordinatorLayout clGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetail == null) {
        break missingId;
      }

      // The root is taken as this field with no lookup, no null check and no change to id, so it
      // can never be the reported missing view. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the lookups that follow.
      ConstraintLayout clReviewCommentContent = (ConstraintLayout) rootView;

      id = R.id.game_detail_info_top_layout;
      ConstraintLayout gameDetailInfoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailInfoTopLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // The included layout's root is found by id as a plain View and then wrapped. This null
      // check covers only the include itself, not the views inside it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from this nested bind passes straight out of this method and skips the
      // missing-id report below.
      GameReviewCommentHeadBinding headerBinding = GameReviewCommentHeadBinding.bind(header);

      id = R.id.ic_loading;
      View icLoading = ViewBindings.findChildViewById(rootView, id);
      if (icLoading == null) {
        break missingId;
      }
      // Both loading includes share LoadTypePageBinding but are bound from different roots, one
      // per id.
      LoadTypePageBinding icLoadingBinding = LoadTypePageBinding.bind(icLoading);

      id = R.id.ic_loading_all;
      View icLoadingAll = ViewBindings.findChildViewById(rootView, id);
      if (icLoadingAll == null) {
        break missingId;
      }
      LoadTypePageBinding icLoadingAllBinding = LoadTypePageBinding.bind(icLoadingAll);

      id = R.id.riv_my_img;
      ImageFilterView rivMyImg = ViewBindings.findChildViewById(rootView, id);
      if (rivMyImg == null) {
        break missingId;
      }

      id = R.id.rv_review_comment;
      RecyclerView rvReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_game_detail_review_empty;
      View vGameDetailReviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vGameDetailReviewEmpty == null) {
        break missingId;
      }

      id = R.id.v_game_detail_review_top;
      View vGameDetailReviewTop = ViewBindings.findChildViewById(rootView, id);
      if (vGameDetailReviewTop == null) {
        break missingId;
      }

      id = R.id.v_input_empty;
      View vInputEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vInputEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup and nested bind has succeeded. rootView is passed twice,
      // once as the root and once as clReviewCommentContent.
      return new GameReviewCommentDialogBinding((ConstraintLayout) rootView, appbar, clGameDetail,
          clReviewCommentContent, gameDetailInfoTopLayout, headerBinding, icLoadingBinding,
          icLoadingAllBinding, rivMyImg, rvReviewComment, tvReplyContent, vBottom,
          vGameDetailReviewEmpty, vGameDetailReviewTop, vInputEmpty, vLine);
    }
    // The message carries the resource name of the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
