/*
 * Binds a seek bar together with two TextViews, one for the progress value and one for the title,
 * so callers get typed, non-null references. inflate merges the layout into a required parent and
 * then binds that parent as the root. bind performs three lookups in sequence and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only after all three views have been located, so every public field is non-null.
 */
public final class LayoutGameSettingSeekbarBinding implements ViewBinding {
    private final View rootView;

    public final SeekBar gameSettingSeekbar;

    public final TextView gameSettingSeekbarProgress;

    public final TextView gameSettingSeekbarTitle;

    private LayoutGameSettingSeekbarBinding(View rootView, SeekBar gameSettingSeekbar, TextView gameSettingSeekbarProgress, TextView gameSettingSeekbarTitle) {
        this.rootView = rootView;
        this.gameSettingSeekbar = gameSettingSeekbar;
        this.gameSettingSeekbarProgress = gameSettingSeekbarProgress;
        this.gameSettingSeekbarTitle = gameSettingSeekbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent must not be null. inflate(layout, parent) attaches the views to it and returns
     * the parent, which then serves as the binding's root.
     */
    public static LayoutGameSettingSeekbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(com.quasaro.cloudgame.R.layout.layout_game_setting_seekbar, parent);
        return bind(parent);
    }

    /**
     * Lookup order is seek bar, progress text, then title. A failure at any step skips the
     * remaining lookups.
     */
    public static LayoutGameSettingSeekbarBinding bind(View rootView) {
        int id;
        // id always holds the most recently attempted ID, so the error path below reports exactly
        // the view that was not found.
        missingId: {
            id = com.quasaro.cloudgame.R.id.game_setting_seekbar;
            SeekBar gameSettingSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (gameSettingSeekbar != null) {
                id = com.quasaro.cloudgame.R.id.game_setting_seekbar_progress;
                TextView gameSettingSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
                if (gameSettingSeekbarProgress != null) {
                    id = com.quasaro.cloudgame.R.id.game_setting_seekbar_title;
                    TextView gameSettingSeekbarTitle = ViewBindings.findChildViewById(rootView, id);
                    if (gameSettingSeekbarTitle != null) {
                        return new LayoutGameSettingSeekbarBinding(rootView, gameSettingSeekbar, gameSettingSeekbarProgress, gameSettingSeekbarTitle);
                    }
                }
            }
            // Reached on any failed lookup. For example, a missing title leaves id at
            // game_setting_seekbar_title.
            break missingId;
        }
        // Translates the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
