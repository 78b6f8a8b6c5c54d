/*
 * Binds the game_account_activity layout: a top bar included as its own binding, a RecyclerView
 * and an AppCompatTextView. inflate produces the root view and hands it to bind. bind resolves the
 * three ids in order and constructs the binding only when all three are found, reporting the first
 * missing one by resource name.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding created from the included view under ic_top by CatoCommentTopBinding.bind, so that
   * layout's children are reached through icTop.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final AppCompatTextView tvAddAccount;

  private GameAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatoCommentTopBinding icTop, @NonNull RecyclerView rvAccountList,
      @NonNull AppCompatTextView tvAddAccount) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.rvAccountList = rvAccountList;
    this.tvAddAccount = tvAddAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing. addView attaches afterwards only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.game_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameAccountActivityBinding bind(@NonNull View rootView) {
    // Remembers which id is being resolved, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found. A later missing id still discards this
      // result, because the outer instance is never built.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_account_list;
      RecyclerView rvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountList == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      AppCompatTextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new GameAccountActivityBinding((ConstraintLayout) rootView, binding_icTop,
          rvAccountList, tvAddAccount);
    }
    // Example: if ic_top and rv_account_list resolve but tv_add_account does not, the break leaves
    // id as R.id.tv_add_account, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
