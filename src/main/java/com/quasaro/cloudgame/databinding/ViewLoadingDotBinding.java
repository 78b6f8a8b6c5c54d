/*
 * Binds the view_loading_dot layout: a ConstraintLayout root holding four image views that bind
 * finds by id. The root is exposed twice, through getRoot and through clContent, which bind fills
 * with the same cast view rather than looking it up. Both inflate overloads go through bind, which
 * fails with the name of the first dot id it cannot find.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Binding for view_loading_dot.
 */
public final class ViewLoadingDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivDot1;

  @NonNull
  public final AppCompatImageView ivDot2;

  @NonNull
  public final AppCompatImageView ivDot3;

  @NonNull
  public final AppCompatImageView ivDot4;

  private ViewLoadingDotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivDot1, @NonNull AppCompatImageView ivDot2, @NonNull AppCompatImageView ivDot3, @NonNull AppCompatImageView ivDot4) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is not searched for by id: the root view itself is cast and stored, so clContent
      // and rootView are the same object, and a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Dots are checked from 1 to 4; if iv_dot_3 is missing, dots 1 and 2 are found, id is left
      // at R.id.iv_dot_3, and that name goes into the exception.
      id = R.id.iv_dot_1;
      AppCompatImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      AppCompatImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_3;
      AppCompatImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_4;
      AppCompatImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      return new ViewLoadingDotBinding((ConstraintLayout) rootView, clContent, ivDot1, ivDot2, ivDot3, ivDot4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
