/*
 * Binds the main_bottom_empty_view layout, which has no child views needing references, so the
 * binding holds only its ConstraintLayout root.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasaro.cloudgame.R;

public final class MainBottomEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MainBottomEmptyViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainBottomEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainBottomEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.main_bottom_empty_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainBottomEmptyViewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check is what turns a null
        // argument into a NullPointerException with the message rootView. Only a direct bind(null)
        // reaches it, since inflate always passes the inflated view.
        if (rootView != null) {
            // A root of any other class throws ClassCastException here.
            return new MainBottomEmptyViewBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
