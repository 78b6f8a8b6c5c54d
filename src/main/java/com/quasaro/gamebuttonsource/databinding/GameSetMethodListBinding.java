/*
 * Holds typed references to the two child views of the game_set_method_list layout, icLoad and
 * rvMyMethod, under a ConstraintLayout root. inflate builds the tree, adds it to the parent if
 * asked, then hands it to bind. bind resolves each ID and throws, naming the ID, if one is absent.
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

public final class GameSetMethodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icLoad;

  @NonNull
  public final RecyclerView rvMyMethod;

  /**
   * Private, so only bind creates instances, after both lookups have returned non-null views.
   */
  private GameSetMethodListBinding(@NonNull ConstraintLayout rootView, @NonNull View icLoad,
      @NonNull RecyclerView rvMyMethod) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.rvMyMethod = rvMyMethod;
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
    // The parent only supplies LayoutParams here; attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.game_set_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetMethodListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the missing ID, so the code
    // after it can report which one failed.
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }

      id = R.id.rv_my_method;
      RecyclerView rvMyMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMethod == null) {
        break missingId;
      }

      return new GameSetMethodListBinding((ConstraintLayout) rootView, icLoad, rvMyMethod);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.quasaro.gamebuttonsource:id/ic_load when icLoad is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
