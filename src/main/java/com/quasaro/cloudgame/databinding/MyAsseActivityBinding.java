/*
 * Binds a screen layout rooted in a ConstraintLayout to a RecyclerView and to an included section
 * wrapped in its own CatoCommentTopBinding. inflate leads into bind, which resolves the include
 * first and the list second, throwing with the resource name of the first id it cannot find.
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

public final class MyAsseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvAsseList;

  private MyAsseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatoCommentTopBinding icTop, @NonNull RecyclerView rvAsseList) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.rvAsseList = rvAsseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAsseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAsseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_asse_activity, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAsseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to the nested bind, which resolves its
      // children; if that call throws, rv_asse_list is never looked up.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_asse_list;
      RecyclerView rvAsseList = ViewBindings.findChildViewById(rootView, id);
      if (rvAsseList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new MyAsseActivityBinding((ConstraintLayout) rootView, binding_icTop, rvAsseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
