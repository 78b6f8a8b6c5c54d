/*
 * Exposes the views of the activity_control_tutorial_second layout as non-null fields: the root, a
 * Group helper and five image views. Both inflate overloads produce the layout and hand the root
 * to bind. bind casts the root to ConstraintLayout and then looks up each child id in a fixed
 * order. It returns a binding only if every lookup succeeds, and otherwise throws
 * NullPointerException with the name of the first id that was not found.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Binding for activity_control_tutorial_second.
 */
public final class ActivityControlTutorialSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it with the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clControlSecondContent;

  /**
   * A ConstraintLayout Group helper. Setting its visibility applies to every view the layout lists
   * as a member, so one call can show or hide a whole set of tutorial images.
   */
  @NonNull
  public final Group gTutorialBtn;

  @NonNull
  public final AppCompatImageView ivTutorialBtnLeft;

  @NonNull
  public final AppCompatImageView ivTutorialBtnLeftGoal;

  @NonNull
  public final AppCompatImageView ivTutorialSecondMouse;

  @NonNull
  public final AppCompatImageView ivTutorialSecondMoveFrame;

  @NonNull
  public final AppCompatImageView ivTutorialSecondMoveTip;

  /**
   * Private and called only from bind once all six lookups have returned non-null views, so each
   * child field holds a found view.
   */
  private ActivityControlTutorialSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clControlSecondContent, @NonNull Group gTutorialBtn, @NonNull AppCompatImageView ivTutorialBtnLeft, @NonNull AppCompatImageView ivTutorialBtnLeftGoal, @NonNull AppCompatImageView ivTutorialSecondMouse, @NonNull AppCompatImageView ivTutorialSecondMoveFrame, @NonNull AppCompatImageView ivTutorialSecondMoveTip) {
    this.rootView = rootView;
    this.clControlSecondContent = clControlSecondContent;
    this.gTutorialBtn = gTutorialBtn;
    this.ivTutorialBtnLeft = ivTutorialBtnLeft;
    this.ivTutorialBtnLeftGoal = ivTutorialBtnLeftGoal;
    this.ivTutorialSecondMouse = ivTutorialSecondMouse;
    this.ivTutorialSecondMoveFrame = ivTutorialSecondMoveFrame;
    this.ivTutorialSecondMoveTip = ivTutorialSecondMoveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlTutorialSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlTutorialSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always asked not to attach, and addView is called afterwards instead. With
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_control_tutorial_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlTutorialSecondBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up. A break therefore leaves the
    // missing view's id in place. If g_tutorial_btn is absent, for example, none of the five image
    // ids are searched and the error names g_tutorial_btn.
    missingId: {
      // Cast happens first, so a root that is not a ConstraintLayout fails with ClassCastException
      // before any lookup.
      ConstraintLayout clControlSecondContent = (ConstraintLayout) rootView;

      id = R.id.g_tutorial_btn;
      // A Group is itself a View, which is why the same child lookup finds it like the image
      // views.
      Group gTutorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (gTutorialBtn == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_btn_left;
      AppCompatImageView ivTutorialBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialBtnLeft == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_btn_left_goal;
      AppCompatImageView ivTutorialBtnLeftGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialBtnLeftGoal == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_second_mouse;
      AppCompatImageView ivTutorialSecondMouse = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSecondMouse == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_second_move_frame;
      AppCompatImageView ivTutorialSecondMoveFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSecondMoveFrame == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_second_move_tip;
      AppCompatImageView ivTutorialSecondMoveTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSecondMoveTip == null) {
        break missingId;
      }

      return new ActivityControlTutorialSecondBinding((ConstraintLayout) rootView, clControlSecondContent, gTutorialBtn, ivTutorialBtnLeft, ivTutorialBtnLeftGoal, ivTutorialSecondMouse, ivTutorialSecondMoveFrame, ivTutorialSecondMoveTip);
    }
    // Only a break reaches this point, so id names the failed lookup. getResourceName expands it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
