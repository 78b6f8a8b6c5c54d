/*
 * Binds a RadiusConstraintLayout item root containing three image views and two text views, all
 * identified by platform android.R.id IDs rather than app IDs. The inflate overloads build the
 * root and optionally attach it, then bind resolves the children in order. On a missing child,
 * bind throws a NullPointerException naming the first absent ID. The root is exposed twice, as
 * rootView and as loginSignLayout.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusConstraintLayout;
import com.android.common.widget.radius.RadiusImageView;

/**
 * Every public field is non-null once constructed, since only bind calls the private constructor
 * and does so after all lookups pass.
 */
public final class LayoutLoginSignItemBinding implements ViewBinding {
    private final RadiusConstraintLayout rootView;

    public final ImageView icon;

    public final ImageView icon1;

    public final RadiusImageView icon2;

    /**
     * Refers to the same object as rootView and is never looked up as a child.
     */
    public final RadiusConstraintLayout loginSignLayout;

    public final TextView text1;

    public final TextView title;

    /**
     * Receives rootView twice, once as the root and once as loginSignLayout.
     */
    private LayoutLoginSignItemBinding(RadiusConstraintLayout rootView, ImageView icon, ImageView icon1, RadiusImageView icon2, RadiusConstraintLayout loginSignLayout, TextView text1, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.loginSignLayout = loginSignLayout;
        this.text1 = text1;
        this.title = title;
    }

    @Override
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, returning a detached root.
     */
    public static LayoutLoginSignItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoginSignItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // The parent is used only for layout parameters. The new root is added with addView when
        // attachToRoot is true, which requires parent to be non-null.
        View root = inflater.inflate(com.quasaro.cloudgame.R.layout.layout_login_sign_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is icon, icon1, icon2, text1, title. These are framework IDs, so getResourceName
     * reports them under the android package.
     */
    public static LayoutLoginSignItemBinding bind(View rootView) {
        int id;
        // id is set before each child lookup, so the error path reports the first child that was
        // not found.
        missingId: {
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = android.R.id.icon1;
                ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
                if (icon1 != null) {
                    id = android.R.id.icon2;
                    RadiusImageView icon2 = ViewBindings.findChildViewById(rootView, id);
                    if (icon2 != null) {
                        // No lookup is done here. The root is reused directly as this field, so it
                        // can never be reported missing, though the cast fails if the root has
                        // another type.
                        RadiusConstraintLayout loginSignLayout = (RadiusConstraintLayout) rootView;

                        id = android.R.id.text1;
                        TextView text1 = ViewBindings.findChildViewById(rootView, id);
                        if (text1 != null) {
                            id = android.R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new LayoutLoginSignItemBinding((RadiusConstraintLayout) rootView, icon, icon1, icon2, loginSignLayout, text1, title);
                            }
                        }
                    }
                }
            }
            // Reached on any failed child lookup. For example, a missing text1 leaves id at
            // android.R.id.text1.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
