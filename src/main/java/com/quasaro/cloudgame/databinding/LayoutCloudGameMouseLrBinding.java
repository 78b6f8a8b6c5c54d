/*
 * Binds the layout_cloud_game_mouse_lr layout, whose two image views and two checked text views
 * are inflated straight into a caller-supplied parent. inflate attaches the layout to that parent
 * and then binds the parent itself, so getRoot() returns the caller's ViewGroup rather than a view
 * created here. bind then finds the left and right images and the checkable labels beneath it,
 * failing on the first absent id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class LayoutCloudGameMouseLrBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever container the caller passed in, not a type
   * fixed by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivMouseLeft;

  @NonNull
  public final AppCompatImageView ivMouseRight;

  @NonNull
  public final CheckedTextView mouseLeft;

  @NonNull
  public final CheckedTextView mouseRight;

  private LayoutCloudGameMouseLrBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivMouseLeft, @NonNull AppCompatImageView ivMouseRight,
      @NonNull CheckedTextView mouseLeft, @NonNull CheckedTextView mouseRight) {
    this.rootView = rootView;
    this.ivMouseLeft = ivMouseLeft;
    this.ivMouseRight = ivMouseRight;
    this.mouseLeft = mouseLeft;
    this.mouseRight = mouseRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudGameMouseLrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the inflated views must
    // land in it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, and bind then searches parent
    // for them.
    inflater.inflate(R.layout.layout_cloud_game_mouse_lr, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCloudGameMouseLrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_mouse_left;
      AppCompatImageView ivMouseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseLeft == null) {
        break missingId;
      }

      id = R.id.iv_mouse_right;
      AppCompatImageView ivMouseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseRight == null) {
        break missingId;
      }

      id = R.id.mouse_left;
      CheckedTextView mouseLeft = ViewBindings.findChildViewById(rootView, id);
      if (mouseLeft == null) {
        break missingId;
      }

      id = R.id.mouse_right;
      CheckedTextView mouseRight = ViewBindings.findChildViewById(rootView, id);
      if (mouseRight == null) {
        break missingId;
      }

      return new LayoutCloudGameMouseLrBinding(rootView, ivMouseLeft, ivMouseRight, mouseLeft,
          mouseRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
