/*
 * Inflates or wraps the pop_game_set_choose_arc layout and binds its single RecyclerView, ry,
 * beneath a LinearLayout root, with bind doing the one lookup and the construction.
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

public final class PopGameSetChooseArcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ry;

  /**
   * Private, so the null check on ry in bind stands before every instance.
   */
  private PopGameSetChooseArcBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ry) {
    this.rootView = rootView;
    this.ry = ry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameSetChooseArcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameSetChooseArcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters at inflation; attachToParent decides whether
    // addView runs, and with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_game_set_choose_arc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameSetChooseArcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      // Reached only when ry was found; the cast then requires the root to be a LinearLayout,
      // throwing ClassCastException for any other view type.
      return new PopGameSetChooseArcBinding((LinearLayout) rootView, ry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
