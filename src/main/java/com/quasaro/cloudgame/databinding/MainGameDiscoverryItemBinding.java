/*
 * Wraps the main_game_discoverry_item layout, whose only bound child is an UltraViewPager under
 * vp_main_game_discovery. The inflate overloads load the layout and hand its root to bind, and
 * bind is also the entry point for a root inflated elsewhere.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class MainGameDiscoverryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UltraViewPager vpMainGameDiscovery;

  private MainGameDiscoverryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UltraViewPager vpMainGameDiscovery) {
    this.rootView = rootView;
    this.vpMainGameDiscovery = vpMainGameDiscovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGameDiscoverryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameDiscoverryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand gives it parent-derived layout params
    // either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_game_discoverry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameDiscoverryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required view, the labeled block either returns the binding or falls through
    // to the error below with id still set to vp_main_game_discovery.
    missingId: {
      id = R.id.vp_main_game_discovery;
      UltraViewPager vpMainGameDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (vpMainGameDiscovery == null) {
        break missingId;
      }

      return new MainGameDiscoverryItemBinding((ConstraintLayout) rootView, vpMainGameDiscovery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
