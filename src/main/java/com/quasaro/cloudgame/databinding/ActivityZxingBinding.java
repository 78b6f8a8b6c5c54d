/*
 * Binds the activity_zxing layout, a ConstraintLayout root with an included top section and a QR
 * image view. bind looks up the included view by ic_top and wraps it with
 * CatoCommentTopBinding.bind, so icTop exposes that nested binding rather than a raw view. It then
 * looks up iv_qr_code. The inflate overloads reach bind with the inflated root. A missing id ends
 * in a NullPointerException that names it.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ActivityZxingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested binding of the included layout, so its views are reached through icTop's
   * own fields.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final AppCompatImageView ivQrCode;

  private ActivityZxingBinding(@NonNull ConstraintLayout rootView, @NonNull CatoCommentTopBinding icTop,
      @NonNull AppCompatImageView ivQrCode) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return this layout's root. The manual
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Either break jumps past the return to the error lines, with id set to whichever lookup came
    // back null.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found and before iv_qr_code is looked up, and id
      // still holds ic_top during this call.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw included view, and the root must
      // be a ConstraintLayout for the cast.
      return new ActivityZxingBinding((ConstraintLayout) rootView, binding_icTop, ivQrCode);
    }
    // Produces a name like package:id/iv_qr_code for the message when the QR view is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
