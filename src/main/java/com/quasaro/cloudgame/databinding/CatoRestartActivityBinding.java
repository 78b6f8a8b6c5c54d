/*
 * Wraps the cato_restart_activity layout. The binding declares no child fields, so it holds only
 * the root view. inflate builds the layout and hands the root to bind, which checks for null and
 * casts the root to ConstraintLayout.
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
 * Binding for cato_restart_activity.
 */
public final class CatoRestartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is the only state; there are no child lookups that could fail.
   */
  private CatoRestartActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatoRestartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatoRestartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView afterwards, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cato_restart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatoRestartActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root would pass the cast and yield a binding
    // holding null. This check throws instead, naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CatoRestartActivityBinding((ConstraintLayout) rootView);
  }
}
