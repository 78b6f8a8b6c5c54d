/*
 * Binds the item_share layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which finds the two required children and stores them with the root. The constructor is
 * called only from bind, so an instance always has all three references set.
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

/**
 * 分享
 */
public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShareIcon;

  @NonNull
  public final AppCompatTextView tvShareName;

  private ItemShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShareIcon, @NonNull AppCompatTextView tvShareName) {
    this.rootView = rootView;
    this.ivShareIcon = ivShareIcon;
    this.tvShareName = tvShareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root carries no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first id that yields null exits the block.
    // getResourceName then turns that id into its full resource name for the NullPointerException
    // message.
    missingId: {
      id = R.id.iv_share_icon;
      AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      AppCompatTextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemShareBinding((ConstraintLayout) rootView, ivShareIcon, tvShareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
