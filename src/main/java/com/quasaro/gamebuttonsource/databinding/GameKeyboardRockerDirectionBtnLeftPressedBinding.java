/*
 * Binds the game_keyboard_rocker_direction_btn_left_pressed layout: inflate creates the views, can
 * attach them to a parent, and hands the root to bind, which requires a tv_direction text view and
 * a ConstraintLayout root before building the object.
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

public final class GameKeyboardRockerDirectionBtnLeftPressedBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once by bind and never null afterwards.
     */
    @NonNull
    public final TextView tvDirection;

    private GameKeyboardRockerDirectionBtnLeftPressedBinding(@NonNull ConstraintLayout rootView,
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
    public static GameKeyboardRockerDirectionBtnLeftPressedBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnLeftPressedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating without attaching keeps the returned view as the layout root that bind
        // expects; the parent, if any, only shapes layout parameters.
        View root = inflater.inflate(R.layout.game_keyboard_rocker_direction_btn_left_pressed, parent, false);
        if (attachToParent)
        {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnLeftPressedBinding bind(@NonNull View rootView)
    {

        int id;
        // The labeled block lets a failed lookup jump past the return to the shared error code.
        missingId:
        {
            id = R.id.tv_direction;
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null)
            {
                break missingId;
            }

            return new GameKeyboardRockerDirectionBtnLeftPressedBinding((ConstraintLayout) rootView, tvDirection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException naming the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
