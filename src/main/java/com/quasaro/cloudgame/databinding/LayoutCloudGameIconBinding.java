/*
 * Binds layout_cloud_game_icon, a LinearLayout whose children use the platform ids
 * android.R.id.icon and android.R.id.title rather than app ids. bind casts the root itself for the
 * container field, then resolves the image and the title beneath it. As a result,
 * cloudGameIconContainer and getRoot() refer to one and the same object.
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

public final class LayoutCloudGameIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cloudGameIconContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private LayoutCloudGameIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cloudGameIconContainer, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cloudGameIconContainer = cloudGameIconContainer;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudGameIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cloud_game_icon, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudGameIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is needed, since the container is the root; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout cloudGameIconContainer = (LinearLayout) rootView;

      // This is a framework id, so getResourceName below yields a name in the android package,
      // e.g. "android:id/icon".
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCloudGameIconBinding((LinearLayout) rootView, cloudGameIconContainer, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
