/*
 * Binds the game_keyboard_rocker_direction layout: both inflate methods create its view tree and
 * pass the root to bind, which looks up the tv_direction text view and throws if it is absent.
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

public final class GameKeyboardRockerDirectionBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDirection;

    private GameKeyboardRockerDirectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDirection)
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
    public static GameKeyboardRockerDirectionBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Attach is false even when attaching, so inflate returns the layout root, not the parent;
        // the parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.game_keyboard_rocker_direction, parent, false);
        if (attachToParent)
        {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBinding bind(@NonNull View rootView)
    {

        int id;
        missingId:
        {
            id = R.id.tv_direction;
            // Returns null when no view under the root has this id, which sends control to the
            // error path.
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null)
            {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new GameKeyboardRockerDirectionBinding((ConstraintLayout) rootView, tvDirection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of id, which ends in id/tv_direction.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
