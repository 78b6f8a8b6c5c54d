/*
 * Wraps the view_stub_cloud_game_tip_v2 layout, which binds no child views, so the binding only
 * carries its ConstraintLayout root.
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
 * Binding for view_stub_cloud_game_tip_v2.
 */
public final class ViewStubCloudGameTipV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewStubCloudGameTipV2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubCloudGameTipV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubCloudGameTipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root LayoutParams from that
    // parent. The addView below runs only for attachToParent and uses parent without a null check,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_cloud_game_tip_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubCloudGameTipV2Binding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewStubCloudGameTipV2Binding((ConstraintLayout) rootView);
  }
}
