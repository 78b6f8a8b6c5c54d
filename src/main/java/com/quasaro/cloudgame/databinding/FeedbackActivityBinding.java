/*
 * Gives typed access to the feedback_activity layout's views: a reason input, an included top bar
 * wrapped in CatoCommentTopBinding, two RecyclerViews and four text views. Either inflate overload
 * inflates the layout without attaching during inflation, adds it to the parent only on request,
 * and returns bind's result. bind checks eight ids in a set order and throws naming the first one
 * absent. Otherwise it passes all views, with the root, to the private constructor.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReportReason;

  @NonNull
  public final CatoCommentTopBinding icTop;

  /**
   * bind returns this and rvReportType exactly as found. It sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView rvReportImg;

  @NonNull
  public final RecyclerView rvReportType;

  @NonNull
  public final TextView tvReportImg;

  @NonNull
  public final TextView tvReportReason;

  @NonNull
  public final TextView tvReportSubmit;

  @NonNull
  public final TextView tvReportTitle;

  private FeedbackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReportReason, @NonNull CatoCommentTopBinding icTop,
      @NonNull RecyclerView rvReportImg, @NonNull RecyclerView rvReportType,
      @NonNull TextView tvReportImg, @NonNull TextView tvReportReason,
      @NonNull TextView tvReportSubmit, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.etReportReason = etReportReason;
    this.icTop = icTop;
    this.rvReportImg = rvReportImg;
    this.rvReportType = rvReportType;
    this.tvReportImg = tvReportImg;
    this.tvReportReason = tvReportReason;
    this.tvReportSubmit = tvReportSubmit;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params. The optional addView below
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checked first. If et_report_reason and rv_report_img are both absent, the message names
      // et_report_reason.
      id = R.id.et_report_reason;
      AppCompatEditText etReportReason = ViewBindings.findChildViewById(rootView, id);
      if (etReportReason == null) {
        break missingId;
      }

      // Found as a plain View because ic_top is an included layout's root. Its typed binding is
      // created next.
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The nested bind runs before either RecyclerView is checked, so its outcome comes ahead of
      // those lookups.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_report_img;
      RecyclerView rvReportImg = ViewBindings.findChildViewById(rootView, id);
      if (rvReportImg == null) {
        break missingId;
      }

      id = R.id.rv_report_type;
      RecyclerView rvReportType = ViewBindings.findChildViewById(rootView, id);
      if (rvReportType == null) {
        break missingId;
      }

      id = R.id.tv_report_img;
      TextView tvReportImg = ViewBindings.findChildViewById(rootView, id);
      if (tvReportImg == null) {
        break missingId;
      }

      id = R.id.tv_report_reason;
      TextView tvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReason == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view error.
      return new FeedbackActivityBinding((ConstraintLayout) rootView, etReportReason,
          binding_icTop, rvReportImg, rvReportType, tvReportImg, tvReportReason, tvReportSubmit,
          tvReportTitle);
    }
    // Reached only through a break. The message ends with "package:id/name", e.g.
    // "com.quasaro.cloudgame:id/rv_report_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a missing view reaches the caller of inflate or bind without any declared
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
