/*
 * Wraps the game_detail_v_2_item_review_title layout: a review title text view plus an included
 * load page, which is exposed through its own LoadTypePageBinding. bind finds ic_load first and
 * then tv_review_title, and throws a NullPointerException naming the first one missing.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameDetailV2ItemReviewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include, so the load page's children are reached as fields of icLoad
   * instead of through a raw view.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final TextView tvReviewTitle;

  private GameDetailV2ItemReviewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailV2ItemReviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailV2ItemReviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, happens by hand after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.game_detail_v_2_item_review_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailV2ItemReviewTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // Runs only after the include was found, so it never receives null; if tv_review_title is
      // then missing, this nested binding is discarded with the rest.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new GameDetailV2ItemReviewTitleBinding((ConstraintLayout) rootView, binding_icLoad,
          tvReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
