/*
 * Binds include_zw, whose single exposed view is the LinearLayout root itself, available both as
 * getRoot() and as viewZw.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasaro.cloudgame.R;

public final class IncludeZwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewZw;

  private IncludeZwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewZw) {
    this.rootView = rootView;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_zw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeZwBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewZw is the root under its layout id; the cast throws ClassCastException if the root is of
    // another type.
    LinearLayout viewZw = (LinearLayout) rootView;

    return new IncludeZwBinding((LinearLayout) rootView, viewZw);
  }
}
