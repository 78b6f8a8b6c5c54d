/*
 * Gives typed access to the edit_profile_activity layout's views, including a nested binding for
 * an included top bar. bind looks up five children by id in order. The ic_top view is wrapped by
 * CatoCommentTopBinding.bind before the next lookup, so that binding is built as part of this one.
 * The first missing id ends the lookups and appears in the exception message; otherwise the
 * private constructor stores all five with the ConstraintLayout root.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class EditProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Holds the nested binding for ic_top, not the included view itself.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View vIcon;

  private EditProfileActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull CatoCommentTopBinding icTop, @NonNull ImageFilterView ivIcon,
      @NonNull AppCompatTextView tvSave, @NonNull View vIcon) {
    this.rootView = rootView;
    this.etName = etName;
    this.icTop = icTop;
    this.ivIcon = ivIcon;
    this.tvSave = tvSave;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Looked up as a plain View because the id belongs to an included layout, whose contents are
      // wrapped by their own binding.
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Runs before iv_icon is looked up, so any exception thrown by the nested bind surfaces
      // ahead of a missing iv_icon.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The root cast comes last, after all five lookups and the nested bind.
      return new EditProfileActivityBinding((ConstraintLayout) rootView, etName, binding_icTop,
          ivIcon, tvSave, vIcon);
    }
    // Reached only when a lookup broke out. The message names that view, e.g.
    // "com.quasaro.cloudgame:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
