/*
 * Binds the subscriptions_fragment layout, whose ConstraintLayout root holds an included loading
 * page and a RecyclerView. inflate hands the new root to bind, which finds the include and the
 * list by id. bind wraps the include in its own LoadTypePageBinding and fails with a
 * NullPointerException naming the first id it cannot find.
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

/**
 * ViewBinding for {@code R.layout.subscriptions_fragment}.
 */
public final class SubscriptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the included layout through its
   * binding's fields.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final RecyclerView rvSubscriptionsList;

  private SubscriptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull RecyclerView rvSubscriptionsList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.rvSubscriptionsList = rvSubscriptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscriptions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The view found under ic_load is passed on to LoadTypePageBinding.bind, and the field keeps
      // the returned binding rather than the view.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.rv_subscriptions_list;
      RecyclerView rvSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionsList == null) {
        break missingId;
      }

      return new SubscriptionsFragmentBinding((ConstraintLayout) rootView, binding_icLoad,
          rvSubscriptionsList);
    }
    // Only two ids can land here: ic_load when the include is absent, or rv_subscriptions_list
    // when the list is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
