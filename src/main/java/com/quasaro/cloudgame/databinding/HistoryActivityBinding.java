/*
 * Wraps the inflated history_activity layout, a ConstraintLayout root holding two included
 * sub-layouts and a RecyclerView, in one object whose public fields give callers those children.
 * Either inflate overload reads the layout and then calls bind, which looks up each child by id in
 * a fixed order and builds the instance through the private constructor. Callers that inflated the
 * layout themselves can call bind directly.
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

/**
 * 历史记录
 */
public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included view found under ic_load, produced by LoadTypePageBinding.bind during
   * bind rather than a raw view.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvHistoryList;

  private HistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull CatoCommentTopBinding icTop,
      @NonNull RecyclerView rvHistoryList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.icTop = icTop;
    this.rvHistoryList = rvHistoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching; attaching is then done by addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      View ic_load;
      id = R.id.ic_load;
      ic_load = ViewBindings.findChildViewById(rootView, id);
      if (ic_load == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(ic_load);

      View ic_top;
      id = R.id.ic_top;
      ic_top = ViewBindings.findChildViewById(rootView, id);
      if (ic_top == null) {
        break missingId;
      }
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(ic_top);

      RecyclerView rvHistoryList;
      id = R.id.rv_history_list;
      rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new HistoryActivityBinding((ConstraintLayout) rootView, binding_icLoad, binding_icTop,
          rvHistoryList);
    }
    // id still holds the last id tried, e.g. R.id.ic_top when ic_load was found but ic_top was
    // not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
