/*
 * Binds the item_game_setting_full_screen layout, whose ConstraintLayout root holds one required
 * CheckedTextView. inflate builds the tree, bind finds that view or throws a NullPointerException
 * naming its ID, and getRoot returns the root.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemGameSettingFullScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView checkbox;

    private ItemGameSettingFullScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameSettingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameSettingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_setting_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameSettingFullScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The ID comes from android.R, not the app's R, so the layout must declare it as
            // @android:id/checkbox. If the view is missing, the message names it in the
            // android:id/checkbox form.
            id = android.R.id.checkbox;
            CheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The root is only cast, never looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the checkbox has already been found.
            return new ItemGameSettingFullScreenBinding((ConstraintLayout) rootView, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
