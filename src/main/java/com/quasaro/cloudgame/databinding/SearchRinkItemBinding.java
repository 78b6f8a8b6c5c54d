/*
 * Binds the search_rink_item layout, exposing the RecyclerView at rv_rink as its sole required
 * child. A new inflation or an existing root both go through bind, which throws a
 * NullPointerException naming rv_rink when that child is absent.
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

public final class SearchRinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRink;

  private SearchRinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRink) {
    this.rootView = rootView;
    this.rvRink = rvRink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root instead of parent; when attachToParent is true, addView
    // attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.search_rink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRinkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_rink;
      RecyclerView rvRink = ViewBindings.findChildViewById(rootView, id);
      if (rvRink == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new SearchRinkItemBinding((ConstraintLayout) rootView, rvRink);
    }
    // Reached only when rv_rink was not found, so the message always names rv_rink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
