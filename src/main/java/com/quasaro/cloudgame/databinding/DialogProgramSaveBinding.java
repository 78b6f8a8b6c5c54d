/*
 * Binds the dialog_program_save layout, whose root is a RadiusConstraintLayout. The layout holds
 * cancel and confirm text views, a program-name input and two text views with platform ids. Either
 * inflate overload creates the layout and hands the root to bind. bind resolves five children by
 * id in a fixed order and throws on the first one missing.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusConstraintLayout;
import com.quasaro.cloudgame.R;

public final class DialogProgramSaveBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etProgramName;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all five children are found, so every field is non-null.
   */
  private DialogProgramSaveBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull EditText etProgramName,
      @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etProgramName = etProgramName;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_program_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramSaveBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. The app ids
    // btn_cancel, btn_sure and et_program_name are checked before the two platform ids.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_program_name;
      EditText etProgramName = ViewBindings.findChildViewById(rootView, id);
      if (etProgramName == null) {
        break missingId;
      }

      // text1 and title use android.R.id values rather than the app's R.id. The layout must
      // declare them with the android: id prefix.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RadiusConstraintLayout only after every lookup succeeds. A root of
      // another type throws ClassCastException here.
      return new DialogProgramSaveBinding((RadiusConstraintLayout) rootView, btnCancel, btnSure,
          etProgramName, text1, title);
    }
    // For the platform ids the resource name comes from the android package, so a missing title
    // yields a message ending in android:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
