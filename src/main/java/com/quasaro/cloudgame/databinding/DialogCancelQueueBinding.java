/*
 * Binds the dialog_cancel_queue layout to typed fields: a ConstraintLayout root, two image views,
 * two AppCompatTextViews, a StrokeTextView and a plain View. inflate builds the view hierarchy and
 * delegates to bind. bind looks up the six children in a fixed order and calls the private
 * constructor only when every one is present, so all fields are non-null for the life of the
 * binding.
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

import com.quasaro.cato.view.StrokeTextView;
import com.quasaro.cloudgame.R;

public final class DialogCancelQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTypeIcon;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final StrokeTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTipPrice;

  /**
   * Typed only as View, so bind accepts any view class carrying the v_content id.
   */
  @NonNull
  public final View vContent;

  /**
   * Stores references only; no lookups happen here, because bind has already done them.
   */
  private DialogCancelQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTypeIcon,
      @NonNull AppCompatTextView tvSubscribe, @NonNull StrokeTextView tvTip,
      @NonNull AppCompatTextView tvTipPrice, @NonNull View vContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTypeIcon = ivTypeIcon;
    this.tvSubscribe = tvSubscribe;
    this.tvTip = tvTip;
    this.tvTipPrice = tvTipPrice;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelQueueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first failure: if both tv_tip and v_content are absent, id is left at
    // tv_tip and only that name reaches the message.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      AppCompatImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      StrokeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_price;
      AppCompatTextView tvTipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPrice == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      return new DialogCancelQueueBinding((ConstraintLayout) rootView, ivClose, ivTypeIcon,
          tvSubscribe, tvTip, tvTipPrice, vContent);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
