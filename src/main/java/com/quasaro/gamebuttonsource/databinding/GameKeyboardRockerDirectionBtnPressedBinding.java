/*
 * Binds the game_keyboard_rocker_direction_btn_pressed layout; every path to an instance runs
 * through bind, which finds tv_direction under the given root and throws when it is missing, so
 * callers get either a full binding or an exception.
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

public final class GameKeyboardRockerDirectionBtnPressedBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDirection;

    private GameKeyboardRockerDirectionBtnPressedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDirection)
    {

        this.rootView = rootView;
        this.tvDirection = tvDirection;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        // Returns the view that was inflated or passed to bind.
        return rootView;
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnPressedBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnPressedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Attach is false so inflate returns the new root rather than parent, which bind needs;
        // parent still provides layout parameters.
        View root = inflater.inflate(R.layout.game_keyboard_rocker_direction_btn_pressed, parent, false);
        if (attachToParent)
        {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnPressedBinding bind(@NonNull View rootView)
    {

        int id;
        missingId:
        {
            id = R.id.tv_direction;
            // Null here means no matching view, so control breaks to the error path.
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null)
            {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new GameKeyboardRockerDirectionBtnPressedBinding((ConstraintLayout) rootView, tvDirection);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
