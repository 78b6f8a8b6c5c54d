/*
 * Inflates the invoice_item layout, or wraps a view already inflated from it, and resolves seven
 * required child views under its ConstraintLayout root into public final fields. Both inflate
 * overloads end in bind, where all lookups happen, so a view made elsewhere from the same layout
 * can be wrapped by calling bind directly. A binding is built only after every lookup succeeds, so
 * no field holds null.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class InvoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Layer lReturnType;

  @NonNull
  public final AppCompatTextView tvReturnType;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeCreate;

  @NonNull
  public final AppCompatTextView tvTimePrice;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vRedTip;

  private InvoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull Layer lReturnType,
      @NonNull AppCompatTextView tvReturnType, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeCreate, @NonNull AppCompatTextView tvTimePrice,
      @NonNull View vContent, @NonNull View vRedTip) {
    this.rootView = rootView;
    this.lReturnType = lReturnType;
    this.tvReturnType = tvReturnType;
    this.tvTime = tvTime;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTimePrice = tvTimePrice;
    this.vContent = vContent;
    this.vRedTip = vRedTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives the item's own root rather than the parent.
    // Attaching is then done by hand, and parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.l_return_type;
      // Lookups run in a fixed order and stop at the first miss: if both tv_time and v_content are
      // absent, id still holds R.id.tv_time when the block exits.
      Layer lReturnType = ViewBindings.findChildViewById(rootView, id);
      if (lReturnType == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      AppCompatTextView tvReturnType = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_create;
      AppCompatTextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      AppCompatTextView tvTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePrice == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_red_tip;
      View vRedTip = ViewBindings.findChildViewById(rootView, id);
      if (vRedTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new InvoiceItemBinding((ConstraintLayout) rootView, lReturnType, tvReturnType, tvTime,
          tvTimeCreate, tvTimePrice, vContent, vRedTip);
    }
    // Reached only through a break. It turns the last id tried into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
