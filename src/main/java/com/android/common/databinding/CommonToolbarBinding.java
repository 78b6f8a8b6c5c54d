/*
 * Attaches the common_toolbar layout to a given parent and exposes its NormalTitleBar as
 * barNormal. inflate adds the layout's views under parent, then bind searches parent for the bar,
 * so the binding's root is whatever parent was given.
 */
package com.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.R;
import com.android.common.widget.NormalTitleBar;

/**
 * Binding for R.layout.common_toolbar. The parent passed to inflate becomes the root, not a view
 * created for this layout.
 */
public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NormalTitleBar barNormal;

  private CommonToolbarBinding(@NonNull View rootView, @NonNull NormalTitleBar barNormal) {
    this.rootView = rootView;
    this.barNormal = barNormal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent immediately, so calling this twice on one parent
    // adds a second copy of the views.
    inflater.inflate(R.layout.common_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind accepts any view. If R.id.bar_normal is not found beneath it, the exception reports
      // that id's resource name.
      id = R.id.bar_normal;
      NormalTitleBar barNormal = ViewBindings.findChildViewById(rootView, id);
      if (barNormal == null) {
        break missingId;
      }

      return new CommonToolbarBinding(rootView, barNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
