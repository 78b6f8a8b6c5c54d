/*
 * Gives typed access to the two required views of the game_set_screen_item layout: a
 * ConstraintLayout root holding an ImageView and a CheckedTextView. Both inflate methods end in
 * bind, which looks up the views in order. bind builds the instance only when both views exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

public final class GameSetScreenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameSetScreenVip;

  /**
   * A CheckedTextView keeps its own checked state, which is read and set through isChecked and
   * setChecked.
   */
  @NonNull
  public final CheckedTextView rbGameSetScreen;

  private GameSetScreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameSetScreenVip, @NonNull CheckedTextView rbGameSetScreen) {
    this.rootView = rootView;
    this.ivGameSetScreenVip = ivGameSetScreenVip;
    this.rbGameSetScreen = rbGameSetScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then attached by addView if asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_set_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetScreenItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break leaves id set to that view's id, and the message below
    // reports it.
    missingId: {
      id = R.id.iv_game_set_screen_vip;
      ImageView ivGameSetScreenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSetScreenVip == null) {
        break missingId;
      }

      id = R.id.rb_game_set_screen;
      CheckedTextView rbGameSetScreen = ViewBindings.findChildViewById(rootView, id);
      if (rbGameSetScreen == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new GameSetScreenItemBinding((ConstraintLayout) rootView, ivGameSetScreenVip,
          rbGameSetScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
