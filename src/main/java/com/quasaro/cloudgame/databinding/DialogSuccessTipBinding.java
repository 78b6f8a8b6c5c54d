/*
 * Binds the dialog_success_tip layout, whose root is a LinearLayout, to a holder of three required
 * children: a ConstraintLayout and two text views. Construction goes through bind, reached
 * directly or from either inflate overload. bind verifies each child in turn before the private
 * constructor stores them.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DialogSuccessTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ConstraintLayout child, not the root; the root LinearLayout comes from getRoot.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSuccess;

  private DialogSuccessTipBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView tvMessage,
      @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvMessage = tvMessage;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still sizes the root's layout params for it; the
    // optional addView below then does the attaching.
    View root = inflater.inflate(R.layout.dialog_success_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_success;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; a layout whose top element has another type fails
      // this cast.
      return new DialogSuccessTipBinding((LinearLayout) rootView, linearLayout, tvMessage,
          tvSuccess);
    }
    // id holds the lookup that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
