/*
 * Binds the activity_test layout, a ConstraintLayout root with one ImageFilterView found by the id
 * game_detail_recommend_pic. inflate creates the tree and defers to bind, which either returns the
 * binding or throws a NullPointerException naming that id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ActivityTestBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView gameDetailRecommendPic;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView gameDetailRecommendPic) {
    this.rootView = rootView;
    this.gameDetailRecommendPic = gameDetailRecommendPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. The optional addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // With only one lookup, a break here always reports game_detail_recommend_pic.
    missingId: {
      id = R.id.game_detail_recommend_pic;
      ImageFilterView gameDetailRecommendPic = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailRecommendPic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityTestBinding((ConstraintLayout) rootView, gameDetailRecommendPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
