/*
 * Looks up the eight views of the share_dialog layout, three image buttons and five text views,
 * and keeps them in final fields next to the ConstraintLayout root. Callers either inflate, which
 * creates the view tree and then binds it, or call bind on a tree they already hold. bind is the
 * only caller of the private constructor, so every field is set once and is non-null. Lookups run
 * in a fixed order and stop at the first absent ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnTiktok;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvShareTip;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvTiktok;

  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCopy,
      @NonNull ImageButton btnMore, @NonNull ImageButton btnTiktok,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvShareTip, @NonNull AppCompatTextView tvShareTitle,
      @NonNull AppCompatTextView tvTiktok) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnMore = btnMore;
    this.btnTiktok = btnTiktok;
    this.tvCopy = tvCopy;
    this.tvMore = tvMore;
    this.tvShareTip = tvShareTip;
    this.tvShareTitle = tvShareTitle;
    this.tvTiktok = tvTiktok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted unless attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these blocks decides which ID is reported. For example, if btn_copy and
      // btn_more are found but btn_tiktok is missing, id still holds R.id.btn_tiktok when the
      // break runs, and the later text views are never looked up.
      id = R.id.btn_copy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_tiktok;
      ImageButton btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      AppCompatTextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_tiktok;
      AppCompatTextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktok == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after all eight lookups have succeeded.
      return new ShareDialogBinding((ConstraintLayout) rootView, btnCopy, btnMore, btnTiktok,
          tvCopy, tvMore, tvShareTip, tvShareTitle, tvTiktok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
