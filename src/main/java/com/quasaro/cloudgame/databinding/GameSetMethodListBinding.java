/*
 * Wraps the game_set_method_list layout: a recycler view, a nested binding for an included loading
 * page, and the ConstraintLayout root, which also appears as a named field. bind finds the
 * included view, builds its binding, then finds the recycler view. Any missing ID raises a
 * NullPointerException naming it.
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

public final class GameSetMethodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a View; its views are reached through it, built in bind from the
   * included view.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  /**
   * The root itself, assigned in bind without any search, so it is never null and always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout nsvCustomContent;

  @NonNull
  public final RecyclerView rvSetMyMethod;

  private GameSetMethodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull ConstraintLayout nsvCustomContent,
      @NonNull RecyclerView rvSetMyMethod) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.nsvCustomContent = nsvCustomContent;
    this.rvSetMyMethod = rvSetMyMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_set_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetMethodListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The included layout is looked up as a plain View first; it must exist before its own
      // binding can be built from it.
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // Any exception thrown by LoadTypePageBinding.bind propagates out of this method unchanged,
      // since nothing here catches it.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      // The cast happens before rv_set_my_method is searched, so a root of the wrong type throws
      // ClassCastException even if that view is also missing.
      ConstraintLayout nsvCustomContent = (ConstraintLayout) rootView;

      id = R.id.rv_set_my_method;
      RecyclerView rvSetMyMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvSetMyMethod == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as nsvCustomContent, so both fields hold one
      // object.
      return new GameSetMethodListBinding((ConstraintLayout) rootView, binding_icLoad,
          nsvCustomContent, rvSetMyMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
