/*
 * Binds the item_game_setting_touch_screen_mode layout: a ConstraintLayout root with an ImageView,
 * two TextViews and a CheckedTextView beneath it. bind looks them up in the order icon, text1,
 * title, touch_screen_mode_layout. The first one absent ends binding with a NullPointerException
 * that names its ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemGameSettingTouchScreenModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView title;

    @NonNull
    public final CheckedTextView touchScreenModeLayout;

    private ItemGameSettingTouchScreenModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                                  @NonNull TextView text1, @NonNull TextView title,
                                                  @NonNull CheckedTextView touchScreenModeLayout) {
        this.rootView = rootView;
        this.icon = icon;
        this.text1 = text1;
        this.title = title;
        this.touchScreenModeLayout = touchScreenModeLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameSettingTouchScreenModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameSettingTouchScreenModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own ConstraintLayout.
        // It is added to parent only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_game_setting_touch_screen_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameSettingTouchScreenModeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // icon, text1 and title use platform IDs from android.R, while
            // touch_screen_mode_layout uses the app's R. The layout must use the matching
            // namespace for each, for example @android:id/text1.
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.touch_screen_mode_layout;
            // The view found under touch_screen_mode_layout must be a CheckedTextView. The typed
            // assignment throws ClassCastException otherwise.
            CheckedTextView touchScreenModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (touchScreenModeLayout == null) {
                break missingId;
            }

            // The root is cast only once all four lookups have succeeded. A root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-ID error.
            return new ItemGameSettingTouchScreenModeBinding((ConstraintLayout) rootView, icon, text1, title,
                    touchScreenModeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
