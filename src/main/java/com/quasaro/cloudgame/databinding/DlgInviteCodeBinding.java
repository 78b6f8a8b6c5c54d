/*
 * Binds dlg_invite_code to typed fields: an AppCompatEditText input, several TextViews, a
 * StrokeTextV2View title, a plain View and a ConstraintLayout Layer. Inflation always goes through
 * bind, which checks eight child IDs in a fixed order. bind either builds the holder or throws a
 * NullPointerException for the first ID not found. Every public field is final and non-null once
 * an instance exists.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.StrokeTextV2View;
import com.quasaro.cloudgame.R;

public final class DlgInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final StrokeTextV2View tvTitle;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * A ConstraintLayout Layer helper; rotation, scale and translation set on it are applied to the
   * views it references.
   */
  @NonNull
  public final Layer vContent;

  private DlgInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvError,
      @NonNull TextView tvSure, @NonNull StrokeTextV2View tvTitle, @NonNull View vBottom,
      @NonNull Layer vContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's XML layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's own root rather than the parent;
    // attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dlg_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgInviteCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves this block with id set to the ID whose lookup returned null, which the
    // code after the block turns into the message.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextV2View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_content;
      Layer vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a root of another type throws
      // ClassCastException here.
      return new DlgInviteCodeBinding((ConstraintLayout) rootView, etContent, tvCancel, tvDesc,
          tvError, tvSure, tvTitle, vBottom, vContent);
    }
    // For example, with et_content through tv_title present and v_bottom absent, the break happens
    // while id is R.id.v_bottom, so v_content is never looked up and v_bottom is the name resolved
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
