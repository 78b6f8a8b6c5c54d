/*
 * Wraps a game_info_banner_item view tree in an object whose final fields point at its CardView,
 * ImageView and SurfaceView, so callers skip repeated id lookups. Both inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id in a fixed order and returns a
 * binding only once all three are found, so the public fields are never null.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameInfoBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivGameDetailImg;

  @NonNull
  public final SurfaceView svVideo;

  private GameInfoBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVideo,
      @NonNull ImageView ivGameDetailImg, @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivGameDetailImg = ivGameDetailImg;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to that
    // parent. Attaching is done separately below, so attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.game_info_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInfoBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_game_detail_img;
      ImageView ivGameDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailImg == null) {
        break missingId;
      }

      id = R.id.sv_video;
      SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all three
      // children were found.
      return new GameInfoBannerItemBinding((ConstraintLayout) rootView, cvVideo, ivGameDetailImg,
          svVideo);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its full name, such
    // as package:id/cv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
