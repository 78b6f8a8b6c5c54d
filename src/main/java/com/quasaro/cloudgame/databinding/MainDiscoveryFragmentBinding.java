/*
 * Binds the main_discovery_fragment layout: a ConstraintLayout root holding a RecyclerView with ID
 * rv_discovery_list and a view with ID ic_load. The ic_load view is wrapped in its own
 * LoadTypePageBinding, which nests one binding inside this one, so that view is reached through
 * icLoad. As with the other bindings, inflate passes the new view to bind, which returns a binding
 * only when both children are present.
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

public final class MainDiscoveryFragmentBinding implements ViewBinding {
    /**
     * This is a binding rather than a view. bind builds it from the ic_load child by calling
     * LoadTypePageBinding.bind.
     */
    @NonNull
    public final LoadTypePageBinding icLoad;
    @NonNull
    public final RecyclerView rvDiscoveryList;
    @NonNull
    private final ConstraintLayout rootView;

    private MainDiscoveryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LoadTypePageBinding icLoad, @NonNull RecyclerView rvDiscoveryList) {
        this.rootView = rootView;
        this.icLoad = icLoad;
        this.rvDiscoveryList = rvDiscoveryList;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainDiscoveryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainDiscoveryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.main_discovery_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainDiscoveryFragmentBinding bind(@NonNull View view) {
        int id;
        RecyclerView listView;
        // The child is typed as plain View because it is only handed to LoadTypePageBinding.bind
        // and is never stored itself.
        View loadView = ViewBindings.findChildViewById(view, R.id.ic_load);
        if (loadView != null) {
            // This call runs before the RecyclerView lookup. Any exception it throws propagates
            // first, and rv_discovery_list is then never checked.
            LoadTypePageBinding binding = LoadTypePageBinding.bind(loadView);
            id = R.id.rv_discovery_list;
            listView = ViewBindings.findChildViewById(view, R.id.rv_discovery_list);
            if (listView != null) {
                // The root cast happens only after both children are found.
                return new MainDiscoveryFragmentBinding((ConstraintLayout) view, binding, listView);
            }
        } else {
            // id is set here when ic_load is missing and on the success path after it is found. The
            // message therefore names ic_load when it is absent, and rv_discovery_list otherwise.
            id = R.id.ic_load;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
