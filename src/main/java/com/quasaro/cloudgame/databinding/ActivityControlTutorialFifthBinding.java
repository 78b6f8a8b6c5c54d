/*
 * Binds the fifth tutorial step layout to typed fields; ActivityControlTutorialBinding.bind uses
 * it for the view with ID in_step_fifth. inflate builds the tree from
 * R.layout.activity_control_tutorial_fifth and passes its root to bind. bind checks four required
 * children in order and builds the binding through the private constructor, throwing at the first
 * child that is missing.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ActivityControlTutorialFifthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is the included layout's root cast to ConstraintLayout, not a
   * child found by ID.
   */
  @NonNull
  public final ConstraintLayout clControlFifthContent;

  @NonNull
  public final AppCompatTextView ivTutorialFifthKeyboard;

  @NonNull
  public final AppCompatImageView ivTutorialFifthMenu;

  @NonNull
  public final AppCompatTextView tvTutorialFifthKeyboard;

  @NonNull
  public final AppCompatTextView tvTutorialFifthMenu;

  private ActivityControlTutorialFifthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControlFifthContent,
      @NonNull AppCompatTextView ivTutorialFifthKeyboard,
      @NonNull AppCompatImageView ivTutorialFifthMenu,
      @NonNull AppCompatTextView tvTutorialFifthKeyboard,
      @NonNull AppCompatTextView tvTutorialFifthMenu) {
    this.rootView = rootView;
    this.clControlFifthContent = clControlFifthContent;
    this.ivTutorialFifthKeyboard = ivTutorialFifthKeyboard;
    this.ivTutorialFifthMenu = ivTutorialFifthMenu;
    this.tvTutorialFifthKeyboard = tvTutorialFifthKeyboard;
    this.tvTutorialFifthMenu = tvTutorialFifthMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlTutorialFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlTutorialFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View the layout root. Attaching is done by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_control_tutorial_fifth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlTutorialFifthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing child can be reported.
      ConstraintLayout clControlFifthContent = (ConstraintLayout) rootView;

      id = R.id.iv_tutorial_fifth_keyboard;
      // Declared as AppCompatTextView, so the view under this ID must be one, or the assignment
      // throws ClassCastException.
      AppCompatTextView ivTutorialFifthKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialFifthKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_fifth_menu;
      AppCompatImageView ivTutorialFifthMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialFifthMenu == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_fifth_keyboard;
      AppCompatTextView tvTutorialFifthKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialFifthKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_fifth_menu;
      AppCompatTextView tvTutorialFifthMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialFifthMenu == null) {
        break missingId;
      }

      return new ActivityControlTutorialFifthBinding((ConstraintLayout) rootView,
          clControlFifthContent, ivTutorialFifthKeyboard, ivTutorialFifthMenu,
          tvTutorialFifthKeyboard, tvTutorialFifthMenu);
    }
    // Example: if only tv_tutorial_fifth_menu is absent, the first three checks pass and id holds
    // R.id.tv_tutorial_fifth_menu at the break. The message then ends with
    // com.quasaro.cloudgame:id/tv_tutorial_fifth_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
