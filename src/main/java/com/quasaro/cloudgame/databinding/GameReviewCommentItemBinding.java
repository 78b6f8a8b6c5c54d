/*
 * Binds the review comment item layout. Either inflate overload inflates it and passes the root to
 * bind, which resolves fifteen required children by id and builds the instance through the private
 * constructor. The root is also exposed as clReviewItemContent, so two fields point at the same
 * ConstraintLayout. Views are fetched in a fixed order, and the first one missing stops bind with
 * an exception naming its id, so a returned binding always has every field set.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;

public final class GameReviewCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child. bind passes the root cast to
   * ConstraintLayout for both arguments, so a change made through either field applies to the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout clReviewItemContent;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references in the layout, so
   * toggling it shows or hides them together instead of one by one.
   */
  @NonNull
  public final Group gReviewItemTranslateContent;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RadiusImageView ivReviewItemIcon;

  @NonNull
  public final AppCompatImageView ivReviewItemLike;

  @NonNull
  public final AppCompatTextView tvMe;

  @NonNull
  public final AppCompatTextView tvReviewItemContent;

  @NonNull
  public final TextView tvReviewItemLike;

  @NonNull
  public final TextView tvReviewItemName;

  @NonNull
  public final TextView tvReviewItemPostTime;

  @NonNull
  public final AppCompatTextView tvReviewItemReplyName;

  @NonNull
  public final TextView tvReviewItemTranslateContent;

  @NonNull
  public final AppCompatTextView tvReviewTranslation;

  @NonNull
  public final AppCompatTextView tvReviewTranslationError;

  @NonNull
  public final View vReviewBottom;

  @NonNull
  public final View vReviewItemTranslateContent;

  /**
   * Private, so instances come only from bind; the references are stored unchecked because bind
   * has already rejected any null.
   */
  private GameReviewCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReviewItemContent,
      @NonNull Group gReviewItemTranslateContent, @NonNull AppCompatImageView ivMore,
      @NonNull RadiusImageView ivReviewItemIcon, @NonNull AppCompatImageView ivReviewItemLike,
      @NonNull AppCompatTextView tvMe, @NonNull AppCompatTextView tvReviewItemContent,
      @NonNull TextView tvReviewItemLike, @NonNull TextView tvReviewItemName,
      @NonNull TextView tvReviewItemPostTime, @NonNull AppCompatTextView tvReviewItemReplyName,
      @NonNull TextView tvReviewItemTranslateContent,
      @NonNull AppCompatTextView tvReviewTranslation,
      @NonNull AppCompatTextView tvReviewTranslationError, @NonNull View vReviewBottom,
      @NonNull View vReviewItemTranslateContent) {
    this.rootView = rootView;
    this.clReviewItemContent = clReviewItemContent;
    this.gReviewItemTranslateContent = gReviewItemTranslateContent;
    this.ivMore = ivMore;
    this.ivReviewItemIcon = ivReviewItemIcon;
    this.ivReviewItemLike = ivReviewItemLike;
    this.tvMe = tvMe;
    this.tvReviewItemContent = tvReviewItemContent;
    this.tvReviewItemLike = tvReviewItemLike;
    this.tvReviewItemName = tvReviewItemName;
    this.tvReviewItemPostTime = tvReviewItemPostTime;
    this.tvReviewItemReplyName = tvReviewItemReplyName;
    this.tvReviewItemTranslateContent = tvReviewItemTranslateContent;
    this.tvReviewTranslation = tvReviewTranslation;
    this.tvReviewTranslationError = tvReviewTranslationError;
    this.vReviewBottom = vReviewBottom;
    this.vReviewItemTranslateContent = vReviewItemTranslateContent;
  }

  /**
   * Returns the view given to bind, which is also the object held in clReviewItemContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameReviewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameReviewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the argument, so the inflater returns this
    // layout's root; a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.game_review_comment_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameReviewCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child id is present.
      ConstraintLayout clReviewItemContent = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break leaves it holding the id of the
      // first view not found.
      id = R.id.g_review_item_translate_content;
      Group gReviewItemTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (gReviewItemTranslateContent == null) {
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

      id = R.id.tv_me;
      AppCompatTextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_review_item_content;
      AppCompatTextView tvReviewItemContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_review_item_reply_name;
      AppCompatTextView tvReviewItemReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemReplyName == null) {
        break missingId;
      }

      id = R.id.tv_review_item_translate_content;
      TextView tvReviewItemTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemTranslateContent == null) {
        break missingId;
      }

      id = R.id.tv_review_translation;
      AppCompatTextView tvReviewTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTranslation == null) {
        break missingId;
      }

      id = R.id.tv_review_translation_error;
      AppCompatTextView tvReviewTranslationError = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTranslationError == null) {
        break missingId;
      }

      id = R.id.v_review_bottom;
      View vReviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (vReviewBottom == null) {
        break missingId;
      }

      id = R.id.v_review_item_translate_content;
      View vReviewItemTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (vReviewItemTranslateContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. rootView is cast again here,
      // which yields the object already held as clReviewItemContent.
      return new GameReviewCommentItemBinding((ConstraintLayout) rootView, clReviewItemContent,
          gReviewItemTranslateContent, ivMore, ivReviewItemIcon, ivReviewItemLike, tvMe,
          tvReviewItemContent, tvReviewItemLike, tvReviewItemName, tvReviewItemPostTime,
          tvReviewItemReplyName, tvReviewItemTranslateContent, tvReviewTranslation,
          tvReviewTranslationError, vReviewBottom, vReviewItemTranslateContent);
    }
    // Example: if tv_review_item_post_time were missing, the first eight lookups pass, id holds
    // that ninth view's id, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
