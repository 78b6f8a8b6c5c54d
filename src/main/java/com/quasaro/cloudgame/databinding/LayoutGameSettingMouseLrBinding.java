/*
 * Holds typed references to the left/right mouse setting layout's ten child views: per side, a
 * title TextView, a RadioGroup and three RadioButtons. inflate adds the layout's views straight
 * into a required parent and passes that parent to bind. bind looks the children up in a fixed
 * order and builds the binding only when every one is found. If any is missing, it throws a
 * NullPointerException naming the first missing resource ID. All fields are final, so a binding
 * never changes after bind returns it.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder whose public view fields are guaranteed non-null, because the only constructor
 * is private and reached only after bind has found every view.
 */
public final class LayoutGameSettingMouseLrBinding implements ViewBinding {
    /**
     * When built through inflate this is the caller's parent, not a view created here, so getRoot
     * hands back the container the layout was merged into.
     */
    private final View rootView;

    /**
     * Left-side option buttons, group and title. Each is a non-null child located under rootView
     * by its own resource ID.
     */
    public final RadioButton gameSettingMouseLeftLongClick;

    public final RadioButton gameSettingMouseLeftNone;

    public final RadioGroup gameSettingMouseLeftRg;

    public final TextView gameSettingMouseLeftTitle;

    public final RadioButton gameSettingMouseLeftTouchScreen;

    /**
     * Right-side counterparts of the left-side fields, looked up after all five left-side views
     * have been found.
     */
    public final RadioButton gameSettingMouseRightLongClick;

    public final RadioButton gameSettingMouseRightNone;

    public final RadioGroup gameSettingMouseRightRg;

    public final TextView gameSettingMouseRightTitle;

    public final RadioButton gameSettingMouseRightTouchScreen;

    /**
     * Only stores the references. Checking that they are present is left entirely to bind.
     */
    private LayoutGameSettingMouseLrBinding(View rootView, RadioButton gameSettingMouseLeftLongClick, RadioButton gameSettingMouseLeftNone, RadioGroup gameSettingMouseLeftRg, TextView gameSettingMouseLeftTitle, RadioButton gameSettingMouseLeftTouchScreen, RadioButton gameSettingMouseRightLongClick, RadioButton gameSettingMouseRightNone, RadioGroup gameSettingMouseRightRg, TextView gameSettingMouseRightTitle, RadioButton gameSettingMouseRightTouchScreen) {
        this.rootView = rootView;
        this.gameSettingMouseLeftLongClick = gameSettingMouseLeftLongClick;
        this.gameSettingMouseLeftNone = gameSettingMouseLeftNone;
        this.gameSettingMouseLeftRg = gameSettingMouseLeftRg;
        this.gameSettingMouseLeftTitle = gameSettingMouseLeftTitle;
        this.gameSettingMouseLeftTouchScreen = gameSettingMouseLeftTouchScreen;
        this.gameSettingMouseRightLongClick = gameSettingMouseRightLongClick;
        this.gameSettingMouseRightNone = gameSettingMouseRightNone;
        this.gameSettingMouseRightRg = gameSettingMouseRightRg;
        this.gameSettingMouseRightTitle = gameSettingMouseRightTitle;
        this.gameSettingMouseRightTouchScreen = gameSettingMouseRightTouchScreen;
    }

    @Override
    public View getRoot() {
        // Returns the same object passed to bind, which after inflate is the parent ViewGroup
        // itself.
        return rootView;
    }

    /**
     * Inflating with a non-null parent attaches the layout's views to that parent and returns the
     * parent. That is why bind receives parent rather than a new root. The explicit null check
     * fails fast, because without a parent there would be no root to bind.
     */
    public static LayoutGameSettingMouseLrBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(com.quasaro.cloudgame.R.layout.layout_game_setting_mouse_lr, parent);
        return bind(parent);
    }

    /**
     * Searches rootView's subtree for each ID in the order left long-click, left none, left group,
     * left title, left touch-screen, then the same five for the right side. Each lookup runs only
     * if the one before it succeeded.
     */
    public static LayoutGameSettingMouseLrBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup fall through to a single error path. Because
        // id is reassigned just before each lookup, it still holds the ID of the view that came
        // back null when control leaves the block.
        missingId: {
            id = com.quasaro.cloudgame.R.id.game_setting_mouse_left_long_click;
            RadioButton gameSettingMouseLeftLongClick = ViewBindings.findChildViewById(rootView, id);
            if (gameSettingMouseLeftLongClick != null) {
                id = com.quasaro.cloudgame.R.id.game_setting_mouse_left_none;
                RadioButton gameSettingMouseLeftNone = ViewBindings.findChildViewById(rootView, id);
                if (gameSettingMouseLeftNone != null) {
                    id = com.quasaro.cloudgame.R.id.game_setting_mouse_left_rg;
                    RadioGroup gameSettingMouseLeftRg = ViewBindings.findChildViewById(rootView, id);
                    if (gameSettingMouseLeftRg != null) {
                        id = com.quasaro.cloudgame.R.id.game_setting_mouse_left_title;
                        TextView gameSettingMouseLeftTitle = ViewBindings.findChildViewById(rootView, id);
                        if (gameSettingMouseLeftTitle != null) {
                            id = com.quasaro.cloudgame.R.id.game_setting_mouse_left_touch_screen;
                            RadioButton gameSettingMouseLeftTouchScreen = ViewBindings.findChildViewById(rootView, id);
                            if (gameSettingMouseLeftTouchScreen != null) {
                                id = com.quasaro.cloudgame.R.id.game_setting_mouse_right_long_click;
                                RadioButton gameSettingMouseRightLongClick = ViewBindings.findChildViewById(rootView, id);
                                if (gameSettingMouseRightLongClick != null) {
                                    id = com.quasaro.cloudgame.R.id.game_setting_mouse_right_none;
                                    RadioButton gameSettingMouseRightNone = ViewBindings.findChildViewById(rootView, id);
                                    if (gameSettingMouseRightNone != null) {
                                        id = com.quasaro.cloudgame.R.id.game_setting_mouse_right_rg;
                                        RadioGroup gameSettingMouseRightRg = ViewBindings.findChildViewById(rootView, id);
                                        if (gameSettingMouseRightRg != null) {
                                            id = com.quasaro.cloudgame.R.id.game_setting_mouse_right_title;
                                            TextView gameSettingMouseRightTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (gameSettingMouseRightTitle != null) {
                                                id = com.quasaro.cloudgame.R.id.game_setting_mouse_right_touch_screen;
                                                RadioButton gameSettingMouseRightTouchScreen = ViewBindings.findChildViewById(rootView, id);
                                                if (gameSettingMouseRightTouchScreen != null) {
                                                    // Reached only when all ten lookups returned
                                                    // non-null. This is the sole successful exit of
                                                    // bind.
                                                    return new LayoutGameSettingMouseLrBinding(rootView, gameSettingMouseLeftLongClick, gameSettingMouseLeftNone, gameSettingMouseLeftRg, gameSettingMouseLeftTitle, gameSettingMouseLeftTouchScreen, gameSettingMouseRightLongClick, gameSettingMouseRightNone, gameSettingMouseRightRg, gameSettingMouseRightTitle, gameSettingMouseRightTouchScreen);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Executed whenever any nested check fails. For example, if the left title is absent,
            // id still equals game_setting_mouse_left_title here.
            break missingId;
        }
        // Converts the numeric ID into its resource name so the exception message identifies the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
