/*
 * Binds the game_keyboard_rocker_direction_btn layout: inflate builds the view tree and always
 * delegates to bind, which resolves tv_direction and only constructs an instance once that view is
 * found.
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

public final class GameKeyboardRockerDirectionBtnBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never null, since bind only calls the private constructor after the lookup succeeds.
     */
    @NonNull
    public final TextView tvDirection;

    private GameKeyboardRockerDirectionBtnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDirection)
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
    public static GameKeyboardRockerDirectionBtnBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent with attach false yields the layout root itself for bind, while still
        // giving it the parent's layout parameters.
        View root = inflater.inflate(R.layout.game_keyboard_rocker_direction_btn, parent, false);
        if (attachToParent)
        {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnBinding bind(@NonNull View rootView)
    {

        int id;
        missingId:
        {
            id = R.id.tv_direction;
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null)
            {
                // Breaking out of the labeled block skips the return and reaches the exception
                // below.
                break missingId;
            }

            return new GameKeyboardRockerDirectionBtnBinding((ConstraintLayout) rootView, tvDirection);
        }
        // id holds R.id.tv_direction here, so the NullPointerException names that missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
