/*
 * Binds the game_review_report_dialog layout to nine typed fields: two constraint layouts, an edit
 * text, two recycler views and four text views. inflate loads the layout, optionally adds it to a
 * parent, and delegates to bind. bind resolves every child by ID and stops at the first one it
 * cannot find. The root view itself doubles as one of the exposed fields, so that field needs no
 * lookup and can never be reported missing.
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

public final class GameReviewReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReportContent;

  /**
   * Always the same object as rootView, since bind assigns the root to this field rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clReportRoot;

  @NonNull
  public final AppCompatEditText etReportReason;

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

  private GameReviewReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReportContent, @NonNull ConstraintLayout clReportRoot,
      @NonNull AppCompatEditText etReportReason, @NonNull RecyclerView rvReportImg,
      @NonNull RecyclerView rvReportType, @NonNull TextView tvReportImg,
      @NonNull TextView tvReportReason, @NonNull TextView tvReportSubmit,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.clReportContent = clReportContent;
    this.clReportRoot = clReportRoot;
    this.etReportReason = etReportReason;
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
  public static GameReviewReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameReviewReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A true attachToParent is then honoured by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.game_review_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameReviewReportDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order, and the first null breaks out with id still holding
    // the failed ID. If cl_report_content and et_report_reason are found but rv_report_img is not,
    // the remaining five are never searched.
    missingId: {
      id = R.id.cl_report_content;
      ConstraintLayout clReportContent = ViewBindings.findChildViewById(rootView, id);
      if (clReportContent == null) {
        break missingId;
      }

      // Taken straight from the root with no null check. Because the cast comes right after the
      // first lookup, a root that is not a ConstraintLayout throws ClassCastException before any
      // later view is checked for absence.
      ConstraintLayout clReportRoot = (ConstraintLayout) rootView;

      id = R.id.et_report_reason;
      AppCompatEditText etReportReason = ViewBindings.findChildViewById(rootView, id);
      if (etReportReason == null) {
        break missingId;
      }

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

      // Both the first and third arguments refer to the same root object, so getRoot() and
      // clReportRoot are interchangeable.
      return new GameReviewReportDialogBinding((ConstraintLayout) rootView, clReportContent,
          clReportRoot, etReportReason, rvReportImg, rvReportType, tvReportImg, tvReportReason,
          tvReportSubmit, tvReportTitle);
    }
    // Builds the message from the resource entry name rather than the raw integer, so the missing
    // view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
