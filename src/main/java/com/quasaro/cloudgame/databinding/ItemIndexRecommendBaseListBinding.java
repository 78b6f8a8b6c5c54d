/*
 * Binds item_index_recommend_base_list, a LinearLayout holding one RecyclerView with the ID
 * ry_base. Callers either inflate it or wrap an already inflated view through bind. bind fails
 * fast with a NullPointerException if ry_base is not found under the root, so ryBase is never null
 * once the binding is constructed.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemIndexRecommendBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryBase;

  private ItemIndexRecommendBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryBase) {
    this.rootView = rootView;
    this.ryBase = ryBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRecommendBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRecommendBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_index_recommend_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRecommendBaseListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means ry_base was missing.
    missingId: {
      id = R.id.ry_base;
      RecyclerView ryBase = ViewBindings.findChildViewById(rootView, id);
      if (ryBase == null) {
        break missingId;
      }

      return new ItemIndexRecommendBaseListBinding((LinearLayout) rootView, ryBase);
    }
    // The message joins a fixed prefix with the resource name, for example one ending in
    // id/ry_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
