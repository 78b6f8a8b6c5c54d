/*
 * Wraps a tab item layout rooted in a ConstraintLayout and exposes its four child views as final
 * fields, found by id once. Both inflate overloads end in bind, which checks the ids in a fixed
 * order and either builds the whole binding or throws naming the first id it could not find.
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

public final class MeTabItemBinding implements ViewBinding {
  /**
   * bind casts the root, so a root of another class fails with ClassCastException before this is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  @NonNull
  public final AppCompatImageView ivTabIn;

  @NonNull
  public final AppCompatTextView tvTabName;

  @NonNull
  public final View vBottom;

  private MeTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTabIcon,
      @NonNull AppCompatImageView ivTabIn, @NonNull AppCompatTextView tvTabName,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.ivTabIn = ivTabIn;
    this.tvTabName = tvTabName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns this layout's own root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.me_tab_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves the failing id in it; if iv_tab_in is
    // absent, the already found iv_tab_icon view is dropped and the message names iv_tab_in.
    missingId: {
      id = R.id.iv_tab_icon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_in;
      AppCompatImageView ivTabIn = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIn == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new MeTabItemBinding((ConstraintLayout) rootView, ivTabIcon, ivTabIn, tvTabName,
          vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
