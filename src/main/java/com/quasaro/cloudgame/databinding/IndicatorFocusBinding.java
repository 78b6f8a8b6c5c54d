/*
 * Binds indicator_focus, a ConstraintLayout root with two plain Views, v_focus and v_normal. bind
 * finds both by id, focus first, and throws naming the first one that is absent. The constructor
 * keeps both views with the root.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class IndicatorFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vFocus;

  @NonNull
  public final View vNormal;

  private IndicatorFocusBinding(@NonNull ConstraintLayout rootView, @NonNull View vFocus,
      @NonNull View vNormal) {
    this.rootView = rootView;
    this.vFocus = vFocus;
    this.vNormal = vNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.indicator_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorFocusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.v_focus;
      View vFocus = ViewBindings.findChildViewById(rootView, id);
      if (vFocus == null) {
        break missingId;
      }

      id = R.id.v_normal;
      View vNormal = ViewBindings.findChildViewById(rootView, id);
      if (vNormal == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is the cast, which throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new IndicatorFocusBinding((ConstraintLayout) rootView, vFocus, vNormal);
    }
    // If v_focus is absent the search stops before v_normal, so only the first missing view is
    // reported even when both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
