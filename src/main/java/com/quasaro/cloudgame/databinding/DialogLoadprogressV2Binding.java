/*
 * Binds the dialog_loadprogress_v2 layout, a LinearLayout root holding a ConstraintLayout field
 * named linearLayout and a progress bar. It uses the same two ids as DialogLoadprogressBinding but
 * has no message text view. inflate creates the layout and passes its root to bind, which requires
 * both children.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DialogLoadprogressV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Reached only through bind, after both lookups return non-null.
   */
  private DialogLoadprogressV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadprogressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadprogressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns its own root. When
    // attachToParent is true, addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loadprogress_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadprogressV2Binding bind(@NonNull View rootView) {
    int id;
    // The two ids are checked in order. id always holds the one just tried, so after a break it
    // names the missing view.
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only once both children are found.
      return new DialogLoadprogressV2Binding((LinearLayout) rootView, linearLayout, progressBar1);
    }
    // Throws with the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
