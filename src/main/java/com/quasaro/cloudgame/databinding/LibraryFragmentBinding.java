/*
 * Gives typed access to the children of the library_fragment layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every required ID in a fixed order, wraps the two included load pages in their own
 * LoadTypePageBinding, and then constructs the binding. If any ID is absent, it throws instead.
 * All fields are final and set once by the private constructor, so an instance is only ever
 * obtained through inflate or bind.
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

import com.scwang.smart.refresh.header.MaterialHeader;
import com.quasaro.cloudgame.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LoadTypePageBinding.bind on the view with ID ic_library_load, so it exposes that
   * included page's own children rather than a plain View.
   */
  @NonNull
  public final LoadTypePageBinding icLibraryLoad;

  /**
   * A second, independent load page bound the same way from the view with ID ic_load_list.
   */
  @NonNull
  public final LoadTypePageBinding icLoadList;

  @NonNull
  public final MaterialHeader mhLibraryTop;

  @NonNull
  public final RecyclerView rvLibraryList;

  @NonNull
  public final RecyclerView rvLibraryTab;

  @NonNull
  public final SmartRefreshLayout srlGameList;

  @NonNull
  public final TextView tvLibrarySearch;

  @NonNull
  public final View vTop;

  private LibraryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLibraryLoad, @NonNull LoadTypePageBinding icLoadList,
      @NonNull MaterialHeader mhLibraryTop, @NonNull RecyclerView rvLibraryList,
      @NonNull RecyclerView rvLibraryTab, @NonNull SmartRefreshLayout srlGameList,
      @NonNull TextView tvLibrarySearch, @NonNull View vTop) {
    this.rootView = rootView;
    this.icLibraryLoad = icLibraryLoad;
    this.icLoadList = icLoadList;
    this.mhLibraryTop = mhLibraryTop;
    this.rvLibraryList = rvLibraryList;
    this.rvLibraryTab = rvLibraryTab;
    this.srlGameList = srlGameList;
    this.tvLibrarySearch = tvLibrarySearch;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, so bind
    // gets the ConstraintLayout; parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding exactly the ID that was not found, which the code after the block reports.
    missingId: {
      id = R.id.ic_library_load;
      View icLibraryLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLibraryLoad == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a child missing inside the included page
      // throws from LoadTypePageBinding.bind with that inner ID, and the IDs after this point are
      // never checked.
      LoadTypePageBinding binding_icLibraryLoad = LoadTypePageBinding.bind(icLibraryLoad);

      id = R.id.ic_load_list;
      View icLoadList = ViewBindings.findChildViewById(rootView, id);
      if (icLoadList == null) {
        break missingId;
      }
      LoadTypePageBinding binding_icLoadList = LoadTypePageBinding.bind(icLoadList);

      id = R.id.mh_library_top;
      MaterialHeader mhLibraryTop = ViewBindings.findChildViewById(rootView, id);
      if (mhLibraryTop == null) {
        break missingId;
      }

      id = R.id.rv_library_list;
      RecyclerView rvLibraryList = ViewBindings.findChildViewById(rootView, id);
      if (rvLibraryList == null) {
        break missingId;
      }

      id = R.id.rv_library_tab;
      RecyclerView rvLibraryTab = ViewBindings.findChildViewById(rootView, id);
      if (rvLibraryTab == null) {
        break missingId;
      }

      id = R.id.srl_game_list;
      SmartRefreshLayout srlGameList = ViewBindings.findChildViewById(rootView, id);
      if (srlGameList == null) {
        break missingId;
      }

      id = R.id.tv_library_search;
      TextView tvLibrarySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLibrarySearch == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new LibraryFragmentBinding((ConstraintLayout) rootView, binding_icLibraryLoad,
          binding_icLoadList, mhLibraryTop, rvLibraryList, rvLibraryTab, srlGameList,
          tvLibrarySearch, vTop);
    }
    // For example, if the first four lookups succeed and rv_library_tab is absent, id still holds
    // R.id.rv_library_tab, and getResourceName turns it into a readable name of the form
    // <package>:id/rv_library_tab for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
