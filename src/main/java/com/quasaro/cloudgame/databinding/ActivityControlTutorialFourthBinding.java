/*
 * Binds the activity_control_tutorial_fourth layout's root and three image views to typed fields.
 * The inflate overloads create the layout and pass its root to bind. bind casts the root to
 * ConstraintLayout, searches the three image ids in turn, and builds the binding only when all are
 * present; otherwise it throws NullPointerException naming the first missing id.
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
 * Binding for activity_control_tutorial_fourth.
 */
public final class ActivityControlTutorialFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind reuses the cast root for this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clControlFourthContent;

  @NonNull
  public final AppCompatImageView ivTutorialFourthBg;

  @NonNull
  public final AppCompatImageView ivTutorialFourthMoveLeftTip;

  @NonNull
  public final AppCompatImageView ivTutorialFourthMoveTip;

  private ActivityControlTutorialFourthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clControlFourthContent, @NonNull AppCompatImageView ivTutorialFourthBg, @NonNull AppCompatImageView ivTutorialFourthMoveLeftTip, @NonNull AppCompatImageView ivTutorialFourthMoveTip) {
    this.rootView = rootView;
    this.clControlFourthContent = clControlFourthContent;
    this.ivTutorialFourthBg = ivTutorialFourthBg;
    this.ivTutorialFourthMoveLeftTip = ivTutorialFourthMoveLeftTip;
    this.ivTutorialFourthMoveTip = ivTutorialFourthMoveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlTutorialFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlTutorialFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to LayoutInflater but done with addView afterwards. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_control_tutorial_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlTutorialFourthBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set just before each search, so leaving the block by break keeps the
    // failing id. If iv_tutorial_fourth_move_left_tip is missing, for instance,
    // iv_tutorial_fourth_move_tip is never searched and the message names the left tip id.
    missingId: {
      // A root of any other type throws ClassCastException here, ahead of every child lookup.
      ConstraintLayout clControlFourthContent = (ConstraintLayout) rootView;

      id = R.id.iv_tutorial_fourth_bg;
      AppCompatImageView ivTutorialFourthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialFourthBg == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_fourth_move_left_tip;
      AppCompatImageView ivTutorialFourthMoveLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialFourthMoveLeftTip == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_fourth_move_tip;
      AppCompatImageView ivTutorialFourthMoveTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialFourthMoveTip == null) {
        break missingId;
      }

      return new ActivityControlTutorialFourthBinding((ConstraintLayout) rootView, clControlFourthContent, ivTutorialFourthBg, ivTutorialFourthMoveLeftTip, ivTutorialFourthMoveTip);
    }
    // Reached only after a break. The numeric id is converted to its package-qualified resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
