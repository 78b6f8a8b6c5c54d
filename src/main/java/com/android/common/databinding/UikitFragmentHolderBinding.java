/*
 * Wraps the uikit_fragment_holder layout, a ConstraintLayout root containing the FrameLayout
 * fragmentHolder. inflate builds the tree, optionally attaches it, and passes the root to bind.
 * bind finds fragmentHolder by id and reuses the root as main, so main and getRoot() refer to one
 * view.
 */
package com.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.R;

/**
 * Binding for R.layout.uikit_fragment_holder. main and the root are the same ConstraintLayout.
 */
public final class UikitFragmentHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final ConstraintLayout main;

  private UikitFragmentHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentHolder, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back unattached and is added below only if the
    // caller asked.
    View root = inflater.inflate(R.layout.uikit_fragment_holder, parent, false);
    // This calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      // main is taken from the root without a lookup. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even after fragment_holder was already found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new UikitFragmentHolderBinding((ConstraintLayout) rootView, fragmentHolder, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
