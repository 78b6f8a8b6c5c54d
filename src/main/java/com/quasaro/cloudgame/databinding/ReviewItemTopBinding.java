/*
 * Gives typed access to the review_item_top layout: either inflate overload inflates it and hands
 * the root to bind. bind finds ten children by id and builds the object only if all of them are
 * present. The ic_load child is passed to LoadTypePageBinding.bind, so icLoad holds a nested
 * binding rather than a plain view. An absent child ends in a NullPointerException naming its id,
 * and a root that is not a ConstraintLayout ends in a ClassCastException.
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

import com.quasaro.cloudgame.R;

public final class ReviewItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; that library applies the Group's visibility to each view it
   * references.
   */
  @NonNull
  public final Group groupReviewPost;

  /**
   * Built by LoadTypePageBinding.bind from the view with id ic_load, so widgets inside that view
   * are reached through this object.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final ImageView ivReviewPostTip;

  @NonNull
  public final TextView tvReviewPost;

  @NonNull
  public final TextView tvReviewPostTip;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final View vGameDetailTop;

  @NonNull
  public final View vMarg;

  @NonNull
  public final View vReviewPost;

  @NonNull
  public final View vTop;

  private ReviewItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupReviewPost, @NonNull LoadTypePageBinding icLoad,
      @NonNull ImageView ivReviewPostTip, @NonNull TextView tvReviewPost,
      @NonNull TextView tvReviewPostTip, @NonNull TextView tvReviewTitle,
      @NonNull View vGameDetailTop, @NonNull View vMarg, @NonNull View vReviewPost,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.groupReviewPost = groupReviewPost;
    this.icLoad = icLoad;
    this.ivReviewPostTip = ivReviewPostTip;
    this.tvReviewPost = tvReviewPost;
    this.tvReviewPostTip = tvReviewPostTip;
    this.tvReviewTitle = tvReviewTitle;
    this.vGameDetailTop = vGameDetailTop;
    this.vMarg = vMarg;
    this.vReviewPost = vReviewPost;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it unchecked. Inflation itself never attaches, so root stays the layout's top view for bind.
   */
  @NonNull
  public static ReviewItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemTopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.group_review_post;
      Group groupReviewPost = ViewBindings.findChildViewById(rootView, id);
      if (groupReviewPost == null) {
        break missingId;
      }

      id = R.id.ic_load;
      // Looked up as a plain View, because it is passed on to LoadTypePageBinding.bind rather than
      // stored as it is.
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // Runs before the later ids are checked, and nothing here catches its exceptions. A failure
      // inside the nested bind therefore surfaces ahead of an absent iv_review_post_tip or any
      // later view.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_review_post_tip;
      ImageView ivReviewPostTip = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPostTip == null) {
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

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.v_game_detail_top;
      View vGameDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (vGameDetailTop == null) {
        break missingId;
      }

      id = R.id.v_marg;
      View vMarg = ViewBindings.findChildViewById(rootView, id);
      if (vMarg == null) {
        break missingId;
      }

      id = R.id.v_review_post;
      View vReviewPost = ViewBindings.findChildViewById(rootView, id);
      if (vReviewPost == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when each lookup succeeded and the nested binding was built. The root cast
      // comes after the children, so an absent child is reported first.
      return new ReviewItemTopBinding((ConstraintLayout) rootView, groupReviewPost, binding_icLoad,
          ivReviewPostTip, tvReviewPost, tvReviewPostTip, tvReviewTitle, vGameDetailTop, vMarg,
          vReviewPost, vTop);
    }
    // The resource name of the last id tried, for example one ending in id/v_top when only v_top
    // is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
