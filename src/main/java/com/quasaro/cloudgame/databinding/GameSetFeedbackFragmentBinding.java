/*
 * Exposes the children of the game_set_feedback_fragment layout, whose root is a NestedScrollView
 * rather than a ConstraintLayout. The fields are an edit text, two recycler views and four text
 * views. inflate produces the root and hands it to bind, which resolves the seven children one by
 * one. Only when all are present does it wrap them with the cast root in a new instance. A missing
 * child aborts with a NullPointerException carrying that child's resource name.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameSetFeedbackFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind's cast demands it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etReportReason;

  @NonNull
  public final RecyclerView rvSetReportImg;

  @NonNull
  public final RecyclerView rvSetReportType;

  @NonNull
  public final TextView tvReportImg;

  @NonNull
  public final TextView tvReportReason;

  @NonNull
  public final TextView tvReportSubmit;

  @NonNull
  public final TextView tvReportTitle;

  private GameSetFeedbackFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etReportReason, @NonNull RecyclerView rvSetReportImg,
      @NonNull RecyclerView rvSetReportType, @NonNull TextView tvReportImg,
      @NonNull TextView tvReportReason, @NonNull TextView tvReportSubmit,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.etReportReason = etReportReason;
    this.rvSetReportImg = rvSetReportImg;
    this.rvSetReportType = rvSetReportType;
    this.tvReportImg = tvReportImg;
    this.tvReportReason = tvReportReason;
    this.tvReportSubmit = tvReportSubmit;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is involved at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root pick up layout params
    // suited to that parent. Adding it is then done only on request below; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.game_set_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetFeedbackFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block turns every failed lookup into a jump to one shared error path. id always
    // names the last ID tried, so the exception points at the first absent view in this order.
    missingId: {
      id = R.id.et_report_reason;
      AppCompatEditText etReportReason = ViewBindings.findChildViewById(rootView, id);
      if (etReportReason == null) {
        break missingId;
      }

      id = R.id.rv_set_report_img;
      RecyclerView rvSetReportImg = ViewBindings.findChildViewById(rootView, id);
      if (rvSetReportImg == null) {
        break missingId;
      }

      id = R.id.rv_set_report_type;
      RecyclerView rvSetReportType = ViewBindings.findChildViewById(rootView, id);
      if (rvSetReportType == null) {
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

      // Runs only after all seven lookups return non-null. The cast throws ClassCastException if
      // the root passed to bind is not a NestedScrollView.
      return new GameSetFeedbackFragmentBinding((NestedScrollView) rootView, etReportReason,
          rvSetReportImg, rvSetReportType, tvReportImg, tvReportReason, tvReportSubmit,
          tvReportTitle);
    }
    // The name is resolved through the root's resources, so it identifies the ID that the lookup
    // above failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
