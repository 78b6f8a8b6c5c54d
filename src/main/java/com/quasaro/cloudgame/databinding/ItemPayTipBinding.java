/*
 * Binds the five required children of the item_pay_tip layout to final fields, including two
 * CheckedTextView instances that carry a checked state. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent, and then calls bind. bind looks up the
 * children by id one at a time and stops at the first absent one with a NullPointerException
 * naming it. Otherwise it wraps the root, cast to ConstraintLayout, together with all five views.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemPayTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ctvPay and tvPayIcon are separate CheckedTextView instances, so each keeps its own checked
   * flag; this class does not link the two.
   */
  @NonNull
  public final CheckedTextView ctvPay;

  @NonNull
  public final ImageFilterView ivPayLogo;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final CheckedTextView tvPayIcon;

  @NonNull
  public final AppCompatTextView tvPayName;

  private ItemPayTipBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView ctvPay,
      @NonNull ImageFilterView ivPayLogo, @NonNull AppCompatTextView tvDiscount,
      @NonNull CheckedTextView tvPayIcon, @NonNull AppCompatTextView tvPayName) {
    this.rootView = rootView;
    this.ctvPay = ctvPay;
    this.ivPayLogo = ivPayLogo;
    this.tvDiscount = tvDiscount;
    this.tvPayIcon = tvPayIcon;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_tip, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; when
    // false, the parent only shapes the root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv_pay;
      CheckedTextView ctvPay = ViewBindings.findChildViewById(rootView, id);
      if (ctvPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_logo;
      ImageFilterView ivPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_icon;
      CheckedTextView tvPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      AppCompatTextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // Arguments are positional: ctvPay and tvPayIcon share a type, as do tvDiscount and
      // tvPayName, so swapping either pair would compile but bind the wrong views.
      return new ItemPayTipBinding((ConstraintLayout) rootView, ctvPay, ivPayLogo, tvDiscount,
          tvPayIcon, tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
