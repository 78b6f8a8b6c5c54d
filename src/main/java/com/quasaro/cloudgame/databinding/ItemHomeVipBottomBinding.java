/*
 * Holds the root ConstraintLayout of item_home_vip_bottom and nothing else, since this layout
 * exposes no child views by ID. Both inflate overloads end in bind, which only checks for null and
 * casts; a root of another type fails with ClassCastException.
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

public final class ItemHomeVipBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeVipBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params apply; the view is added to parent below, after
    // inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_vip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeVipBottomBinding((ConstraintLayout) rootView);
  }
}
