/*
 * Binds the item_main_grid_v2 layout, whose root is a ConstraintLayout, to a typed object holding
 * its indicator LinearLayout and its content RecyclerView. Both inflate methods end in bind, which
 * looks up the two children in order. It builds the binding only if both are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemMainGridV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMainGridIndicator;

  @NonNull
  public final RecyclerView rvMainGridContent;

  /**
   * Private, so bind is the only way to build a binding, and both public fields are therefore
   * non-null.
   */
  private ItemMainGridV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMainGridIndicator, @NonNull RecyclerView rvMainGridContent) {
    this.rootView = rootView;
    this.llMainGridIndicator = llMainGridIndicator;
    this.rvMainGridContent = rvMainGridContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGridV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGridV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned. A given parent supplies
    // layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_grid_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGridV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If ll_main_grid_indicator is missing, rv_main_grid_content is never looked up and the error
    // names the indicator id.
    missingId: {
      id = R.id.ll_main_grid_indicator;
      LinearLayout llMainGridIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMainGridIndicator == null) {
        break missingId;
      }

      id = R.id.rv_main_grid_content;
      RecyclerView rvMainGridContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMainGridContent == null) {
        break missingId;
      }

      return new ItemMainGridV2Binding((ConstraintLayout) rootView, llMainGridIndicator,
          rvMainGridContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
