/*
 * Wraps the view tree of the game_time_no_enough layout so callers get typed references to nine
 * named children without looking each one up. Either inflate overload creates the tree and passes
 * its root to bind. bind looks up every required id below that root, throws a NullPointerException
 * naming the first id it cannot find, and otherwise hands the root and the found views to the
 * private constructor. All fields are final and set once, so an instance reflects the tree as
 * found at bind time.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cloudgame.R;

public final class GameTimeNoEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gShare;

  @NonNull
  public final ImageView ivGameSetTime;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CatoConstraintLayout llRegular;

  @NonNull
  public final TextView tvGameSetTime;

  @NonNull
  public final TextView tvGameSetTimeRegular;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShareTip;

  @NonNull
  public final AppCompatTextView tvShareTipTime;

  /**
   * Stores references as given; the non-null contract on the fields rests on bind having
   * null-checked each one first.
   */
  private GameTimeNoEnoughBinding(@NonNull ConstraintLayout rootView, @NonNull Group gShare,
      @NonNull ImageView ivGameSetTime, @NonNull ImageView ivShare,
      @NonNull CatoConstraintLayout llRegular, @NonNull TextView tvGameSetTime,
      @NonNull TextView tvGameSetTimeRegular, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShareTip, @NonNull AppCompatTextView tvShareTipTime) {
    this.rootView = rootView;
    this.gShare = gShare;
    this.ivGameSetTime = ivGameSetTime;
    this.ivShare = ivShare;
    this.llRegular = llRegular;
    this.tvGameSetTime = tvGameSetTime;
    this.tvGameSetTimeRegular = tvGameSetTimeRegular;
    this.tvShare = tvShare;
    this.tvShareTip = tvShareTip;
    this.tvShareTipTime = tvShareTipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTimeNoEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTimeNoEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root afterwards, so bind always receives the
    // layout's own root rather than the parent. A non-null parent still supplies LayoutParams, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.game_time_no_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTimeNoEnoughBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still naming the view
    // that failed; for example, if only tv_share is absent, six lookups succeed, id holds
    // R.id.tv_share, and the message names that resource.
    missingId: {
      id = R.id.g_share;
      Group gShare = ViewBindings.findChildViewById(rootView, id);
      if (gShare == null) {
        break missingId;
      }

      id = R.id.iv_game_set_time;
      ImageView ivGameSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSetTime == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_Regular;
      CatoConstraintLayout llRegular = ViewBindings.findChildViewById(rootView, id);
      if (llRegular == null) {
        break missingId;
      }

      id = R.id.tv_game_set_time;
      TextView tvGameSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetTime == null) {
        break missingId;
      }

      id = R.id.tv_game_set_time_regular;
      TextView tvGameSetTimeRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetTimeRegular == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      AppCompatTextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_share_tip_time;
      AppCompatTextView tvShareTipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTipTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new GameTimeNoEnoughBinding((ConstraintLayout) rootView, gShare, ivGameSetTime,
          ivShare, llRegular, tvGameSetTime, tvGameSetTimeRegular, tvShare, tvShareTip,
          tvShareTipTime);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
