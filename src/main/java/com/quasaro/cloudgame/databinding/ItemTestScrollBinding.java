/*
 * Binds the item_test_scroll layout. inflate builds the view tree, and bind keeps its
 * ConstraintLayout root and the single required text view tvItem.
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

public final class ItemTestScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItem;

  private ItemTestScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the layout root for bind. If attachToParent
    // is true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_test_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestScrollBinding bind(@NonNull View rootView) {
    // There is a single lookup, so a null result throws at once with the full resource name of
    // tv_item. The cast below throws ClassCastException if the root is not a ConstraintLayout.
    int id = R.id.tv_item;
    AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
    if (tvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTestScrollBinding((ConstraintLayout) rootView, tvItem);
  }
}
