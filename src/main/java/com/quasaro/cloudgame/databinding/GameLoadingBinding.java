/*
 * Gives typed access to the six required child views of the game_loading layout. Inflating and a
 * direct bind call end in the same place: the layout is created, optionally added to a parent, and
 * then bind looks up each child by id before the private constructor stores them. If any child is
 * missing, no binding is returned and an exception carrying the missing id's resource name is
 * thrown instead.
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
import com.quasaro.gamebuttonsource.view.CustomProgressBar;

public final class GameLoadingBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; it is private so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressBar cpbProgressBarLoading;

  @NonNull
  public final Group gGameTip;

  @NonNull
  public final ImageView imageViewHandle;

  @NonNull
  public final ImageView topEndIv;

  @NonNull
  public final TextView tvLoadingTip;

  @NonNull
  public final TextView tvLoadingTipTitle;

  private GameLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressBar cpbProgressBarLoading, @NonNull Group gGameTip,
      @NonNull ImageView imageViewHandle, @NonNull ImageView topEndIv,
      @NonNull TextView tvLoadingTip, @NonNull TextView tvLoadingTipTitle) {
    this.rootView = rootView;
    this.cpbProgressBarLoading = cpbProgressBarLoading;
    this.gGameTip = gGameTip;
    this.imageViewHandle = imageViewHandle;
    this.topEndIv = topEndIv;
    this.tvLoadingTip = tvLoadingTip;
    this.tvLoadingTipTitle = tvLoadingTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and when attachToParent is true the root is added by hand
    // below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.game_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is assigned before each lookup, so whichever check breaks out leaves that view's id
      // behind for the error message.
      id = R.id.cpb_progressBarLoading;
      CustomProgressBar cpbProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpbProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.g_game_tip;
      // The Group is looked up like any other child and must be present too.
      Group gGameTip = ViewBindings.findChildViewById(rootView, id);
      if (gGameTip == null) {
        break missingId;
      }

      id = R.id.imageViewHandle;
      ImageView imageViewHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHandle == null) {
        break missingId;
      }

      id = R.id.top_end_iv;
      ImageView topEndIv = ViewBindings.findChildViewById(rootView, id);
      if (topEndIv == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip_title;
      TextView tvLoadingTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTipTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new GameLoadingBinding((ConstraintLayout) rootView, cpbProgressBarLoading, gGameTip,
          imageViewHandle, topEndIv, tvLoadingTip, tvLoadingTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
