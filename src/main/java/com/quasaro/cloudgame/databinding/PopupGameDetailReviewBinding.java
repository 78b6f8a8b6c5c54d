/*
 * Binds popup_game_detail_review, exposing three TextViews and three plain Views under a
 * ConstraintLayout root. inflate creates the hierarchy and hands it to bind. bind looks up each id
 * in a fixed order and either returns a binding holding all six views or throws, naming the first
 * id it did not find. PopupGameReviewBinding declares the same fields and looks up the same ids,
 * but over popup_game_review, so an instance of one cannot stand in for the other.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PopupGameDetailReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReviewPopupsReport;

  @NonNull
  public final TextView tvReviewPopupsShield;

  @NonNull
  public final TextView tvReviewPopupsShieldPerson;

  /**
   * These three fields are plain View, so any view class with the matching id is accepted.
   */
  @NonNull
  public final View vReviewPopupsContent;

  @NonNull
  public final View vReviewPopupsLine;

  @NonNull
  public final View vReviewPopupsLinePerson;

  /**
   * Argument order in bind must match this parameter list; swapping two TextViews or two Views
   * would still compile.
   */
  private PopupGameDetailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReviewPopupsReport, @NonNull TextView tvReviewPopupsShield,
      @NonNull TextView tvReviewPopupsShieldPerson, @NonNull View vReviewPopupsContent,
      @NonNull View vReviewPopupsLine, @NonNull View vReviewPopupsLinePerson) {
    this.rootView = rootView;
    this.tvReviewPopupsReport = tvReviewPopupsReport;
    this.tvReviewPopupsShield = tvReviewPopupsShield;
    this.tvReviewPopupsShieldPerson = tvReviewPopupsShieldPerson;
    this.vReviewPopupsContent = vReviewPopupsContent;
    this.vReviewPopupsLine = vReviewPopupsLine;
    this.vReviewPopupsLinePerson = vReviewPopupsLinePerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_game_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameDetailReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so breaking out leaves it holding the failed id. Example:
    // if v_review_popups_line is absent after the first four views were found, id holds
    // R.id.v_review_popups_line and v_review_popups_line_person is never searched for.
    missingId: {
      id = R.id.tv_review_popups_report;
      TextView tvReviewPopupsReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPopupsReport == null) {
        break missingId;
      }

      id = R.id.tv_review_popups_shield;
      TextView tvReviewPopupsShield = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPopupsShield == null) {
        break missingId;
      }

      id = R.id.tv_review_popups_shield_person;
      TextView tvReviewPopupsShieldPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPopupsShieldPerson == null) {
        break missingId;
      }

      id = R.id.v_review_popups_content;
      View vReviewPopupsContent = ViewBindings.findChildViewById(rootView, id);
      if (vReviewPopupsContent == null) {
        break missingId;
      }

      id = R.id.v_review_popups_line;
      View vReviewPopupsLine = ViewBindings.findChildViewById(rootView, id);
      if (vReviewPopupsLine == null) {
        break missingId;
      }

      id = R.id.v_review_popups_line_person;
      View vReviewPopupsLinePerson = ViewBindings.findChildViewById(rootView, id);
      if (vReviewPopupsLinePerson == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopupGameDetailReviewBinding((ConstraintLayout) rootView, tvReviewPopupsReport,
          tvReviewPopupsShield, tvReviewPopupsShieldPerson, vReviewPopupsContent, vReviewPopupsLine,
          vReviewPopupsLinePerson);
    }
    // The resource name of the failing id, rather than its number, ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
