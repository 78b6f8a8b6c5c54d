/*
 * Inflates item_game_detail_label, whose root is itself a RadiusTextView, and exposes that one
 * view both as the root and as title. bind does no child lookups, so it has no missing-id path.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.radius.RadiusTextView;
import com.quasaro.cloudgame.R;

public final class ItemGameDetailLabelBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView title;

  private ItemGameDetailLabelBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailLabelBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and the root are the same object, so changing one changes the other. A root of another
    // type throws ClassCastException.
    RadiusTextView title = (RadiusTextView) rootView;

    return new ItemGameDetailLabelBinding((RadiusTextView) rootView, title);
  }
}
