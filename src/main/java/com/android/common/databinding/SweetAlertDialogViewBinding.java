/*
 * Wraps the sweet_alert_dialog_view layout: a FrameLayout root with title and message texts, left
 * and right texts, and a divider view. inflate either creates a detached tree or also adds it to a
 * parent, then hands the root to bind. bind finds all five children by id and casts the root. Any
 * missing child ends the search and throws with that child's resource name.
 */
package com.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.R;

/**
 * Binding for R.layout.sweet_alert_dialog_view, with a FrameLayout root and five required child
 * views.
 */
public final class SweetAlertDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogLeftTxt;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogRightTxt;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private SweetAlertDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogLeftTxt, @NonNull View dialogLine, @NonNull TextView dialogRightTxt,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogLeftTxt = dialogLeftTxt;
    this.dialogLine = dialogLine;
    this.dialogRightTxt = dialogRightTxt;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SweetAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SweetAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; attaching, if
    // requested, is a separate addView.
    View root = inflater.inflate(R.layout.sweet_alert_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SweetAlertDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in the order left text, line, right text, message, title. If the
      // right text and the title are both missing, the message names dialog_right_txt.
      id = R.id.dialog_left_txt;
      TextView dialogLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftTxt == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      // dialogLine is typed as plain View, so any view with id dialog_line satisfies the lookup.
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_right_txt;
      TextView dialogRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only when all five children were found.
      return new SweetAlertDialogViewBinding((FrameLayout) rootView, dialogLeftTxt, dialogLine,
          dialogRightTxt, tvDialogMessage, tvDialogTitle);
    }
    // When control falls out of the labelled block, id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
