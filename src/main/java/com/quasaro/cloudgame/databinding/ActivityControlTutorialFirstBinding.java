/*
 * Gives typed references to the views of the activity_control_tutorial_first layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind casts the root, looks up each
 * required text view by id, and either returns a new binding or throws NullPointerException naming
 * the first id it failed to find.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Binding for activity_control_tutorial_first.
 */
public final class ActivityControlTutorialFirstBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout clControlFirstContent;

  @NonNull
  public final AppCompatTextView tvTutorialButton;

  @NonNull
  public final AppCompatTextView tvTutorialDec;

  @NonNull
  public final AppCompatTextView tvTutorialTip;

  @NonNull
  public final AppCompatTextView tvTutorialTouch;

  private ActivityControlTutorialFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clControlFirstContent, @NonNull AppCompatTextView tvTutorialButton, @NonNull AppCompatTextView tvTutorialDec, @NonNull AppCompatTextView tvTutorialTip, @NonNull AppCompatTextView tvTutorialTouch) {
    this.rootView = rootView;
    this.clControlFirstContent = clControlFirstContent;
    this.tvTutorialButton = tvTutorialButton;
    this.tvTutorialDec = tvTutorialDec;
    this.tvTutorialTip = tvTutorialTip;
    this.tvTutorialTouch = tvTutorialTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlTutorialFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout params from a parent and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlTutorialFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, and attaching happens afterwards through
    // addView. So attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_control_tutorial_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlTutorialFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the missing view. For example, if tv_tutorial_dec is absent, tv_tutorial_tip and
    // tv_tutorial_touch are never searched and the error names tv_tutorial_dec.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout clControlFirstContent = (ConstraintLayout) rootView;

      id = R.id.tv_tutorial_button;
      AppCompatTextView tvTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialButton == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_dec;
      AppCompatTextView tvTutorialDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialDec == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_tip;
      AppCompatTextView tvTutorialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTip == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_touch;
      AppCompatTextView tvTutorialTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTouch == null) {
        break missingId;
      }

      return new ActivityControlTutorialFirstBinding((ConstraintLayout) rootView, clControlFirstContent, tvTutorialButton, tvTutorialDec, tvTutorialTip, tvTutorialTouch);
    }
    // This point is only reached through a break, so id holds the lookup that failed.
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
