/*
 * Binds layout_add_circle_wheel, a ConstraintLayout root with a close image, merge, split and
 * title text views, and one child kept only as a plain View. inflate creates the tree and defers
 * to bind, which resolves the five children in a fixed order and stops at the first absent one.
 * The private constructor is reached only after all five are found, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class LayoutAddCircleWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameMouseAddCwClose;

  @NonNull
  public final TextView gameMouseAddCwMerge;

  @NonNull
  public final TextView gameMouseAddCwSplit;

  @NonNull
  public final TextView gameMouseAddCwTitle;

  /**
   * Typed as View, so any widget class that carries this id passes the lookup.
   */
  @NonNull
  public final View gameMouseAddCwTopLayout;

  private LayoutAddCircleWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameMouseAddCwClose, @NonNull TextView gameMouseAddCwMerge,
      @NonNull TextView gameMouseAddCwSplit, @NonNull TextView gameMouseAddCwTitle,
      @NonNull View gameMouseAddCwTopLayout) {
    this.rootView = rootView;
    this.gameMouseAddCwClose = gameMouseAddCwClose;
    this.gameMouseAddCwMerge = gameMouseAddCwMerge;
    this.gameMouseAddCwSplit = gameMouseAddCwSplit;
    this.gameMouseAddCwTitle = gameMouseAddCwTitle;
    this.gameMouseAddCwTopLayout = gameMouseAddCwTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCircleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCircleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_circle_wheel, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCircleWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several
      // children are missing: with both close and title absent, the message names
      // game_mouse_add_cw_close.
      id = R.id.game_mouse_add_cw_close;
      ImageView gameMouseAddCwClose = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseAddCwClose == null) {
        break missingId;
      }

      id = R.id.game_mouse_add_cw_merge;
      TextView gameMouseAddCwMerge = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseAddCwMerge == null) {
        break missingId;
      }

      id = R.id.game_mouse_add_cw_split;
      TextView gameMouseAddCwSplit = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseAddCwSplit == null) {
        break missingId;
      }

      id = R.id.game_mouse_add_cw_title;
      TextView gameMouseAddCwTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseAddCwTitle == null) {
        break missingId;
      }

      id = R.id.game_mouse_add_cw_top_layout;
      View gameMouseAddCwTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameMouseAddCwTopLayout == null) {
        break missingId;
      }

      return new LayoutAddCircleWheelBinding((ConstraintLayout) rootView, gameMouseAddCwClose,
          gameMouseAddCwMerge, gameMouseAddCwSplit, gameMouseAddCwTitle, gameMouseAddCwTopLayout);
    }
    // getResourceName gives the full "package:id/name" form of the failed id, so the exception
    // text identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
