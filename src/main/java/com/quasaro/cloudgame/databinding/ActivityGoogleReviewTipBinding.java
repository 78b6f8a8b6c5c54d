/*
 * Holds typed references to the views of the activity_google_review_tip layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the result to bind, which
 * can also be called on a view inflated elsewhere. bind finds seven required children by id, in
 * field order, and returns an instance only if all are present, so every public field is non-null.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.CustomRatingBar;
import com.quasaro.cloudgame.R;

public final class ActivityGoogleReviewTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReviewContent;

  @NonNull
  public final AppCompatImageView ivSmiling;

  /**
   * CustomRatingBar comes from the com.quasaro.cato.view package. bind only checks that a view of
   * this class exists under rb_star_fif.
   */
  @NonNull
  public final CustomRatingBar rbStarFif;

  @NonNull
  public final AppCompatTextView tvReviewCancel;

  @NonNull
  public final AppCompatTextView tvReviewGo;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  @NonNull
  public final View vBg;

  private ActivityGoogleReviewTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReviewContent, @NonNull AppCompatImageView ivSmiling,
      @NonNull CustomRatingBar rbStarFif, @NonNull AppCompatTextView tvReviewCancel,
      @NonNull AppCompatTextView tvReviewGo, @NonNull AppCompatTextView tvReviewTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.etReviewContent = etReviewContent;
    this.ivSmiling = ivSmiling;
    this.rbStarFif = rbStarFif;
    this.tvReviewCancel = tvReviewCancel;
    this.tvReviewGo = tvReviewGo;
    this.tvReviewTitle = tvReviewTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached by the inflater, so the
    // value returned is always the layout's root. Attaching, when asked for, is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_review_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleReviewTipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still naming that view. For example, if
    // only tv_review_go is missing, the first four lookups succeed and the message ends in
    // id/tv_review_go.
    missingId: {
      id = R.id.et_review_content;
      AppCompatEditText etReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (etReviewContent == null) {
        break missingId;
      }

      id = R.id.iv_smiling;
      AppCompatImageView ivSmiling = ViewBindings.findChildViewById(rootView, id);
      if (ivSmiling == null) {
        break missingId;
      }

      id = R.id.rb_star_fif;
      CustomRatingBar rbStarFif = ViewBindings.findChildViewById(rootView, id);
      if (rbStarFif == null) {
        break missingId;
      }

      id = R.id.tv_review_cancel;
      AppCompatTextView tvReviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCancel == null) {
        break missingId;
      }

      id = R.id.tv_review_go;
      AppCompatTextView tvReviewGo = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewGo == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      AppCompatTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityGoogleReviewTipBinding((ConstraintLayout) rootView, etReviewContent,
          ivSmiling, rbStarFif, tvReviewCancel, tvReviewGo, tvReviewTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
