/*
 * Wraps the update_actvity layout, whose only bound view is its ConstraintLayout root, so bind
 * just checks and casts the given view.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasaro.cloudgame.R;

/**
 * Binding for update_actvity.
 */
public final class UpdateActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UpdateActvityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateActvityBinding bind(@NonNull View rootView) {
    // The explicit check turns a null view into a NullPointerException named "rootView" before the
    // cast; a root that is not a ConstraintLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UpdateActvityBinding((ConstraintLayout) rootView);
  }
}
