/*
 * Binds the item_gift_record_avatar layout, whose root is itself a single RadiusImageView, so no
 * child lookup is made. bind casts that root and stores it both as rootView and as icon.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;

public final class ItemGiftRecordAvatarBinding implements ViewBinding {
    @NonNull
    private final RadiusImageView rootView;

    @NonNull
    public final RadiusImageView icon;

    private ItemGiftRecordAvatarBinding(@NonNull RadiusImageView rootView, @NonNull RadiusImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    @Override
    public RadiusImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftRecordAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftRecordAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_record_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftRecordAvatarBinding bind(@NonNull View rootView) {
        // No child IDs are searched, so a null root is caught here explicitly. The exception
        // message is just rootView, not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // icon and getRoot() refer to the same view. A root of any other type throws
        // ClassCastException here.
        RadiusImageView icon = (RadiusImageView) rootView;

        return new ItemGiftRecordAvatarBinding((RadiusImageView) rootView, icon);
    }
}
