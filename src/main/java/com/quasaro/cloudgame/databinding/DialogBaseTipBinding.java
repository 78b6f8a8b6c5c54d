/*
 * Binds the dialog_base_tip layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * Both inflate overloads end in bind, which resolves six ids in order. It either returns a binding
 * exposing them as public fields or throws, naming the first one not found.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DialogBaseTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tipClose;

  /**
   * A LinearLayout nested inside the root and distinct from rootView; the caller can change the
   * views inside it through this field.
   */
  @NonNull
  public final LinearLayout tipContentLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is the only caller; it passes each view only after it has proved non-null.
   */
  private DialogBaseTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipClose,
      @NonNull LinearLayout tipContentLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tipClose = tipClose;
    this.tipContentLayout = tipContentLayout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects layout parameters. Adding to the parent happens below and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTipBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    // Checks run tip_close, tip_content_layout, tv_cancel, tv_content, tv_sure, tv_title. For
    // example, a layout missing only tv_sure passes four lookups and exits with id set to
    // R.id.tv_sure.
    missingId: {
      ImageView tipClose = ViewBindings.findChildViewById(rootView, R.id.tip_close);
      if (tipClose == null) {
        id = R.id.tip_close;
        break missingId;
      }

      LinearLayout tipContentLayout = ViewBindings.findChildViewById(rootView, R.id.tip_content_layout);
      if (tipContentLayout == null) {
        id = R.id.tip_content_layout;
        break missingId;
      }

      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws ClassCastException for any other root
      // type.
      return new DialogBaseTipBinding((LinearLayout) rootView, tipClose, tipContentLayout, tvCancel,
          tvContent, tvSure, tvTitle);
    }
    // Reaching here means a break fired, so id was assigned. The error is thrown as a
    // NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
