/*
 * Binds the game_subcriptions_item_top layout, whose one looked-up child is vSubLeft; inflate
 * hands the new tree to bind, which either builds the binding or throws a NullPointerException
 * naming v_sub_left.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

public final class GameSubcriptionsItemTopBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind fills it by a cast at the constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vSubLeft;

  private GameSubcriptionsItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSubLeft) {
    this.rootView = rootView;
    this.vSubLeft = vSubLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSubcriptionsItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSubcriptionsItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps inflate's return value this layout's root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.game_subcriptions_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSubcriptionsItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not cast until the constructor call, so a root of another type that has
      // v_sub_left passes this lookup and then fails with ClassCastException.
      id = R.id.v_sub_left;
      View vSubLeft = ViewBindings.findChildViewById(rootView, id);
      if (vSubLeft == null) {
        break missingId;
      }

      return new GameSubcriptionsItemTopBinding((ConstraintLayout) rootView, vSubLeft);
    }
    // Converts the missing id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
