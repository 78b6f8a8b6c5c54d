/*
 * Binds the game_keyboard_rocker_direction_btn_right layout and exposes its root and tv_direction
 * text view; inflate loads the layout and delegates to bind, which validates that view before
 * calling the private constructor.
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

public final class GameKeyboardRockerDirectionBtnRightBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Needs no null check, as bind refuses to build an instance without it.
     */
    @NonNull
    public final TextView tvDirection;

    private GameKeyboardRockerDirectionBtnRightBinding(@NonNull ConstraintLayout rootView,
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
    public static GameKeyboardRockerDirectionBtnRightBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Keeping attachToRoot false returns the inflated root, not parent, while parent still
        // sets layout parameters.
        View root = inflater.inflate(R.layout.game_keyboard_rocker_direction_btn_right, parent, false);
        if (attachToParent)
        {
            // parent must not be null once attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnRightBinding bind(@NonNull View rootView)
    {

        int id;
        missingId:
        {
            id = R.id.tv_direction;
            // A missing child yields null and triggers the break below.
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null)
            {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new GameKeyboardRockerDirectionBtnRightBinding((ConstraintLayout) rootView, tvDirection);
        }
        // id still holds the failed lookup, so its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
