/*
 * Binds the game_keyboard_rocker_direction_btn_left layout, exposing its ConstraintLayout root and
 * tv_direction text view; inflate produces the tree, optionally adds it to a parent, and finishes
 * through bind, which checks that the text view exists.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

public final class GameKeyboardRockerDirectionBtnLeftBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDirection;

    /**
     * Private, so bind is the only way in and the fields are set only after the lookup has
     * succeeded.
     */
    private GameKeyboardRockerDirectionBtnLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDirection)
    {
        this.rootView = rootView;
        this.tvDirection = tvDirection;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnLeftBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot stays false so the returned view is the inflated root; passing parent still
        // lets it compute layout parameters.
        View root = inflater.inflate(R.layout.game_keyboard_rocker_direction_btn_left, parent, false);
        if (attachToParent)
        {
            // Added by hand, which needs parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnLeftBinding bind(@NonNull View rootView)
    {

        int id;
        missingId:
        {
            id = R.id.tv_direction;
            // A null result means the layout has no such child.
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null)
            {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new GameKeyboardRockerDirectionBtnLeftBinding((ConstraintLayout) rootView, tvDirection);
        }
        // Uses the id from the failed lookup to build a readable name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
