/*
 * Binds the search_link_type_item layout, exposing its text view at tv_rink_type and the plain
 * view at v_rink_type. Both are required: bind checks tv_rink_type first, then v_rink_type, and
 * throws a NullPointerException naming the first one absent. Inflating the layout runs through the
 * same bind step.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class SearchLinkTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRinkType;

  @NonNull
  public final View vRinkType;

  /**
   * Private, so an instance exists only after both lookups in bind succeeded.
   */
  private SearchLinkTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRinkType, @NonNull View vRinkType) {
    this.rootView = rootView;
    this.tvRinkType = tvRinkType;
    this.vRinkType = vRinkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLinkTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLinkTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root rather than parent; a later addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_link_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLinkTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rink_type;
      AppCompatTextView tvRinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvRinkType == null) {
        break missingId;
      }

      id = R.id.v_rink_type;
      View vRinkType = ViewBindings.findChildViewById(rootView, id);
      if (vRinkType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new SearchLinkTypeItemBinding((ConstraintLayout) rootView, tvRinkType, vRinkType);
    }
    // With both views absent, the check order makes the message name tv_rink_type, because the
    // block breaks on that first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
