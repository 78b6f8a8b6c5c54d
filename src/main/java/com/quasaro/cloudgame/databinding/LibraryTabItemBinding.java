/*
 * Gives typed access to the single tab label of the library_tab_item layout, whose root must be a
 * ConstraintLayout. inflate builds the view and passes it to bind, which requires
 * tv_library_tab_name to be present and throws, naming that ID, if it is not.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class LibraryTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLibraryTabName;

  private LibraryTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLibraryTabName) {
    this.rootView = rootView;
    this.tvLibraryTabName = tvLibraryTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root rather than parent; parent is
    // only used, and must be non-null, when attachToParent is true.
    View root = inflater.inflate(R.layout.library_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required child, the block can break at most at tv_library_tab_name, so that is
    // the only ID the exception after it can report.
    missingId: {
      id = R.id.tv_library_tab_name;
      TextView tvLibraryTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryTabName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new LibraryTabItemBinding((ConstraintLayout) rootView, tvLibraryTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
