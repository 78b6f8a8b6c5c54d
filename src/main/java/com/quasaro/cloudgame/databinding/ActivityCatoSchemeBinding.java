/*
 * View binding for activity_cato_scheme: inflate creates the view tree and passes it to bind,
 * which finds the one required ProgressBar and pairs it with the ConstraintLayout root. If
 * progressBar1 is missing, bind throws a NullPointerException carrying that id's resource name, so
 * every instance has a non-null progressBar1.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ActivityCatoSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  private ActivityCatoSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatoSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatoSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to the parent by hand only when asked,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_cato_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatoSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup; any failure here sends control past the return to the error path.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, or a ClassCastException follows.
      return new ActivityCatoSchemeBinding((ConstraintLayout) rootView, progressBar1);
    }
    // id still holds progressBar1's id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
