/*
 * Binds the item_sub_agrement_bottom layout, whose root is a ConstraintLayout holding one required
 * text view. inflate builds the tree and passes its root to bind, which looks up the single child
 * and keeps both references.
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

public final class ItemSubAgrementBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSubAgreement;

  private ItemSubAgrementBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSubAgreement) {
    this.rootView = rootView;
    this.tvSubAgreement = tvSubAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAgrementBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubAgrementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. When attachToParent is
    // true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sub_agrement_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAgrementBottomBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. A null lookup throws right away, naming
    // tv_sub_agreement by its full resource name.
    int id = R.id.tv_sub_agreement;
    AppCompatTextView tvSubAgreement = ViewBindings.findChildViewById(rootView, id);
    if (tvSubAgreement == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSubAgrementBottomBinding((ConstraintLayout) rootView, tvSubAgreement);
  }
}
