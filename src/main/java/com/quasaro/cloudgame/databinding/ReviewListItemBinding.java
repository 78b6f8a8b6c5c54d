/*
 * Gives typed access to the review_list_item layout: its root ConstraintLayout and nineteen child
 * widgets. These are the same ids ReviewItemBinding binds, minus v_bottom. inflate inflates the
 * layout and passes the root to bind, which resolves each child in a fixed order and builds the
 * object only after every lookup has returned a view. The first absent id stops the lookups with a
 * NullPointerException that names it, and a root of another type fails on the cast to
 * ConstraintLayout.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;

public final class ReviewListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, taken from the view passed to bind through a cast. A root of any
   * other type throws a ClassCastException after the children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clReviewItemContent;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RadiusImageView ivReviewItemIcon;

  @NonNull
  public final AppCompatImageView ivReviewItemLike;

  @NonNull
  public final AppCompatImageView ivReviewItemReply;

  @NonNull
  public final ImageView ivReviewItemTime;

  @NonNull
  public final RatingBar rbReviewItemRatingbar;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentOne;

  @NonNull
  public final TextView tvCommentTwo;

  @NonNull
  public final AppCompatTextView tvMe;

  @NonNull
  public final TextView tvReviewItemContent;

  @NonNull
  public final TextView tvReviewItemLike;

  @NonNull
  public final TextView tvReviewItemName;

  @NonNull
  public final TextView tvReviewItemPostTime;

  @NonNull
  public final TextView tvReviewItemReply;

  @NonNull
  public final TextView tvReviewItemTime;

  /**
   * The last child in lookup order. With no vBottom field, code that handles this binding and
   * ReviewItemBinding alike cannot use that view.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind with nineteen non-null children. The arguments are
   * stored as they arrive, with no checks.
   */
  private ReviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clReviewItemContent,
      @NonNull AppCompatImageView ivMore, @NonNull RadiusImageView ivReviewItemIcon,
      @NonNull AppCompatImageView ivReviewItemLike, @NonNull AppCompatImageView ivReviewItemReply,
      @NonNull ImageView ivReviewItemTime, @NonNull RatingBar rbReviewItemRatingbar,
      @NonNull TextView tvCommentMore, @NonNull TextView tvCommentOne, @NonNull TextView tvCommentTwo,
      @NonNull AppCompatTextView tvMe, @NonNull TextView tvReviewItemContent,
      @NonNull TextView tvReviewItemLike, @NonNull TextView tvReviewItemName,
      @NonNull TextView tvReviewItemPostTime, @NonNull TextView tvReviewItemReply,
      @NonNull TextView tvReviewItemTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clReviewItemContent = clReviewItemContent;
    this.ivMore = ivMore;
    this.ivReviewItemIcon = ivReviewItemIcon;
    this.ivReviewItemLike = ivReviewItemLike;
    this.ivReviewItemReply = ivReviewItemReply;
    this.ivReviewItemTime = ivReviewItemTime;
    this.rbReviewItemRatingbar = rbReviewItemRatingbar;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentOne = tvCommentOne;
    this.tvCommentTwo = tvCommentTwo;
    this.tvMe = tvMe;
    this.tvReviewItemContent = tvReviewItemContent;
    this.tvReviewItemLike = tvReviewItemLike;
    this.tvReviewItemName = tvReviewItemName;
    this.tvReviewItemPostTime = tvReviewItemPostTime;
    this.tvReviewItemReply = tvReviewItemReply;
    this.tvReviewItemTime = tvReviewItemTime;
    this.vLine = vLine;
  }

  /**
   * Returns the one root instance held since construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws.
   */
  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's top view even when a parent is given.
    // The parent only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      // The manual attach happens after inflation, so root is still the layout's own view when
      // bind receives it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation: it resolves ids beneath rootView and fails on the first one that has no
   * view.
   */
  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so at a break it holds the failing id. Because lookups stop
    // there, an absent cl_comment is reported even if later views are also absent.
    missingId: {
      id = R.id.cl_comment;
      // findChildViewById searches below rootView and returns null for an absent id. Assigning its
      // result to this type throws a ClassCastException if a view of another class carries the id.
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_review_item_content;
      ConstraintLayout clReviewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clReviewItemContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_review_item_icon;
      RadiusImageView ivReviewItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_review_item_like;
      AppCompatImageView ivReviewItemLike = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewItemLike == null) {
        break missingId;
      }

      id = R.id.iv_review_item_reply;
      AppCompatImageView ivReviewItemReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewItemReply == null) {
        break missingId;
      }

      id = R.id.iv_review_item_time;
      ImageView ivReviewItemTime = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewItemTime == null) {
        break missingId;
      }

      id = R.id.rb_review_item_ratingbar;
      RatingBar rbReviewItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (rbReviewItemRatingbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView tvCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_one;
      TextView tvCommentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOne == null) {
        break missingId;
      }

      id = R.id.tv_comment_two;
      TextView tvCommentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTwo == null) {
        break missingId;
      }

      id = R.id.tv_me;
      AppCompatTextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_review_item_content;
      TextView tvReviewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemContent == null) {
        break missingId;
      }

      id = R.id.tv_review_item_like;
      TextView tvReviewItemLike = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemLike == null) {
        break missingId;
      }

      id = R.id.tv_review_item_name;
      TextView tvReviewItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemName == null) {
        break missingId;
      }

      id = R.id.tv_review_item_post_time;
      TextView tvReviewItemPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemPostTime == null) {
        break missingId;
      }

      id = R.id.tv_review_item_reply;
      TextView tvReviewItemReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemReply == null) {
        break missingId;
      }

      id = R.id.tv_review_item_time;
      TextView tvReviewItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast runs here, after the
      // children.
      return new ReviewListItemBinding((ConstraintLayout) rootView, clComment, clReviewItemContent,
          ivMore, ivReviewItemIcon, ivReviewItemLike, ivReviewItemReply, ivReviewItemTime,
          rbReviewItemRatingbar, tvCommentMore, tvCommentOne, tvCommentTwo, tvMe, tvReviewItemContent,
          tvReviewItemLike, tvReviewItemName, tvReviewItemPostTime, tvReviewItemReply, tvReviewItemTime,
          vLine);
    }
    // Converts the int id into its package:type/entry resource name, so if iv_more is absent the
    // message ends in id/iv_more rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so a layout lacking one of these ids fails here, at
    // binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
