/*
 * Binds the dlg_app_change_type layout to typed fields: the inflate overloads build the view tree
 * and pass it to bind, which finds three ImageView and four AppCompatTextView children by ID and
 * builds the holder only when all seven are present. If the root lacks any of them, bind throws a
 * NullPointerException naming that ID, so callers never receive a partly filled instance.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DlgAppChangeTypeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectFormalmente;

  @NonNull
  public final ImageView ivSelectTest;

  @NonNull
  public final ImageView ivSelectYfb;

  @NonNull
  public final AppCompatTextView tvFormalmente;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final AppCompatTextView tvYfb;

  private DlgAppChangeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectFormalmente, @NonNull ImageView ivSelectTest,
      @NonNull ImageView ivSelectYfb, @NonNull AppCompatTextView tvFormalmente,
      @NonNull AppCompatTextView tvRestart, @NonNull AppCompatTextView tvTest,
      @NonNull AppCompatTextView tvYfb) {
    this.rootView = rootView;
    this.ivSelectFormalmente = ivSelectFormalmente;
    this.ivSelectTest = ivSelectTest;
    this.ivSelectYfb = ivSelectYfb;
    this.tvFormalmente = tvFormalmente;
    this.tvRestart = tvRestart;
    this.tvTest = tvTest;
    this.tvYfb = tvYfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAppChangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater ignores the layout params declared on the XML root,
    // and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAppChangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // attaching is done separately below; setting attachToParent to true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_app_change_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAppChangeTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_select_formalmente;
      ImageView ivSelectFormalmente = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFormalmente == null) {
        break missingId;
      }

      id = R.id.iv_select_test;
      ImageView ivSelectTest = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTest == null) {
        break missingId;
      }

      id = R.id.iv_select_yfb;
      ImageView ivSelectYfb = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYfb == null) {
        break missingId;
      }

      id = R.id.tv_formalmente;
      AppCompatTextView tvFormalmente = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalmente == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      AppCompatTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_yfb;
      AppCompatTextView tvYfb = ViewBindings.findChildViewById(rootView, id);
      if (tvYfb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with ClassCastException even after every child was found.
      return new DlgAppChangeTypeBinding((ConstraintLayout) rootView, ivSelectFormalmente,
          ivSelectTest, ivSelectYfb, tvFormalmente, tvRestart, tvTest, tvYfb);
    }
    // Reached only through a break, when id still holds the ID of the lookup that just failed; for
    // example, if tv_restart is missing, the three ImageViews and tv_formalmente were found and id
    // is R.id.tv_restart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
