/*
 * Gives typed, non-null references to the views of the fragment_game_review layout. Both inflate
 * overloads end in bind, which looks up each required child by id and then builds the instance
 * through the private constructor, so every field is assigned once. The included load page is
 * exposed as its own binding. getRoot returns the same view that was passed to bind, cast to
 * ConstraintLayout.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class FragmentGameReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the view found under ic_load, so the included page's children are reached through
   * icLoad rather than looked up again.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivReview;

  @NonNull
  public final RecyclerView rvReviewList;

  @NonNull
  public final TextView tvReviewTitle;

  private FragmentGameReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull AppCompatImageView ivReview,
      @NonNull RecyclerView rvReviewList, @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.ivReview = ivReview;
    this.rvReviewList = rvReviewList;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it create layout
    // params for that container. Attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameReviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to the missing
    // view's id, and that id names the view in the exception.
    int id;
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_review;
      AppCompatImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.rv_review_list;
      RecyclerView rvReviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewList == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGameReviewBinding((ConstraintLayout) rootView, binding_icLoad, ivReview,
          rvReviewList, tvReviewTitle);
    }
    // Example: if ic_load and iv_review are found but rv_review_list is not, id is
    // R.id.rv_review_list, and the message ends with that id's full resource name, in the form
    // package:id/rv_review_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
