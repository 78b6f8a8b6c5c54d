/*
 * Binds the game_version_and_account_item layout, exposing an image, a text and a plain View child
 * as typed fields. inflate builds the tree and passes its root to bind, which looks up iv_online,
 * tv_online and v_online in that order and throws a NullPointerException naming the first one
 * missing. The one-argument inflate supplies no parent, so the root gets no LayoutParams from a
 * container; the three-argument form with attachToParent false supplies them without attaching.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameVersionAndAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatTextView tvOnline;

  /**
   * Plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View vOnline;

  private GameVersionAndAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnline, @NonNull AppCompatTextView tvOnline,
      @NonNull View vOnline) {
    this.rootView = rootView;
    this.ivOnline = ivOnline;
    this.tvOnline = tvOnline;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameVersionAndAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameVersionAndAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets this root; a true attachToParent then adds it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.game_version_and_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameVersionAndAccountItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // If only tv_online is absent, the iv_online lookup succeeds, id holds R.id.tv_online, and the
    // break skips the return so the message names tv_online.
    missingId: {
      id = R.id.iv_online;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.v_online;
      View vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      // The cast runs last, so a non-ConstraintLayout root gives ClassCastException instead of the
      // missing-view error.
      return new GameVersionAndAccountItemBinding((ConstraintLayout) rootView, ivOnline, tvOnline,
          vOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
