/*
 * Inflates or wraps the pop_game_pay_type_v2 layout and exposes its one RecyclerView, rvPayList,
 * under a ConstraintLayout root; bind is the single place that finds it and creates the binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PopGamePayTypeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; nothing in this class sets an adapter, so the caller must
   * attach one before the list can show items.
   */
  @NonNull
  public final RecyclerView rvPayList;

  private PopGamePayTypeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayList) {
    this.rootView = rootView;
    this.rvPayList = rvPayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGamePayTypeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGamePayTypeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_game_pay_type_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGamePayTypeV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single required view means a break here can only come from rv_pay_list being absent, and
      // the lines after the block turn that ID into the exception message.
      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      return new PopGamePayTypeV2Binding((ConstraintLayout) rootView, rvPayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
