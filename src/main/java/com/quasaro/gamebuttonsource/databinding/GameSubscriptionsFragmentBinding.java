/*
 * Binds the game_subscriptions_fragment layout, whose in_loading child is wrapped in its own
 * IncludeLoadingBinding while rv_sub_content_list is stored directly. bind checks in_loading
 * first, builds the nested binding from it, and then finds the list. If either id is absent, it
 * throws a NullPointerException naming that id.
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

public final class GameSubscriptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built from the in_loading view, not the view itself; its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeLoadingBinding inLoading;

  /**
   * bind only finds the list; the caller must set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvSubContentList;

  private GameSubscriptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoadingBinding inLoading, @NonNull RecyclerView rvSubContentList) {
    this.rootView = rootView;
    this.inLoading = inLoading;
    this.rvSubContentList = rvSubContentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns this layout's root; a true attachToParent needs a
   * non-null parent for addView.
   */
  @NonNull
  public static GameSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_subscriptions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSubscriptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_loading;
      // Found as a plain View because it is only passed to IncludeLoadingBinding.bind, which looks
      // up the included layout's children itself.
      View inLoading = ViewBindings.findChildViewById(rootView, id);
      if (inLoading == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so a failure inside it is raised by
      // IncludeLoadingBinding and this method's missing-id path is not used.
      IncludeLoadingBinding binding_inLoading = IncludeLoadingBinding.bind(inLoading);

      id = R.id.rv_sub_content_list;
      // If this lookup fails, id names rv_sub_content_list, because it was reassigned after the
      // in_loading step.
      RecyclerView rvSubContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubContentList == null) {
        break missingId;
      }

      return new GameSubscriptionsFragmentBinding((ConstraintLayout) rootView, binding_inLoading,
          rvSubContentList);
    }
    // Reports the first missing id in package:id/name form, such as one ending in
    // ":id/in_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
