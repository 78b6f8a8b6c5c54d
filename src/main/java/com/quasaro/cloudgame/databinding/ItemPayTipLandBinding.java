/*
 * Binds the six required children of the item_pay_tip_land layout to final fields: an image, two
 * CheckedTextView instances, two text views and one plain View. The inflate overloads create the
 * tree and pass its root to bind. bind resolves each child by id and leaves its labeled block at
 * the first miss, throwing a NullPointerException that names that id. When every child is present,
 * bind casts the root to ConstraintLayout and passes all six views to the private constructor.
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

public final class ItemPayTipLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPayLogo;

  /**
   * ivPayTipType is a CheckedTextView, so it offers setChecked and text methods, not ImageView
   * ones.
   */
  @NonNull
  public final CheckedTextView ivPayTipType;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPayTipName;

  @NonNull
  public final View vLeft;

  /**
   * vPayTipContent is a separate CheckedTextView, so its checked state is independent of
   * ivPayTipType's.
   */
  @NonNull
  public final CheckedTextView vPayTipContent;

  private ItemPayTipLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPayLogo, @NonNull CheckedTextView ivPayTipType,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvPayTipName,
      @NonNull View vLeft, @NonNull CheckedTextView vPayTipContent) {
    this.rootView = rootView;
    this.ivPayLogo = ivPayLogo;
    this.ivPayTipType = ivPayTipType;
    this.tvDiscount = tvDiscount;
    this.tvPayTipName = tvPayTipName;
    this.vLeft = vLeft;
    this.vPayTipContent = vPayTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTipLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTipLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable LayoutParams without attaching;
    // attachment, when requested, happens through addView so the returned root stays the layout
    // root.
    View root = inflater.inflate(R.layout.item_pay_tip_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTipLandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pay_logo;
      ImageFilterView ivPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.iv_pay_tip_type;
      CheckedTextView ivPayTipType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTipType == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip_name;
      AppCompatTextView tvPayTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTipName == null) {
        break missingId;
      }

      // tv_discount and v_left also appear in other bindings in this package; the search stays
      // inside rootView, so the same id in another tree does not interfere.
      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_pay_tip_content;
      CheckedTextView vPayTipContent = ViewBindings.findChildViewById(rootView, id);
      if (vPayTipContent == null) {
        break missingId;
      }

      return new ItemPayTipLandBinding((ConstraintLayout) rootView, ivPayLogo, ivPayTipType,
          tvDiscount, tvPayTipName, vLeft, vPayTipContent);
    }
    // Reached only through a break. For example, a missing v_pay_tip_content after five successful
    // lookups leaves id set to R.id.v_pay_tip_content, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
