/*
 * Inflates or wraps the social_fragment layout and returns its root ConstraintLayout, the included
 * ic_load section as a nested LoadTypePageBinding, and the rv_social_list RecyclerView. Both
 * inflate overloads only build the view tree and pass its root to bind. bind looks the children up
 * by id and either builds the object through the private constructor or throws, naming the first
 * id it could not find.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class SocialFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding made from the included ic_load view rather than the raw view, so callers reach
   * that section's children through this object.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final RecyclerView rvSocialList;

  private SocialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull RecyclerView rvSocialList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.rvSocialList = rvSocialList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type for it.
    // Attaching is always done by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.social_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      View icLoad;
      id = R.id.ic_load;
      icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      RecyclerView rvSocialList;
      id = R.id.rv_social_list;
      rvSocialList = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a view of any other type
      // throws ClassCastException here even when both children were found.
      return new SocialFragmentBinding((ConstraintLayout) rootView, binding_icLoad, rvSocialList);
    }
    // id still holds the lookup that failed. For example, if only rv_social_list is absent, the
    // message names the rv_social_list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
