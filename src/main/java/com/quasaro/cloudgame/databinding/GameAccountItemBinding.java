/*
 * Binds the game_account_item layout: two text views, three image views and a content view under a
 * ConstraintLayout root. A caller can inflate it, optionally attaching it to a parent, or bind an
 * existing view. Either way bind looks up the six ids in declaration order and builds the binding
 * only once all are present. When one is absent, the exception names the first id that failed.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view found under the id account; the field keeps the id's name unchanged.
   */
  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Plain View found under v_content; no more specific type is assumed.
   */
  @NonNull
  public final View vContent;

  private GameAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView account, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView name, @NonNull View vContent) {
    this.rootView = rootView;
    this.account = account;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.name = name;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView when attachToParent
    // is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.game_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameAccountItemBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so a break carries the failing id out of the labeled block.
    int id;
    missingId: {
      id = R.id.account;
      AppCompatTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new GameAccountItemBinding((ConstraintLayout) rootView, account, ivDelete, ivEdit,
          ivIcon, name, vContent);
    }
    // Example: if account, iv_delete and iv_edit resolve but iv_icon is missing, id is
    // R.id.iv_icon when the block exits. name and v_content are then never looked up, and the
    // message ends with iv_icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
