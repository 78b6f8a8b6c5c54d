/*
 * Binds the game_keyboard_rocker_direction_btn_right_pressed layout: inflate creates the view tree
 * and optionally adds it to a parent, then bind confirms the tv_direction text view exists and
 * wraps it with the ConstraintLayout root.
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

public final class GameKeyboardRockerDirectionBtnRightPressedBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Final and non-null once bind has returned.
     */
    @NonNull
    public final TextView tvDirection;

    /**
     * Only bind calls this, after the text view lookup has succeeded.
     */
    private GameKeyboardRockerDirectionBtnRightPressedBinding(@NonNull ConstraintLayout rootView,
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
    public static GameKeyboardRockerDirectionBtnRightPressedBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnRightPressedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Attach is false so bind receives the inflated root; parent only contributes layout
        // parameters here.
        View root = inflater.inflate(R.layout.game_keyboard_rocker_direction_btn_right_pressed, parent, false);
        if (attachToParent)
        {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameKeyboardRockerDirectionBtnRightPressedBinding bind(@NonNull View rootView)
    {

        int id;
        missingId:
        {
            id = R.id.tv_direction;
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null)
            {
                // Jumps out of the labeled block to the exception code after it.
                break missingId;
            }

            return new GameKeyboardRockerDirectionBtnRightPressedBinding((ConstraintLayout) rootView, tvDirection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying the missing view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
