/*
 * Gives typed access to the exchange_code_activity layout's views: an input field, an included top
 * bar wrapped in its own binding, two images and three text views. bind looks up seven ids in a
 * fixed order and wraps the ic_top view with CatoCommentTopBinding.bind right after finding it. It
 * either stops with an exception at the first id absent or hands everything to the private
 * constructor. The inflate overloads produce the root and pass it through bind.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ExchangeCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  /**
   * Nested binding for the included top bar. That class finds the top bar's own views, not this
   * one.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final AppCompatImageView ivInputCode;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvExchangeConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven lookups satisfied.
   */
  private ExchangeCodeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull CatoCommentTopBinding icTop, @NonNull ImageFilterView ivContent,
      @NonNull AppCompatImageView ivInputCode, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvExchangeConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.icTop = icTop;
    this.ivContent = ivContent;
    this.ivInputCode = ivInputCode;
    this.tvError = tvError;
    this.tvExchangeConfirm = tvExchangeConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation tolerates a null parent, but with attachToParent true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.exchange_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCodeActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // First in order, so if et_code and tv_error are both absent, the message names et_code.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Found as a generic View because it is the root of an included layout. The typed wrapper is
      // built right after.
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Wrapped before iv_content is checked, so the nested binding exists before the remaining
      // lookups run.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.iv_content;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_input_code;
      AppCompatImageView ivInputCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInputCode == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_exchange_confirm;
      AppCompatTextView tvExchangeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ExchangeCodeActivityBinding((ConstraintLayout) rootView, etCode, binding_icTop,
          ivContent, ivInputCode, tvError, tvExchangeConfirm, tvTitle);
    }
    // Reached only after a break. getResourceName gives "package:id/name", e.g.
    // "com.quasaro.cloudgame:id/tv_error".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers of inflate or bind to catch a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
