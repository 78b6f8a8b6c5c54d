/*
 * Binds invoice_activity, a ConstraintLayout root with two included sub-layouts and a
 * RecyclerView. bind finds each included root by id and wraps it with that layout's own bind,
 * LoadTypePageBinding or CatoCommentTopBinding, then finds rv_invoice_list. Any absent direct
 * child ends the search with a NullPointerException naming it.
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

public final class InvoiceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the included view itself is reached through icLoad.getRoot().
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvInvoiceList;

  private InvoiceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull CatoCommentTopBinding icTop,
      @NonNull RecyclerView rvInvoiceList) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.icTop = icTop;
    this.rvInvoiceList = rvInvoiceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // Runs before ic_top is searched, so any failure inside LoadTypePageBinding.bind surfaces
      // ahead of the later lookups here.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_invoice_list;
      RecyclerView rvInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceList == null) {
        break missingId;
      }

      return new InvoiceActivityBinding((ConstraintLayout) rootView, binding_icLoad, binding_icTop,
          rvInvoiceList);
    }
    // Only the three direct lookups lead here; for example, when ic_top is absent after ic_load
    // succeeded, the message names ic_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
