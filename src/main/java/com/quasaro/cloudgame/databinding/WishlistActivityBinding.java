/*
 * Binds the wishlist_activity layout, which holds two included layouts, wrapped as
 * LoadTypePageBinding and CatoCommentTopBinding, plus a RecyclerView. bind searches ic_load,
 * ic_top and rv_wishlist_list in that order and binds each included view as soon as it is found.
 * It builds the binding only when all three exist; otherwise it throws, naming the first missing
 * id.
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

public final class WishlistActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the ic_load include; views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvWishlistList;

  private WishlistActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull CatoCommentTopBinding icTop,
      @NonNull RecyclerView rvWishlistList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.icTop = icTop;
    this.rvWishlistList = rvWishlistList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; a true attachToParent adds the root to parent
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.wishlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // ic_load is bound here, before the later lookups, so its nested bind runs even when ic_top
      // or rv_wishlist_list turn out to be missing.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_wishlist_list;
      RecyclerView rvWishlistList = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlistList == null) {
        break missingId;
      }

      return new WishlistActivityBinding((ConstraintLayout) rootView, binding_icLoad, binding_icTop,
          rvWishlistList);
    }
    // With ic_load and ic_top present but rv_wishlist_list absent, id is R.id.rv_wishlist_list,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
