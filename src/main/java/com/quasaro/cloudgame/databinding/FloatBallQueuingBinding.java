/*
 * Holds direct references to the views of the float_ball_queuing layout. The inflate overloads
 * inflate that layout detached and then call bind, which resolves seven required children by ID
 * before building the holder through the private constructor. bind fails fast with an exception
 * naming the first missing view, so a holder that is returned has every field non-null. The root
 * view itself serves as clQueuing and is not looked up.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;

public final class FloatBallQueuingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clQueuing;

  @NonNull
  public final ImageView ivCloseGame;

  @NonNull
  public final RadiusImageView ivGameIcon;

  @NonNull
  public final ProgressBar pbQueuingLoading;

  @NonNull
  public final TextView tvTh;

  @NonNull
  public final TextView tvThUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vClose;

  private FloatBallQueuingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQueuing, @NonNull ImageView ivCloseGame,
      @NonNull RadiusImageView ivGameIcon, @NonNull ProgressBar pbQueuingLoading,
      @NonNull TextView tvTh, @NonNull TextView tvThUnit, @NonNull TextView tvTime,
      @NonNull View vClose) {
    this.rootView = rootView;
    this.clQueuing = clQueuing;
    this.ivCloseGame = ivCloseGame;
    this.ivGameIcon = ivGameIcon;
    this.pbQueuingLoading = pbQueuingLoading;
    this.tvTh = tvTh;
    this.tvThUnit = tvThUnit;
    this.tvTime = tvTime;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBallQueuingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back unattached, and the caller must add
    // getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBallQueuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only passed so the inflated root gets layout parameters; attaching waits until
    // after inflation so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.float_ball_queuing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBallQueuingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; code after
    // the block runs only on such a break.
    missingId: {
      // A root of any other type fails here with ClassCastException, before any child lookup.
      ConstraintLayout clQueuing = (ConstraintLayout) rootView;

      id = R.id.iv_close_game;
      ImageView ivCloseGame = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGame == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      RadiusImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.pb_queuing_loading;
      ProgressBar pbQueuingLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbQueuingLoading == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      id = R.id.tv_th_unit;
      TextView tvThUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FloatBallQueuingBinding((ConstraintLayout) rootView, clQueuing, ivCloseGame,
          ivGameIcon, pbQueuingLoading, tvTh, tvThUnit, tvTime, vClose);
    }
    // For example, if every view up to tv_th_unit is found but tv_time is missing, id still holds
    // R.id.tv_time and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
