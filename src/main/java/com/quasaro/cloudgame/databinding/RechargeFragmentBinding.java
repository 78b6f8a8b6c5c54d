/*
 * Binds the recharge_fragment layout: a ConstraintLayout root holding an included layout and a
 * RecyclerView. inflate builds the view tree and bind resolves both children by id, wrapping the
 * included one in its own LoadTypePageBinding. A missing id ends bind with a NullPointerException
 * naming it.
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

public final class RechargeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the included layout's binding rather than as a View, so its children are reached
   * through that binding.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final RecyclerView rvRechargeList;

  private RechargeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull RecyclerView rvRechargeList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.rvRechargeList = rvRechargeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own top view, which bind casts to
    // ConstraintLayout; a requested attachment happens afterwards through addView on a non-null
    // parent.
    View root = inflater.inflate(R.layout.recharge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The include's root is handed to LoadTypePageBinding.bind before the RecyclerView is looked
      // up, so that nested bind runs first, and anything it throws leaves this method uncaught.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.rv_recharge_list;
      RecyclerView rvRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeList == null) {
        break missingId;
      }

      return new RechargeFragmentBinding((ConstraintLayout) rootView, binding_icLoad,
          rvRechargeList);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
