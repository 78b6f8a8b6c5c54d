/*
 * Binds activity_lanlatia_back: inflate creates the tree and bind resolves progressBar1 and then
 * tv_message before calling the private constructor. The first id it cannot find stops the lookups
 * and is reported in a NullPointerException.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * View binding for activity_lanlatia_back. It holds two required views, and the root is a
 * ConstraintLayout.
 */
public final class ActivityLanlatiaBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Plain TextView field; what it shows is set by the code that owns this binding.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityLanlatiaBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar1, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanlatiaBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanlatiaBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lanlatia_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanlatiaBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so if both views were missing the error would name
      // progressBar1.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Reached only once progressBar1 was found; a missing tv_message now sets id for the
      // message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, matching the field type of rootView.
      return new ActivityLanlatiaBackBinding((ConstraintLayout) rootView, progressBar1, tvMessage);
    }
    // Reached only through a break; the resource name shows which of the two ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
