/*
 * Inflates item_game_control, or wraps an existing instance, and resolves an icon image view and a
 * name text view under the ConstraintLayout root. Both inflate overloads route through bind, which
 * looks up the two children in order and throws naming the first absent one.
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

public final class ItemGameControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivControlIcon;

  @NonNull
  public final AppCompatTextView tvControlName;

  private ItemGameControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivControlIcon, @NonNull AppCompatTextView tvControlName) {
    this.rootView = rootView;
    this.ivControlIcon = ivControlIcon;
    this.tvControlName = tvControlName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the item root. When attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_game_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameControlBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The icon is checked first, so when both children are missing, only iv_control_icon is
      // reported.
      id = R.id.iv_control_icon;
      AppCompatImageView ivControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivControlIcon == null) {
        break missingId;
      }

      id = R.id.tv_control_name;
      AppCompatTextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
        break missingId;
      }

      // Runs only when both lookups returned non-null. A root of another type fails the cast with
      // ClassCastException.
      return new ItemGameControlBinding((ConstraintLayout) rootView, ivControlIcon, tvControlName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the missing id rather than its integer
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
