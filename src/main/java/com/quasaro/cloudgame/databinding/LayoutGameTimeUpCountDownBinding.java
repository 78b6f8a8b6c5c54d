/*
 * Binds a countdown display made of three RadiusTextView fields (minute, second and millis) plus a
 * tip TextView. inflate attaches the layout to a required parent and binds that parent as root.
 * bind finds the four views in order, constructs the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing resource ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusTextView;

/**
 * The four public fields are final and never null, since the private constructor is called only
 * after every lookup succeeds.
 */
public final class LayoutGameTimeUpCountDownBinding implements ViewBinding {
    private final View rootView;

    /**
     * RadiusTextView comes from the shared widget library. The cast happens inside
     * ViewBindings.findChildViewById, so a view of another type under this ID would fail at lookup
     * time.
     */
    public final RadiusTextView gameTimeUpCountDownMillis;

    public final RadiusTextView gameTimeUpCountDownMinute;

    public final RadiusTextView gameTimeUpCountDownSecond;

    public final TextView gameTimeUpTipTv;

    private LayoutGameTimeUpCountDownBinding(View rootView, RadiusTextView gameTimeUpCountDownMillis, RadiusTextView gameTimeUpCountDownMinute, RadiusTextView gameTimeUpCountDownSecond, TextView gameTimeUpTipTv) {
        this.rootView = rootView;
        this.gameTimeUpCountDownMillis = gameTimeUpCountDownMillis;
        this.gameTimeUpCountDownMinute = gameTimeUpCountDownMinute;
        this.gameTimeUpCountDownSecond = gameTimeUpCountDownSecond;
        this.gameTimeUpTipTv = gameTimeUpTipTv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent. The layout's children go directly into it, and the parent
     * becomes the root passed to bind.
     */
    public static LayoutGameTimeUpCountDownBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(com.quasaro.cloudgame.R.layout.layout_game_time_up_count_down, parent);
        return bind(parent);
    }

    /**
     * Looks up millis, minute, second and tip in that order. This order determines which ID is
     * reported when more than one is absent.
     */
    public static LayoutGameTimeUpCountDownBinding bind(View rootView) {
        int id;
        // Each branch assigns id before its lookup, so leaving the block carries the ID of the
        // first view that came back null.
        missingId: {
            id = com.quasaro.cloudgame.R.id.game_time_up_count_down_millis;
            RadiusTextView gameTimeUpCountDownMillis = ViewBindings.findChildViewById(rootView, id);
            if (gameTimeUpCountDownMillis != null) {
                id = com.quasaro.cloudgame.R.id.game_time_up_count_down_minute;
                RadiusTextView gameTimeUpCountDownMinute = ViewBindings.findChildViewById(rootView, id);
                if (gameTimeUpCountDownMinute != null) {
                    id = com.quasaro.cloudgame.R.id.game_time_up_count_down_second;
                    RadiusTextView gameTimeUpCountDownSecond = ViewBindings.findChildViewById(rootView, id);
                    if (gameTimeUpCountDownSecond != null) {
                        id = com.quasaro.cloudgame.R.id.game_time_up_tip_tv;
                        TextView gameTimeUpTipTv = ViewBindings.findChildViewById(rootView, id);
                        if (gameTimeUpTipTv != null) {
                            return new LayoutGameTimeUpCountDownBinding(rootView, gameTimeUpCountDownMillis, gameTimeUpCountDownMinute, gameTimeUpCountDownSecond, gameTimeUpTipTv);
                        }
                    }
                }
            }
            // Taken when any lookup fails. For example, a missing second field leaves id at
            // game_time_up_count_down_second.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
