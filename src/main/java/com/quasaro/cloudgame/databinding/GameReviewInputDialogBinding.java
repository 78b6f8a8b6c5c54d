/*
 * Gives typed access to the views of the game_review_input_dialog layout: an edit text, a rounded
 * image view and four plain views under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by ID in a fixed order and builds
 * the instance only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing ID, so a caller gets either a fully populated binding or none.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;

public final class GameReviewInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReplyContent;

  @NonNull
  public final RadiusImageView rivMyImg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vOut;

  private GameReviewInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReplyContent, @NonNull RadiusImageView rivMyImg,
      @NonNull View vBottom, @NonNull View vEmpty, @NonNull View vLine, @NonNull View vOut) {
    this.rootView = rootView;
    this.etReplyContent = etReplyContent;
    this.rivMyImg = rivMyImg;
    this.vBottom = vBottom;
    this.vEmpty = vEmpty;
    this.vLine = vLine;
    this.vOut = vOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameReviewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameReviewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching is
    // left to the check below. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.game_review_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameReviewInputDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was not found. For example, if riv_my_img is absent, the edit text already found is
    // dropped and the error names riv_my_img.
    missingId: {
      id = R.id.et_reply_content;
      AppCompatEditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContent == null) {
        break missingId;
      }

      id = R.id.riv_my_img;
      RadiusImageView rivMyImg = ViewBindings.findChildViewById(rootView, id);
      if (rivMyImg == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_out;
      View vOut = ViewBindings.findChildViewById(rootView, id);
      if (vOut == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new GameReviewInputDialogBinding((ConstraintLayout) rootView, etReplyContent,
          rivMyImg, vBottom, vEmpty, vLine, vOut);
    }
    // Turns the numeric ID left in id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
