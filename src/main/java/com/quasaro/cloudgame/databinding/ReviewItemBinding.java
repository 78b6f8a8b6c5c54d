/*
 * Gives typed access to the views of the review_item layout: its root ConstraintLayout and twenty
 * child widgets, each held in a final field. Either inflate overload inflates the layout and
 * passes the new root to bind. bind can also be called directly on a view that already holds this
 * layout. bind looks up every child by id before it builds the object, so an instance exists only
 * when all twenty were found. The first absent child ends the lookup with a NullPointerException
 * that names it.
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

public final class ReviewItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it receives, so a
   * root that is not a ConstraintLayout fails with a ClassCastException even when every child is
   * present.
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
   * This view is found only here; ReviewListItemBinding has the same other fields but no vBottom,
   * so code shared between the two cannot use it.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  private ReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clReviewItemContent, @NonNull AppCompatImageView ivMore,
      @NonNull RadiusImageView ivReviewItemIcon, @NonNull AppCompatImageView ivReviewItemLike,
      @NonNull AppCompatImageView ivReviewItemReply, @NonNull ImageView ivReviewItemTime,
      @NonNull RatingBar rbReviewItemRatingbar, @NonNull TextView tvCommentMore,
      @NonNull TextView tvCommentOne, @NonNull TextView tvCommentTwo, @NonNull AppCompatTextView tvMe,
      @NonNull TextView tvReviewItemContent, @NonNull TextView tvReviewItemLike,
      @NonNull TextView tvReviewItemName, @NonNull TextView tvReviewItemPostTime,
      @NonNull TextView tvReviewItemReply, @NonNull TextView tvReviewItemTime, @NonNull View vBottom,
      @NonNull View vLine) {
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
    this.vBottom = vBottom;
    this.vLine = vLine;
  }

  /**
   * Returns the same root instance for the whole life of the binding; this is the view a caller
   * attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is left
   * detached.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it without a check.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asked to attach, so the inflater returns the
    // layout's own top view rather than the parent. A non-null parent still supplies matching
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
      // needs. With attachToRoot true, inflate would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; it only resolves ids below rootView and wraps what it finds.
   */
  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before it tests the lookup, so at a break id holds the id that failed. The
    // checks run in this order, so only the first absent view is reported: if tv_me and v_line are
    // both absent, the checks stop at tv_me and v_line is never looked up.
    missingId: {
      id = R.id.cl_comment;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no view has the id. The result is assigned to the declared widget type,
      // so a view of another class with this id throws a ClassCastException here instead of
      // reaching the null check.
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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast only at this point, after
      // the children, so an absent child is reported before a wrong root type.
      return new ReviewItemBinding((ConstraintLayout) rootView, clComment, clReviewItemContent,
          ivMore, ivReviewItemIcon, ivReviewItemLike, ivReviewItemReply, ivReviewItemTime,
          rbReviewItemRatingbar, tvCommentMore, tvCommentOne, tvCommentTwo, tvMe, tvReviewItemContent,
          tvReviewItemLike, tvReviewItemName, tvReviewItemPostTime, tvReviewItemReply, tvReviewItemTime,
          vBottom, vLine);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one whose
    // entry is tv_me for R.id.tv_me. The message therefore names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so a layout that lacks one of these ids fails at binding
    // time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
