/*
 * Binds the include_index_theme_more_game_top_img layout, a LinearLayout root holding one
 * ImageView, ivTopImg. inflate produces the tree and hands it to bind. bind finds the image by id,
 * throws if it is absent, and passes the root and the image to the private constructor.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class IncludeIndexThemeMoreGameTopImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Private, so instances come only from bind, which has already checked that ivTopImg exists.
   */
  private IncludeIndexThemeMoreGameTopImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopImg) {
    this.rootView = rootView;
    this.ivTopImg = ivTopImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexThemeMoreGameTopImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexThemeMoreGameTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams even though attachment is deferred; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_index_theme_more_game_top_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexThemeMoreGameTopImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      return new IncludeIndexThemeMoreGameTopImgBinding((LinearLayout) rootView, ivTopImg);
    }
    // Reached only by the break, that is, when iv_top_img was not found; the message carries its
    // full resource name, such as "Missing required view with ID: ...:id/iv_top_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
