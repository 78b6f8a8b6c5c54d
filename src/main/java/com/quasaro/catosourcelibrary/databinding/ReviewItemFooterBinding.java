/*
 * Inflates or binds the review list footer layout, a ConstraintLayout root with one child view
 * found by ID. inflate feeds its root into bind, which returns the binding or throws naming the
 * missing ID.
 */
package com.quasaro.catosourcelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.catosourcelibrary.R;

public final class ReviewItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the child may be any view class in the layout.
   */
  @NonNull
  public final View vGameDetailBottom;

  private ReviewItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vGameDetailBottom) {
    this.rootView = rootView;
    this.vGameDetailBottom = vGameDetailBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the footer root, which bind needs; the
    // root is attached only when asked.
    View root = inflater.inflate(R.layout.review_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View vGameDetailBottom = ViewBindings.findChildViewById(rootView, R.id.v_game_detail_bottom);
      if (vGameDetailBottom == null) {
        id = R.id.v_game_detail_bottom;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReviewItemFooterBinding((ConstraintLayout) rootView, vGameDetailBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
