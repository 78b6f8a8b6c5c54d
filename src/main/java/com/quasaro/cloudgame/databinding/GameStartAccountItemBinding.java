/*
 * Gives typed access to one row of the game_start_account_item layout: three image views, three
 * text views and a plain content view under a ConstraintLayout root. inflate creates a fresh row
 * and passes its root to bind; bind can also be called directly on a row that has already been
 * inflated. Every child must be present, because bind aborts at the first missing ID with an
 * exception that names it.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameStartAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivPlatformIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final View vContent;

  private GameStartAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivPlatformIcon,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountName, @NonNull AppCompatTextView tvAdd, @NonNull View vContent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPlatformIcon = ivPlatformIcon;
    this.ivSelect = ivSelect;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAdd = tvAdd;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameStartAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned row therefore lacks layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStartAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is always false, so the inflater returns this layout's root.
    // Attachment happens only through addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_start_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStartAccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The seven IDs are checked in this order, each stored in id first. If iv_add and
      // iv_platform_icon exist but iv_select does not, the block breaks there and the message
      // names iv_select.
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      AppCompatImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Construction happens only when no lookup broke out. The cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new GameStartAccountItemBinding((ConstraintLayout) rootView, ivAdd, ivPlatformIcon,
          ivSelect, tvAccount, tvAccountName, tvAdd, vContent);
    }
    // getResourceName converts the numeric ID left in id into its readable package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
