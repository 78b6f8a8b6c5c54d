/*
 * Maps the dialog_edit_name_save layout onto typed fields: a RadiusConstraintLayout root, two
 * TextView buttons, an EditText, a RadiusFrameLayout and two TextViews found through framework
 * ids. inflate creates the hierarchy and passes it to bind. bind resolves each child in
 * declaration order and builds the binding only if all six exist; otherwise it throws, naming the
 * first missing id.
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
import com.android.common.widget.radius.RadiusFrameLayout;
import com.quasaro.cloudgame.R;

public final class DialogEditNameSaveBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etProgramName;

  @NonNull
  public final RadiusFrameLayout flContent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking each argument; the fields are final and set once.
   */
  private DialogEditNameSaveBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull EditText etProgramName,
      @NonNull RadiusFrameLayout flContent, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etProgramName = etProgramName;
    this.flContent = flContent;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root. Whether the view joins
    // the parent is decided by the flag below, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_edit_name_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.fl_content;
      RadiusFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // From here on the ids are framework ones, so a failure reports android:id/text1 or
      // android:id/title rather than a name in the app's package.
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

      // The root must be a RadiusConstraintLayout; a layout with another root class fails this
      // cast.
      return new DialogEditNameSaveBinding((RadiusConstraintLayout) rootView, btnCancel, btnSure,
          etProgramName, flContent, text1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
