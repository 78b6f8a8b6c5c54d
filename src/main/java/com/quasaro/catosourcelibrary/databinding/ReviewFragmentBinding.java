/*
 * Inflates or binds the review fragment layout, whose ConstraintLayout root holds a single
 * RecyclerView for reviews. Each inflate path passes its root to bind, which finds the
 * RecyclerView by ID or throws with that ID's resource name.
 */
package com.quasaro.catosourcelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.catosourcelibrary.R;

public final class ReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReviewAllReview;

  private ReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReviewAllReview) {
    this.rootView = rootView;
    this.rvReviewAllReview = rvReviewAllReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_fragment, parent, false);
    // Added by hand after inflating with attachToRoot false, so bind below always receives the
    // inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only descendants of the root are searched; a null result leads through the break to the
      // exception below.
      RecyclerView rvReviewAllReview = ViewBindings.findChildViewById(rootView, R.id.rv_review_all_review);
      if (rvReviewAllReview == null) {
        id = R.id.rv_review_all_review;
        break missingId;
      }
      return new ReviewFragmentBinding((ConstraintLayout) rootView, rvReviewAllReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
