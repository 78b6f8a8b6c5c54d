/*
 * Binds the all_message_activity layout: a list view plus two included sub-layouts, each wrapped
 * in its own binding class. bind finds ic_load and ic_top as plain views and passes each to the
 * matching nested binding's bind. As a result this object exposes the nested bindings rather than
 * the raw views. Lookups run in a fixed order, and the first failure ends with an exception naming
 * that ID.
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

public final class AllMessageActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the view included under ic_load, built by LoadTypePageBinding.bind while this
     * class binds.
     */
    @NonNull
    public final LoadTypePageBinding icLoad;

    @NonNull
    public final CatoCommentTopBinding icTop;

    @NonNull
    public final RecyclerView rvAllMessageList;

    private AllMessageActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadTypePageBinding icLoad, @NonNull CatoCommentTopBinding icTop,
            @NonNull RecyclerView rvAllMessageList) {
        this.rootView = rootView;
        this.icLoad = icLoad;
        this.icTop = icTop;
        this.rvAllMessageList = rvAllMessageList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_message_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllMessageActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.ic_load;
            View icLoad = ViewBindings.findChildViewById(rootView, id);
            if (icLoad == null) {
                break missingId;
            }
            // The nested bind runs before ic_top is checked, so any exception it raises for its
            // own children surfaces ahead of a missing ic_top or list.
            LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

            id = R.id.ic_top;
            View icTop = ViewBindings.findChildViewById(rootView, id);
            if (icTop == null) {
                break missingId;
            }
            CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

            id = R.id.rv_all_message_list;
            RecyclerView rvAllMessageList = ViewBindings.findChildViewById(rootView, id);
            if (rvAllMessageList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
            return new AllMessageActivityBinding((ConstraintLayout) rootView, binding_icLoad,
                    binding_icTop, rvAllMessageList);
        }
        // id still holds the last ID assigned before the break, so the message names exactly the
        // view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
