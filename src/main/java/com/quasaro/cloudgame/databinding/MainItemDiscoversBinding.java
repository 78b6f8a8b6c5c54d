/*
 * Binds the main_item_discovers layout, a ConstraintLayout root holding the rv_discovers_tab
 * RecyclerView and the tv_title text view. inflate loads the layout and passes the root to bind,
 * which returns a binding only when both views are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class MainItemDiscoversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDiscoversTab;

  @NonNull
  public final TextView tvTitle;

  private MainItemDiscoversBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDiscoversTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDiscoversTab = rvDiscoversTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemDiscoversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemDiscoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; when attachToParent is true, the root is added
    // through addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_item_discovers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemDiscoversBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both ids are absent the error names
      // rv_discovers_tab.
      id = R.id.rv_discovers_tab;
      RecyclerView rvDiscoversTab = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoversTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainItemDiscoversBinding((ConstraintLayout) rootView, rvDiscoversTab, tvTitle);
    }
    // This runs only after a break, when id holds the missing view's id; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
