/*
 * Inflates item_be_vip_info, or wraps an existing instance, and finds one AppCompatImageView and
 * one AppCompatTextView under the ConstraintLayout root. bind performs the lookups for both
 * inflate methods and returns a binding only when both children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemBeVipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBeVipIcon;

  @NonNull
  public final AppCompatTextView tvBeVipIcon;

  private ItemBeVipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBeVipIcon, @NonNull AppCompatTextView tvBeVipIcon) {
    this.rootView = rootView;
    this.ivBeVipIcon = ivBeVipIcon;
    this.tvBeVipIcon = tvBeVipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so bind receives the item root. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_be_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeVipInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_be_vip_icon;
      AppCompatImageView ivBeVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBeVipIcon == null) {
        break missingId;
      }

      // Reached only after iv_be_vip_icon was found. A miss here leaves id set to
      // R.id.tv_be_vip_icon for the message.
      id = R.id.tv_be_vip_icon;
      AppCompatTextView tvBeVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBeVipIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBeVipInfoBinding((ConstraintLayout) rootView, ivBeVipIcon, tvBeVipIcon);
    }
    // id is whichever lookup failed; its full resource name is appended to the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
