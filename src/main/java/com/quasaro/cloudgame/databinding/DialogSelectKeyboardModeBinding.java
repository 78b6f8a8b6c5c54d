/*
 * Binds the dialog_select_keyboard_mode layout, whose root is a ConstraintLayout, to an object
 * holding one typed, final reference per required child view. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up all six children by id and either returns a
 * filled holder or throws, naming the first id it could not find. Callers then read views from the
 * fields instead of searching the tree again.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DialogSelectKeyboardModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView tvGameMouse;

  @NonNull
  public final TextView tvGamePad;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final AppCompatTextView tvUid;

  /**
   * Private, so instances only come from bind, after every argument has been checked against null.
   */
  private DialogSelectKeyboardModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull TextView tvGameMouse,
      @NonNull TextView tvGamePad, @NonNull TextView tvGameTitle,
      @NonNull AppCompatTextView tvUid) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.tvGameMouse = tvGameMouse;
    this.tvGamePad = tvGamePad;
    this.tvGameTitle = tvGameTitle;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectKeyboardModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectKeyboardModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so that the root's layout params are built
    // for that parent, while attaching is done below by hand; bind therefore always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_keyboard_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectKeyboardModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // icon1 and icon2 are platform ids from android.R, so a failure on them is reported under
      // the android package, not the app's.
      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.tv_game_mouse;
      TextView tvGameMouse = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMouse == null) {
        break missingId;
      }

      id = R.id.tv_game_pad;
      TextView tvGamePad = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePad == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      return new DialogSelectKeyboardModeBinding((ConstraintLayout) rootView, icon1, icon2,
          tvGameMouse, tvGamePad, tvGameTitle, tvUid);
    }
    // Reached only by a break, so id still holds the failing lookup; getResourceName turns it into
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
