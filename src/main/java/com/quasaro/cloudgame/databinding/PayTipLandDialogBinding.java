/*
 * Binds the pay_tip_land_dialog layout to five typed fields: a close image, a RecyclerView list,
 * two text views and a plain View. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up each required child in turn and constructs the binding only when all five
 * are found. A missing child ends the lookups at once and throws a NullPointerException carrying
 * that child's resource name.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PayTipLandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayTypeClose;

  @NonNull
  public final RecyclerView rvPayTypeList;

  @NonNull
  public final AppCompatTextView tvPayTypeConfirm;

  @NonNull
  public final AppCompatTextView tvPayTypeTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View vPayTypeContent;

  private PayTipLandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPayTypeClose, @NonNull RecyclerView rvPayTypeList,
      @NonNull AppCompatTextView tvPayTypeConfirm, @NonNull AppCompatTextView tvPayTypeTitle,
      @NonNull View vPayTypeContent) {
    this.rootView = rootView;
    this.ivPayTypeClose = ivPayTypeClose;
    this.rvPayTypeList = rvPayTypeList;
    this.tvPayTypeConfirm = tvPayTypeConfirm;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.vPayTypeContent = vPayTypeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTipLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTipLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is this layout's root, which
    // bind needs, and not the parent.
    View root = inflater.inflate(R.layout.pay_tip_land_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTipLandDialogBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null; for example, if
    // rv_pay_type_list is missing, the error names it and the three later lookups are skipped.
    int id;
    missingId: {
      id = R.id.iv_pay_type_close;
      AppCompatImageView ivPayTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeClose == null) {
        break missingId;
      }

      id = R.id.rv_pay_type_list;
      RecyclerView rvPayTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayTypeList == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_confirm;
      AppCompatTextView tvPayTypeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      AppCompatTextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_pay_type_content;
      View vPayTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (vPayTypeContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PayTipLandDialogBinding((ConstraintLayout) rootView, ivPayTypeClose, rvPayTypeList,
          tvPayTypeConfirm, tvPayTypeTitle, vPayTypeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
