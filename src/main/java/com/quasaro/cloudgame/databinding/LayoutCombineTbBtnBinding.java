/*
 * Binds layout_combine_tb_btn, a ConstraintLayout with background and icon images, name, sequence
 * and title text views, and two Guideline views. inflate builds the tree and delegates to bind,
 * which resolves all seven children in field order. It aborts on the first absent id with a
 * NullPointerException naming it. Only bind calls the private constructor, so an instance exists
 * only when every child was found.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class LayoutCombineTbBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView combineKeyboardBg;

  @NonNull
  public final ImageView combineKeyboardIcon;

  @NonNull
  public final TextView combineKeyboardName;

  @NonNull
  public final TextView combineKeyboardSequence;

  @NonNull
  public final TextView combineKeyboardTitle;

  /**
   * Guidelines are views in the tree, so they are looked up and required like any other child; a
   * layout without them fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  private LayoutCombineTbBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView combineKeyboardBg, @NonNull ImageView combineKeyboardIcon,
      @NonNull TextView combineKeyboardName, @NonNull TextView combineKeyboardSequence,
      @NonNull TextView combineKeyboardTitle, @NonNull Guideline guideline,
      @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.combineKeyboardBg = combineKeyboardBg;
    this.combineKeyboardIcon = combineKeyboardIcon;
    this.combineKeyboardName = combineKeyboardName;
    this.combineKeyboardSequence = combineKeyboardSequence;
    this.combineKeyboardTitle = combineKeyboardTitle;
    this.guideline = guideline;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCombineTbBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCombineTbBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent, when given, still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.layout_combine_tb_btn, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCombineTbBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.combine_keyboard_bg;
      ImageView combineKeyboardBg = ViewBindings.findChildViewById(rootView, id);
      if (combineKeyboardBg == null) {
        break missingId;
      }

      id = R.id.combine_keyboard_icon;
      ImageView combineKeyboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (combineKeyboardIcon == null) {
        break missingId;
      }

      id = R.id.combine_keyboard_name;
      TextView combineKeyboardName = ViewBindings.findChildViewById(rootView, id);
      if (combineKeyboardName == null) {
        break missingId;
      }

      id = R.id.combine_keyboard_sequence;
      TextView combineKeyboardSequence = ViewBindings.findChildViewById(rootView, id);
      if (combineKeyboardSequence == null) {
        break missingId;
      }

      id = R.id.combine_keyboard_title;
      TextView combineKeyboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (combineKeyboardTitle == null) {
        break missingId;
      }

      // Ids are checked in the constructor's argument order, so with only the guidelines missing,
      // the images and texts pass and the message names guideline, not guideline2.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutCombineTbBtnBinding((ConstraintLayout) rootView, combineKeyboardBg,
          combineKeyboardIcon, combineKeyboardName, combineKeyboardSequence, combineKeyboardTitle,
          guideline, guideline2);
    }
    // id still holds the failed lookup, and getResourceName turns it into its "package:id/name"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
