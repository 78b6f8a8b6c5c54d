/*
 * Binds the game_recharge_fragment layout, whose ConstraintLayout root holds a RecyclerView and an
 * included sub-layout wrapped in its own IncludeLoadingBinding. Creation follows the same path as
 * the other bindings: inflate, optionally attach, then bind. bind checks both ids in order and
 * throws, naming the first one missing.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

/**
 * 充值菜单
 */
public final class GameRechargeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the in_loading view, not that view itself.
   */
  @NonNull
  public final IncludeLoadingBinding inLoading;

  @NonNull
  public final RecyclerView rvRechargeContentList;

  private GameRechargeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoadingBinding inLoading, @NonNull RecyclerView rvRechargeContentList) {
    this.rootView = rootView;
    this.inLoading = inLoading;
    this.rvRechargeContentList = rvRechargeContentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_recharge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRechargeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.in_loading;
      // Looked up as a plain View, because only the nested binding works with its concrete type.
      View inLoading = ViewBindings.findChildViewById(rootView, id);
      if (inLoading == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so whatever IncludeLoadingBinding.bind
      // does happens before rv_recharge_content_list is looked up.
      IncludeLoadingBinding binding_inLoading = IncludeLoadingBinding.bind(inLoading);

      id = R.id.rv_recharge_content_list;
      RecyclerView rvRechargeContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeContentList == null) {
        break missingId;
      }

      // Both lookups passed; rootView is cast here, so a root other than ConstraintLayout fails
      // only after the lookups.
      return new GameRechargeFragmentBinding((ConstraintLayout) rootView, binding_inLoading,
          rvRechargeContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
