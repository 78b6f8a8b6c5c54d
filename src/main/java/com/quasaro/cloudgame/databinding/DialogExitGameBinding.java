/*
 * Provides typed fields for the views of the dialog_exit_game layout: an outer ConstraintLayout
 * root, a nested RadiusConstraintLayout, a RadiusFrameLayout, a LinearLayout, one ImageView and
 * four TextViews. Either inflate method builds the layout and passes it to bind, or a caller binds
 * an existing view directly. bind searches beneath the root for eight ids in alphabetical order
 * and throws on the first one missing, so a constructed binding has every field set.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusConstraintLayout;
import com.android.common.widget.radius.RadiusFrameLayout;
import com.quasaro.cloudgame.R;

public final class DialogExitGameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is distinct from exitGameDialogLayout, which is a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout exitGameAdContainer;

  @NonNull
  public final RadiusConstraintLayout exitGameDialogLayout;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final ImageView tipClose;

  @NonNull
  public final TextView tipConfirm;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final LinearLayout tipContentLayout;

  @NonNull
  public final TextView tipTitle;

  /**
   * Takes all nine views already resolved by bind and only stores them.
   */
  private DialogExitGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout exitGameAdContainer,
      @NonNull RadiusConstraintLayout exitGameDialogLayout, @NonNull TextView tipCancel,
      @NonNull ImageView tipClose, @NonNull TextView tipConfirm, @NonNull TextView tipContent,
      @NonNull LinearLayout tipContentLayout, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.exitGameAdContainer = exitGameAdContainer;
    this.exitGameDialogLayout = exitGameDialogLayout;
    this.tipCancel = tipCancel;
    this.tipClose = tipClose;
    this.tipConfirm = tipConfirm;
    this.tipContent = tipContent;
    this.tipContentLayout = tipContentLayout;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The explicit addView then attaches it, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the subtrees under rootView, so it finds views nested at any
      // depth below the root, not only its direct children.
      id = R.id.exit_game_ad_container;
      RadiusFrameLayout exitGameAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitGameAdContainer == null) {
        break missingId;
      }

      id = R.id.exit_game_dialog_layout;
      RadiusConstraintLayout exitGameDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitGameDialogLayout == null) {
        break missingId;
      }

      id = R.id.tip_cancel;
      TextView tipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipCancel == null) {
        break missingId;
      }

      id = R.id.tip_close;
      ImageView tipClose = ViewBindings.findChildViewById(rootView, id);
      if (tipClose == null) {
        break missingId;
      }

      id = R.id.tip_confirm;
      TextView tipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipConfirm == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_content_layout;
      // If tip_content is present but tip_content_layout is not, bind fails here with id naming
      // tip_content_layout, and tip_title is never checked.
      LinearLayout tipContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipContentLayout == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout or a subclass of it; other root types fail this
      // cast.
      return new DialogExitGameBinding((ConstraintLayout) rootView, exitGameAdContainer,
          exitGameDialogLayout, tipCancel, tipClose, tipConfirm, tipContent, tipContentLayout,
          tipTitle);
    }
    // Reached only via break. The thrown NullPointerException carries the resource name, such as
    // one ending in id/tip_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
