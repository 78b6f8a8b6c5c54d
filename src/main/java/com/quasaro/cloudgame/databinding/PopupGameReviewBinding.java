/*
 * Binds popup_game_review, exposing three TextViews and three plain Views under a ConstraintLayout
 * root. Both inflate overloads pass the inflated root to bind. bind checks the six ids in a fixed
 * order, returning a filled binding or throwing for the first one absent. The fields and id
 * lookups match PopupGameDetailReviewBinding, but the layout inflated here is a different
 * resource.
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

public final class PopupGameReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReviewPopupsReport;

  @NonNull
  public final TextView tvReviewPopupsShield;

  @NonNull
  public final TextView tvReviewPopupsShieldPerson;

  /**
   * Plain View fields accept a view of any class carrying the matching id.
   */
  @NonNull
  public final View vReviewPopupsContent;

  @NonNull
  public final View vReviewPopupsLine;

  @NonNull
  public final View vReviewPopupsLinePerson;

  /**
   * bind must pass arguments in this order; because several parameters share a type, a mix-up
   * would compile and bind the wrong view.
   */
  private PopupGameReviewBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupGameReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only shapes the layout params; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_game_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves the missing id in it. Example: if
    // tv_review_popups_shield is absent, id holds R.id.tv_review_popups_shield, and the four
    // lookups after it never run.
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
      return new PopupGameReviewBinding((ConstraintLayout) rootView, tvReviewPopupsReport,
          tvReviewPopupsShield, tvReviewPopupsShieldPerson, vReviewPopupsContent, vReviewPopupsLine,
          vReviewPopupsLinePerson);
    }
    // A readable resource name for the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
