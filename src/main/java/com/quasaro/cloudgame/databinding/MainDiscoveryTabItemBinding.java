/*
 * Binds the main_discovery_tab_item layout by resolving the tv_discovery_tab_name text view and
 * the views under v_left and v_right, and keeping them with the ConstraintLayout root. inflate
 * loads the layout and defers to bind, which throws a NullPointerException naming the first id it
 * cannot find, so callers get either a complete binding or an exception.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class MainDiscoveryTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscoveryTabName;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private MainDiscoveryTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscoveryTabName, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.tvDiscoveryTabName = tvDiscoveryTabName;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDiscoveryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDiscoveryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here, and
    // attaching happens in the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_discovery_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDiscoveryTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order tab name, v_left, v_right; id is set before each one, so a
    // break reports the first missing view.
    missingId: {
      id = R.id.tv_discovery_tab_name;
      TextView tvDiscoveryTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryTabName == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a different root throws
      // ClassCastException here instead of the missing-id error.
      return new MainDiscoveryTabItemBinding((ConstraintLayout) rootView, tvDiscoveryTabName, vLeft,
          vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
