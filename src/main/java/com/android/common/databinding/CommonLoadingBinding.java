/*
 * Attaches the common_loading layout to a caller-supplied parent and exposes its LoadingTip as a
 * typed field. inflate adds the layout's views under parent and then binds against parent itself,
 * so getRoot returns that parent, not a new view.
 */
package com.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.R;
import com.android.common.widget.LoadingTip;

/**
 * Binding for R.layout.common_loading. Its views go straight into the parent, so the parent is the
 * binding's root.
 */
public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingTip loadingTip;

  private CommonLoadingBinding(@NonNull View rootView, @NonNull LoadingTip loadingTip) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here, with the message parent, before inflate
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the new views to parent at once; this
    // class offers no detached variant.
    inflater.inflate(R.layout.common_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_tip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      return new CommonLoadingBinding(rootView, loadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
