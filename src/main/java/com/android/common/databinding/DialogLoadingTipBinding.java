/*
 * Wraps the dialog_loading_tip layout: a refresh button, two image views and a tips text under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, or a caller passes an
 * existing root to bind directly. bind finds each child by id and fails on the first one missing.
 */
package com.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.R;

/**
 * Binding for R.layout.dialog_loading_tip. llContent and the root are the same LinearLayout.
 */
public final class DialogLoadingTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final AppCompatImageView ivLoad;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogLoadingTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRefresh, @NonNull AppCompatImageView ivLoad,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivLoad = ivLoad;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the view passed to bind is the layout root
    // in both cases.
    View root = inflater.inflate(R.layout.dialog_loading_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_refresh, iv_load, iv_logo, then tv_tips. The first null ends the block
      // with id set to that view's id.
      id = R.id.btn_refresh;
      AppCompatButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_load;
      AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // llContent needs no lookup because it is the root. This cast throws ClassCastException if
      // the root is not a LinearLayout, even after the first three lookups succeeded.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView and llContent receive the same object, so getRoot() and llContent refer to one
      // view.
      return new DialogLoadingTipBinding((LinearLayout) rootView, btnRefresh, ivLoad, ivLogo,
          llContent, tvTips);
    }
    // For example, a tree lacking only iv_logo reaches here with id equal to R.id.iv_logo, and
    // that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
