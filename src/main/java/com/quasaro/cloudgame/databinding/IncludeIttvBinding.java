/*
 * Binds include_ittv, a LinearLayout root with a back image, a title and a tv_to_right text. It
 * follows the same path from inflate to bind to the constructor. bind finds the three children by
 * id in order, throws naming the first absent one, and reuses the root itself as llytTop.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class IncludeIttvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the root view, not a child; it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToRight;

  private IncludeIttvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llytTop, @NonNull TextView tvTitle, @NonNull TextView tvToRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llytTop = llytTop;
    this.tvTitle = tvTitle;
    this.tvToRight = tvToRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIttvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIttvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below; attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.include_ittv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIttvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the cast root rather than found by id, so it cannot be absent; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llytTop = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_right;
      TextView tvToRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToRight == null) {
        break missingId;
      }

      return new IncludeIttvBinding((LinearLayout) rootView, ivBack, llytTop, tvTitle, tvToRight);
    }
    // If iv_back is absent, id still holds iv_back, because each check happens before id is
    // reassigned, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
