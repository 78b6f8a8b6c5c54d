/*
 * Binds the review dialog layout, which holds a RatingBar, an edit field, several text views and
 * two plain views. inflate inflates the layout and hands the root to bind, which looks up seven
 * required children by id, in order, and passes them to the private constructor. If any child is
 * missing, bind stops at that one and throws with its resource name, so a returned binding has
 * every field non-null.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * @Desc: 评论界面
 */

public final class GameReviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReview;

  @NonNull
  public final RatingBar rbReviewRatingbar;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vContent;

  private GameReviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReview, @NonNull RatingBar rbReviewRatingbar,
      @NonNull TextView tvReview, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull View vBg, @NonNull View vContent) {
    this.rootView = rootView;
    this.etReview = etReview;
    this.rbReviewRatingbar = rbReviewRatingbar;
    this.tvReview = tvReview;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.game_review_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameReviewDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent view, and the
    // remaining views are not searched.
    missingId: {
      id = R.id.et_review;
      AppCompatEditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.rb_review_ratingbar;
      RatingBar rbReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (rbReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new GameReviewDialogBinding((ConstraintLayout) rootView, etReview, rbReviewRatingbar,
          tvReview, tvSend, tvTitle, vBg, vContent);
    }
    // Example: with v_bg missing, the first five lookups pass, the sixth breaks out, and the
    // message gives v_bg's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
