/*
 * Binds item_index_recommend_3d, a LinearLayout root whose single required child is a
 * GalleryRecyclerView under ry_speed. bind looks that child up and throws a NullPointerException
 * naming ry_speed if it is absent; otherwise the root and the child are stored through the private
 * constructor.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.weight.d2.GalleryRecyclerView;

public final class ItemIndexRecommend3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalleryRecyclerView rySpeed;

  private ItemIndexRecommend3dBinding(@NonNull LinearLayout rootView,
      @NonNull GalleryRecyclerView rySpeed) {
    this.rootView = rootView;
    this.rySpeed = rySpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRecommend3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRecommend3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only shapes the layout params until addView runs below.
    View root = inflater.inflate(R.layout.item_index_recommend_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRecommend3dBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ry_speed;
      // The lookup is typed as GalleryRecyclerView, so a view under ry_speed of another class
      // fails with ClassCastException rather than returning null.
      GalleryRecyclerView rySpeed = ViewBindings.findChildViewById(rootView, id);
      if (rySpeed == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outermost element is a LinearLayout.
      return new ItemIndexRecommend3dBinding((LinearLayout) rootView, rySpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
