/*
 * Wraps the game_detail_v_2_item_review_tip layout, exposing its tip icon, two text views and the
 * vReviewPost view as final fields. inflate builds the view tree and passes its root to bind. bind
 * finds the four children in a fixed order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Holds no state beyond the four views and the root; the private constructor leaves the static
 * factories as the only way to obtain an instance.
 */
public final class GameDetailV2ItemReviewTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReviewPostTip;

  @NonNull
  public final TextView tvReviewPost;

  @NonNull
  public final TextView tvReviewPostTip;

  @NonNull
  public final View vReviewPost;

  private GameDetailV2ItemReviewTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReviewPostTip, @NonNull TextView tvReviewPost,
      @NonNull TextView tvReviewPostTip, @NonNull View vReviewPost) {
    this.rootView = rootView;
    this.ivReviewPostTip = ivReviewPostTip;
    this.tvReviewPost = tvReviewPost;
    this.tvReviewPostTip = tvReviewPostTip;
    this.vReviewPost = vReviewPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailV2ItemReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailV2ItemReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params. A true flag adds
    // the root afterwards and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.game_detail_v_2_item_review_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailV2ItemReviewTipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The first null lookup jumps past the return to the error path, leaving id at that view's ID.
    // For example, a layout lacking tv_review_post fails there even when tv_review_post_tip and
    // v_review_post exist.
    missingId: {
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

      id = R.id.v_review_post;
      View vReviewPost = ViewBindings.findChildViewById(rootView, id);
      if (vReviewPost == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new GameDetailV2ItemReviewTipBinding((ConstraintLayout) rootView, ivReviewPostTip,
          tvReviewPost, tvReviewPostTip, vReviewPost);
    }
    // getResourceName maps the numeric ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
