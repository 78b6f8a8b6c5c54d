/*
 * Holds typed references to the views of the game_set_control_fragment layout so callers can reach
 * each one without their own findViewById calls. Either inflate overload builds the tree from
 * R.layout.game_set_control_fragment and hands its root to bind. bind looks up every required
 * child by ID in a fixed order and passes them all to the private constructor, and it can also be
 * called on a tree that was inflated elsewhere. A successful bind gives an object whose fields are
 * all non-null and never reassigned, while a missing child stops binding with a
 * NullPointerException naming the first ID not found. The root must be a NestedScrollView, and
 * that same object is exposed both through getRoot and as nstGameSetControl.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;
import com.quasaro.gamebuttonsource.view.CustomSeekBar;

/**
 * Instances can only come from bind, because the constructor is private, so every binding has
 * passed the full set of lookups before a caller sees it.
 */
public final class GameSetControlFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root both here and to nstGameSetControl, so
     * the two fields refer to one view.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public field is final and set once by the constructor, so a binding keeps pointing at
     * the views of the tree it was built from; a new tree needs a new call to bind.
     */
    @NonNull
    public final CheckBox cbGameSetHideKeyboard;

    @NonNull
    public final CheckBox cbGameSetKeyboard;

    @NonNull
    public final CheckBox cbGameSetScreen;

    @NonNull
    public final CheckBox cbGameSetVibration;

    /**
     * bind only checks that a view with this ID exists and is a CustomSeekBar; nothing about its
     * state is set here.
     */
    @NonNull
    public final CustomSeekBar csbGameSetMutualOpacity;

    @NonNull
    public final CustomSeekBar csbGameSetMutualSensitivity;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility is applied to the
     * views it references in the layout.
     */
    @NonNull
    public final Group gGameSetClickGroup;

    /**
     * Like gGameSetClickGroup, this is a ConstraintLayout Group, so toggling it shows or hides its
     * referenced views together.
     */
    @NonNull
    public final Group gGameSetStandbyTime;

    @NonNull
    public final ImageView ivGameSetControlAllMethod;

    @NonNull
    public final AppCompatImageView ivGameSetStandbyTimeVip;

    @NonNull
    public final AppCompatImageView ivGameSetTouchTip;

    /**
     * Not found by ID: bind fills this with the root view itself, so changes made through it
     * affect the whole scroll container.
     */
    @NonNull
    public final NestedScrollView nstGameSetControl;

    @NonNull
    public final RadioButton rbGameSetMouseLeftLongClick;

    @NonNull
    public final RadioButton rbGameSetMouseLeftNone;

    @NonNull
    public final RadioButton rbGameSetMouseLeftTouchScreen;

    @NonNull
    public final RadioButton rbGameSetMouseRightLongClick;

    @NonNull
    public final RadioButton rbGameSetMouseRightNone;

    @NonNull
    public final RadioButton rbGameSetMouseRightTouchScreen;

    @NonNull
    public final RadioGroup rgGameSetMouseLeft;

    @NonNull
    public final RadioGroup rgGameSetMouseRight;

    @NonNull
    public final RecyclerView rvGameSetControlMethod;

    @NonNull
    public final RecyclerView rvGameSetTouchMethod;

    @NonNull
    public final TextView tvGameSetControlAllMethod;

    @NonNull
    public final TextView tvGameSetControlTitle;

    @NonNull
    public final TextView tvGameSetLeftMouse;

    @NonNull
    public final TextView tvGameSetMutualOpacity;

    @NonNull
    public final TextView tvGameSetMutualOpacityProgress;

    @NonNull
    public final TextView tvGameSetMutualSensitivity;

    @NonNull
    public final TextView tvGameSetMutualSensitivityProgress;

    @NonNull
    public final TextView tvGameSetMutualTitle;

    @NonNull
    public final TextView tvGameSetRightMouse;

    @NonNull
    public final TextView tvGameSetStandbyTime;

    @NonNull
    public final AppCompatTextView tvGameSetStandbyTimeFirst;

    @NonNull
    public final AppCompatTextView tvGameSetStandbyTimeSecond;

    @NonNull
    public final TextView tvGameSetTouchMethodTip;

    @NonNull
    public final AppCompatTextView tvGameSetTouchTip;

    @NonNull
    public final TextView tvGameSetTouchTitle;

    private GameSetControlFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull CheckBox cbGameSetHideKeyboard, @NonNull CheckBox cbGameSetKeyboard,
            @NonNull CheckBox cbGameSetScreen, @NonNull CheckBox cbGameSetVibration,
            @NonNull CustomSeekBar csbGameSetMutualOpacity,
            @NonNull CustomSeekBar csbGameSetMutualSensitivity, @NonNull Group gGameSetClickGroup,
            @NonNull Group gGameSetStandbyTime, @NonNull ImageView ivGameSetControlAllMethod,
            @NonNull AppCompatImageView ivGameSetStandbyTimeVip,
            @NonNull AppCompatImageView ivGameSetTouchTip, @NonNull NestedScrollView nstGameSetControl,
            @NonNull RadioButton rbGameSetMouseLeftLongClick,
            @NonNull RadioButton rbGameSetMouseLeftNone,
            @NonNull RadioButton rbGameSetMouseLeftTouchScreen,
            @NonNull RadioButton rbGameSetMouseRightLongClick,
            @NonNull RadioButton rbGameSetMouseRightNone,
            @NonNull RadioButton rbGameSetMouseRightTouchScreen,
            @NonNull RadioGroup rgGameSetMouseLeft, @NonNull RadioGroup rgGameSetMouseRight,
            @NonNull RecyclerView rvGameSetControlMethod, @NonNull RecyclerView rvGameSetTouchMethod,
            @NonNull TextView tvGameSetControlAllMethod, @NonNull TextView tvGameSetControlTitle,
            @NonNull TextView tvGameSetLeftMouse, @NonNull TextView tvGameSetMutualOpacity,
            @NonNull TextView tvGameSetMutualOpacityProgress,
            @NonNull TextView tvGameSetMutualSensitivity,
            @NonNull TextView tvGameSetMutualSensitivityProgress,
            @NonNull TextView tvGameSetMutualTitle, @NonNull TextView tvGameSetRightMouse,
            @NonNull TextView tvGameSetStandbyTime,
            @NonNull AppCompatTextView tvGameSetStandbyTimeFirst,
            @NonNull AppCompatTextView tvGameSetStandbyTimeSecond,
            @NonNull TextView tvGameSetTouchMethodTip, @NonNull AppCompatTextView tvGameSetTouchTip,
            @NonNull TextView tvGameSetTouchTitle) {
        this.rootView = rootView;
        this.cbGameSetHideKeyboard = cbGameSetHideKeyboard;
        this.cbGameSetKeyboard = cbGameSetKeyboard;
        this.cbGameSetScreen = cbGameSetScreen;
        this.cbGameSetVibration = cbGameSetVibration;
        this.csbGameSetMutualOpacity = csbGameSetMutualOpacity;
        this.csbGameSetMutualSensitivity = csbGameSetMutualSensitivity;
        this.gGameSetClickGroup = gGameSetClickGroup;
        this.gGameSetStandbyTime = gGameSetStandbyTime;
        this.ivGameSetControlAllMethod = ivGameSetControlAllMethod;
        this.ivGameSetStandbyTimeVip = ivGameSetStandbyTimeVip;
        this.ivGameSetTouchTip = ivGameSetTouchTip;
        this.nstGameSetControl = nstGameSetControl;
        this.rbGameSetMouseLeftLongClick = rbGameSetMouseLeftLongClick;
        this.rbGameSetMouseLeftNone = rbGameSetMouseLeftNone;
        this.rbGameSetMouseLeftTouchScreen = rbGameSetMouseLeftTouchScreen;
        this.rbGameSetMouseRightLongClick = rbGameSetMouseRightLongClick;
        this.rbGameSetMouseRightNone = rbGameSetMouseRightNone;
        this.rbGameSetMouseRightTouchScreen = rbGameSetMouseRightTouchScreen;
        this.rgGameSetMouseLeft = rgGameSetMouseLeft;
        this.rgGameSetMouseRight = rgGameSetMouseRight;
        this.rvGameSetControlMethod = rvGameSetControlMethod;
        this.rvGameSetTouchMethod = rvGameSetTouchMethod;
        this.tvGameSetControlAllMethod = tvGameSetControlAllMethod;
        this.tvGameSetControlTitle = tvGameSetControlTitle;
        this.tvGameSetLeftMouse = tvGameSetLeftMouse;
        this.tvGameSetMutualOpacity = tvGameSetMutualOpacity;
        this.tvGameSetMutualOpacityProgress = tvGameSetMutualOpacityProgress;
        this.tvGameSetMutualSensitivity = tvGameSetMutualSensitivity;
        this.tvGameSetMutualSensitivityProgress = tvGameSetMutualSensitivityProgress;
        this.tvGameSetMutualTitle = tvGameSetMutualTitle;
        this.tvGameSetRightMouse = tvGameSetRightMouse;
        this.tvGameSetStandbyTime = tvGameSetStandbyTime;
        this.tvGameSetStandbyTimeFirst = tvGameSetStandbyTimeFirst;
        this.tvGameSetStandbyTimeSecond = tvGameSetStandbyTimeSecond;
        this.tvGameSetTouchMethodTip = tvGameSetTouchMethodTip;
        this.tvGameSetTouchTip = tvGameSetTouchTip;
        this.tvGameSetTouchTitle = tvGameSetTouchTitle;
    }

    /**
     * Overrides the ViewBinding return type with NestedScrollView, so callers can use scrolling
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameSetControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. Without a parent, LayoutInflater ignores the
        // root's layout_ attributes, so a root meant to go inside a container is better inflated
        // through the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameSetControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. The parent is used
        // only to build matching LayoutParams from the root's layout_ attributes. Attaching is
        // done by hand below so that the layout root is what gets bound, since inflating with
        // attach true would return the parent instead.
        View root = inflater.inflate(R.layout.game_set_control_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly; a null parent makes this step throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, however it was inflated. rootView must be a
     * NestedScrollView, or the casts below throw ClassCastException.
     */
    @NonNull
    public static GameSetControlFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        // The labeled block works like a forward jump. id always holds the ID being tried, so
        // after a break the code below the block knows which lookup failed without a flag.
        // Example: if cb_game_set_keyboard is absent, id stays at R.id.cb_game_set_keyboard and
        // the message names that resource even if later views are missing too.
        missingId: {
            id = R.id.cb_game_set_hide_keyboard;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null for an ID it cannot find instead of throwing.
            CheckBox cbGameSetHideKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (cbGameSetHideKeyboard == null) {
                break missingId;
            }

            id = R.id.cb_game_set_keyboard;
            CheckBox cbGameSetKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (cbGameSetKeyboard == null) {
                break missingId;
            }

            id = R.id.cb_game_set_screen;
            CheckBox cbGameSetScreen = ViewBindings.findChildViewById(rootView, id);
            if (cbGameSetScreen == null) {
                break missingId;
            }

            id = R.id.cb_game_set_vibration;
            CheckBox cbGameSetVibration = ViewBindings.findChildViewById(rootView, id);
            if (cbGameSetVibration == null) {
                break missingId;
            }

            id = R.id.csb_game_set_mutual_opacity;
            // The generic lookup casts to the declared type when the result is assigned, so a view
            // with this ID but of another class fails with ClassCastException rather than taking
            // the missing-view path.
            CustomSeekBar csbGameSetMutualOpacity = ViewBindings.findChildViewById(rootView, id);
            if (csbGameSetMutualOpacity == null) {
                break missingId;
            }

            id = R.id.csb_game_set_mutual_sensitivity;
            CustomSeekBar csbGameSetMutualSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (csbGameSetMutualSensitivity == null) {
                break missingId;
            }

            id = R.id.g_game_set_click_group;
            Group gGameSetClickGroup = ViewBindings.findChildViewById(rootView, id);
            if (gGameSetClickGroup == null) {
                break missingId;
            }

            id = R.id.g_game_set_standby_time;
            Group gGameSetStandbyTime = ViewBindings.findChildViewById(rootView, id);
            if (gGameSetStandbyTime == null) {
                break missingId;
            }

            id = R.id.iv_game_set_control_all_method;
            ImageView ivGameSetControlAllMethod = ViewBindings.findChildViewById(rootView, id);
            if (ivGameSetControlAllMethod == null) {
                break missingId;
            }

            id = R.id.iv_game_set_standby_time_vip;
            AppCompatImageView ivGameSetStandbyTimeVip = ViewBindings.findChildViewById(rootView, id);
            if (ivGameSetStandbyTimeVip == null) {
                break missingId;
            }

            id = R.id.iv_game_set_touch_tip;
            AppCompatImageView ivGameSetTouchTip = ViewBindings.findChildViewById(rootView, id);
            if (ivGameSetTouchTip == null) {
                break missingId;
            }

            // The root doubles as nstGameSetControl. Because this cast comes between lookups, a
            // rootView that is not a NestedScrollView throws ClassCastException here, after the
            // eleven lookups above have already succeeded, and never reaches the missing-view
            // message.
            NestedScrollView nstGameSetControl = (NestedScrollView) rootView;

            id = R.id.rb_game_set_mouse_left_long_click;
            RadioButton rbGameSetMouseLeftLongClick = ViewBindings.findChildViewById(rootView, id);
            if (rbGameSetMouseLeftLongClick == null) {
                break missingId;
            }

            id = R.id.rb_game_set_mouse_left_none;
            RadioButton rbGameSetMouseLeftNone = ViewBindings.findChildViewById(rootView, id);
            if (rbGameSetMouseLeftNone == null) {
                break missingId;
            }

            id = R.id.rb_game_set_mouse_left_touch_screen;
            RadioButton rbGameSetMouseLeftTouchScreen = ViewBindings.findChildViewById(rootView, id);
            if (rbGameSetMouseLeftTouchScreen == null) {
                break missingId;
            }

            id = R.id.rb_game_set_mouse_right_long_click;
            RadioButton rbGameSetMouseRightLongClick = ViewBindings.findChildViewById(rootView, id);
            if (rbGameSetMouseRightLongClick == null) {
                break missingId;
            }

            id = R.id.rb_game_set_mouse_right_none;
            RadioButton rbGameSetMouseRightNone = ViewBindings.findChildViewById(rootView, id);
            if (rbGameSetMouseRightNone == null) {
                break missingId;
            }

            id = R.id.rb_game_set_mouse_right_touch_screen;
            RadioButton rbGameSetMouseRightTouchScreen = ViewBindings.findChildViewById(rootView, id);
            if (rbGameSetMouseRightTouchScreen == null) {
                break missingId;
            }

            id = R.id.rg_game_set_mouse_left;
            RadioGroup rgGameSetMouseLeft = ViewBindings.findChildViewById(rootView, id);
            if (rgGameSetMouseLeft == null) {
                break missingId;
            }

            id = R.id.rg_game_set_mouse_right;
            RadioGroup rgGameSetMouseRight = ViewBindings.findChildViewById(rootView, id);
            if (rgGameSetMouseRight == null) {
                break missingId;
            }

            // bind only locates the two lists and sets nothing on them, so any adapter has to be
            // attached by the caller.
            id = R.id.rv_game_set_control_method;
            RecyclerView rvGameSetControlMethod = ViewBindings.findChildViewById(rootView, id);
            if (rvGameSetControlMethod == null) {
                break missingId;
            }

            id = R.id.rv_game_set_touch_method;
            RecyclerView rvGameSetTouchMethod = ViewBindings.findChildViewById(rootView, id);
            if (rvGameSetTouchMethod == null) {
                break missingId;
            }

            id = R.id.tv_game_set_control_all_method;
            TextView tvGameSetControlAllMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetControlAllMethod == null) {
                break missingId;
            }

            id = R.id.tv_game_set_control_title;
            TextView tvGameSetControlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetControlTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_set_left_mouse;
            TextView tvGameSetLeftMouse = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetLeftMouse == null) {
                break missingId;
            }

            id = R.id.tv_game_set_mutual_opacity;
            TextView tvGameSetMutualOpacity = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetMutualOpacity == null) {
                break missingId;
            }

            id = R.id.tv_game_set_mutual_opacity_progress;
            TextView tvGameSetMutualOpacityProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetMutualOpacityProgress == null) {
                break missingId;
            }

            id = R.id.tv_game_set_mutual_sensitivity;
            TextView tvGameSetMutualSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetMutualSensitivity == null) {
                break missingId;
            }

            id = R.id.tv_game_set_mutual_sensitivity_progress;
            TextView tvGameSetMutualSensitivityProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetMutualSensitivityProgress == null) {
                break missingId;
            }

            id = R.id.tv_game_set_mutual_title;
            TextView tvGameSetMutualTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetMutualTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_set_right_mouse;
            TextView tvGameSetRightMouse = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetRightMouse == null) {
                break missingId;
            }

            id = R.id.tv_game_set_standby_time;
            TextView tvGameSetStandbyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetStandbyTime == null) {
                break missingId;
            }

            // Declared as AppCompatTextView, so the view under this ID must be that class or a
            // subclass; a plain TextView would fail the cast on assignment.
            id = R.id.tv_game_set_standby_time_first;
            AppCompatTextView tvGameSetStandbyTimeFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetStandbyTimeFirst == null) {
                break missingId;
            }

            id = R.id.tv_game_set_standby_time_second;
            AppCompatTextView tvGameSetStandbyTimeSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetStandbyTimeSecond == null) {
                break missingId;
            }

            id = R.id.tv_game_set_touch_method_tip;
            TextView tvGameSetTouchMethodTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetTouchMethodTip == null) {
                break missingId;
            }

            id = R.id.tv_game_set_touch_tip;
            AppCompatTextView tvGameSetTouchTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetTouchTip == null) {
                break missingId;
            }

            // This is the last check. The order of lookups in this block, not the order of views
            // in the layout, decides which ID a failure reports.
            id = R.id.tv_game_set_touch_title;
            TextView tvGameSetTouchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetTouchTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again here for
            // the rootView field, giving the same object already held by nstGameSetControl.
            return new GameSetControlFragmentBinding((NestedScrollView) rootView, cbGameSetHideKeyboard,
                    cbGameSetKeyboard, cbGameSetScreen, cbGameSetVibration, csbGameSetMutualOpacity,
                    csbGameSetMutualSensitivity, gGameSetClickGroup, gGameSetStandbyTime,
                    ivGameSetControlAllMethod, ivGameSetStandbyTimeVip, ivGameSetTouchTip,
                    nstGameSetControl, rbGameSetMouseLeftLongClick, rbGameSetMouseLeftNone,
                    rbGameSetMouseLeftTouchScreen, rbGameSetMouseRightLongClick,
                    rbGameSetMouseRightNone, rbGameSetMouseRightTouchScreen, rgGameSetMouseLeft,
                    rgGameSetMouseRight, rvGameSetControlMethod, rvGameSetTouchMethod,
                    tvGameSetControlAllMethod, tvGameSetControlTitle, tvGameSetLeftMouse,
                    tvGameSetMutualOpacity, tvGameSetMutualOpacityProgress, tvGameSetMutualSensitivity,
                    tvGameSetMutualSensitivityProgress, tvGameSetMutualTitle, tvGameSetRightMouse,
                    tvGameSetStandbyTime, tvGameSetStandbyTimeFirst, tvGameSetStandbyTimeSecond,
                    tvGameSetTouchMethodTip, tvGameSetTouchTip, tvGameSetTouchTitle);
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // turns the numeric ID into its full package:type/entry name, so the message identifies
        // the view by its name in the layout rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals that a required non-null field could not be filled. No
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
