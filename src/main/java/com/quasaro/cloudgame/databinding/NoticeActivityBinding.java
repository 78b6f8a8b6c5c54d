/*
 * Holds typed references to the views of the notice_activity layout: the root ConstraintLayout,
 * two included sub-layouts wrapped in their own binding objects, and a RecyclerView. A caller
 * either calls inflate, which inflates the layout and hands the root to bind, or calls bind on a
 * root it already has. Both routes end in the private constructor, so every field is non-null once
 * an instance exists.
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

public final class NoticeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvNoticeList;

  private NoticeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LoadTypePageBinding icLoad,
      @NonNull CatoCommentTopBinding icTop, @NonNull RecyclerView rvNoticeList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.icTop = icTop;
    this.rvNoticeList = rvNoticeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the parent only supplies layout params.
    // Attaching happens explicitly below, so passing attachToParent true also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Control then reaches
    // the exception code with id still holding the id that was not found. Lookups run in field
    // order, so only the first missing view is named.
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new NoticeActivityBinding((ConstraintLayout) rootView, binding_icLoad, binding_icTop,
          rvNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
