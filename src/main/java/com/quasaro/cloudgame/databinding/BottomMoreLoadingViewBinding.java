/*
 * Inflates the bottom_more_loading_view layout, or wraps an already inflated copy of it, and
 * exposes its ConstraintLayout root and three text views as final fields. Both inflate overloads
 * end in bind. bind looks the children up by ID in a fixed order and builds the holder only when
 * all three are found. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class BottomMoreLoadingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvLoading;

    private BottomMoreLoadingViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvEmpty, @NonNull TextView tvError, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
        this.tvError = tvError;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMoreLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMoreLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and passing parent still lets the inflater
        // build layout params for it. Attaching is done by addView, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_more_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMoreLoadingViewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID that
        // failed. For example, it holds R.id.tv_error when tv_empty exists but tv_error does not.
        int id;
        missingId: {
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other view type fails here with a
            // ClassCastException rather than the missing-ID message.
            return new BottomMoreLoadingViewBinding((ConstraintLayout) rootView, tvEmpty, tvError,
                    tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
