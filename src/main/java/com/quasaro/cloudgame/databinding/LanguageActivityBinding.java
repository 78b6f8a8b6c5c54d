/*
 * Binds the language_activity layout to a nested CatoCommentTopBinding for the ic_top view and to
 * the rv_language_list RecyclerView. Both inflate overloads end in bind, which finds ic_top, binds
 * it with CatoCommentTopBinding.bind, then finds the list, and throws a NullPointerException
 * naming the first id missing. The outer instance is built only after both steps succeed.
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

public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the view found under ic_top, not the raw view.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvLanguageList;

  private LanguageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatoCommentTopBinding icTop, @NonNull RecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.rvLanguageList = rvLanguageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below with addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ic_top;
      // Taken as a plain View because only its presence is checked here; its children are bound on
      // the next step.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Any exception thrown by this call propagates out of bind before rv_language_list is looked
      // up.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_language_list;
      RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws a
      // ClassCastException even after both lookups succeed.
      return new LanguageActivityBinding((ConstraintLayout) rootView, binding_icTop,
          rvLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
