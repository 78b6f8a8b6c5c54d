/*
 * Binds a game_list_activity tree holding a RecyclerView and two included sub-layouts. For each
 * include, the view found by id is handed to that sub-layout's own bind, and the binding it
 * returns is stored instead of the raw view. Lookups run in the order ic_load, ic_top,
 * rv_game_list, and the first id found missing at this level is named in the thrown exception.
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

public final class GameListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under ic_load, not that view itself.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvGameList;

  private GameListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull CatoCommentTopBinding icTop,
      @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.icTop = icTop;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.game_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The nested bind runs before ic_top and rv_game_list are checked. Its work is done even
      // when a later lookup fails and this method throws.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // class shows up as ClassCastException, not the missing-view exception.
      return new GameListActivityBinding((ConstraintLayout) rootView, binding_icLoad, binding_icTop,
          rvGameList);
    }
    // id holds the first id whose lookup returned null, for example ic_top when the list and the
    // load include are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
