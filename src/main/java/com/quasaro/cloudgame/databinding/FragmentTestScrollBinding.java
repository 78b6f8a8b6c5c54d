/*
 * Binds the fragment_test_scroll layout, whose only required child is rv_main_list, of type
 * MyRecyclerView, under a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * either returns a complete binding or throws naming the missing id.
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

import com.quasaro.cato.view.MyRecyclerView;
import com.quasaro.cloudgame.R;

public final class FragmentTestScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRecyclerView rvMainList;

  private FragmentTestScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRecyclerView rvMainList) {
    this.rootView = rootView;
    this.rvMainList = rvMainList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching is left to addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestScrollBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, on a miss, the exception can report this id's resource name.
    int id;
    missingId: {
      id = R.id.rv_main_list;
      MyRecyclerView rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentTestScrollBinding((ConstraintLayout) rootView, rvMainList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
