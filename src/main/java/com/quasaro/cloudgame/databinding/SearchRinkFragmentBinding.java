/*
 * Binds the search_rink_fragment layout, whose one required child is the RecyclerView at
 * rv_rink_list. Both inflate paths pass the new root to bind, which throws a NullPointerException
 * naming rv_rink_list when that child is absent.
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

public final class SearchRinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRinkList;

  private SearchRinkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRinkList) {
    this.rootView = rootView;
    this.rvRinkList = rvRinkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the new root; addView attaches it only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.search_rink_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRinkFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_rink_list;
      RecyclerView rvRinkList = ViewBindings.findChildViewById(rootView, id);
      if (rvRinkList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here.
      return new SearchRinkFragmentBinding((ConstraintLayout) rootView, rvRinkList);
    }
    // Only one id is checked, so a failure always names rv_rink_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
