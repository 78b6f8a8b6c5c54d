/*
 * Wraps the notification_back_activity layout, whose root ConstraintLayout is the only view this
 * binding exposes. inflate creates the root and passes it to bind. bind wraps the root without any
 * child lookups.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasaro.cloudgame.R;

public final class NotificationBackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NotificationBackActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBackActivityBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, bind checks rootView itself. A null argument
    // therefore throws NullPointerException with the message rootView rather than producing a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new NotificationBackActivityBinding((ConstraintLayout) rootView);
  }
}
