/*
 * Wraps the fragment_community_web layout, whose root FrameLayout is the only view exposed, as
 * communityWebContainer. inflate inflates the layout and passes its root to bind, which needs no
 * child lookups.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasaro.cloudgame.R;

public final class FragmentCommunityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout communityWebContainer;

  private FragmentCommunityWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout communityWebContainer) {
    this.rootView = rootView;
    this.communityWebContainer = communityWebContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityWebBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView would pass the cast below and be stored; this check
    // makes it fail at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so this field and getRoot return the same object.
    FrameLayout communityWebContainer = (FrameLayout) rootView;

    return new FragmentCommunityWebBinding((FrameLayout) rootView, communityWebContainer);
  }
}
