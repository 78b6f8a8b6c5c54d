/*
 * Gives typed access to the views of the game_set_control_method_item layout through an
 * inflate-then-bind path. inflate builds the tree from R.layout.game_set_control_method_item, and
 * bind checks five children by ID before calling the private constructor. The root must be a
 * ConstraintLayout and is exposed both by getRoot and as clControlMethod. A missing child stops
 * binding with a NullPointerException naming the first absent ID, so a returned binding never
 * holds a null field.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

public final class GameSetControlMethodItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, not a child found by ID; bind assigns it from the cast rootView.
     */
    @NonNull
    public final ConstraintLayout clControlMethod;

    @NonNull
    public final ImageView ivControlMethodSet;

    @NonNull
    public final AppCompatImageView ivType;

    @NonNull
    public final TextView tvControlMethodName;

    /**
     * Declared as plain View, so any view class under this ID is accepted; vRight below works the
     * same way.
     */
    @NonNull
    public final View vContent;

    @NonNull
    public final View vRight;

    private GameSetControlMethodItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clControlMethod, @NonNull ImageView ivControlMethodSet,
            @NonNull AppCompatImageView ivType, @NonNull TextView tvControlMethodName,
            @NonNull View vContent, @NonNull View vRight) {
        this.rootView = rootView;
        this.clControlMethod = clControlMethod;
        this.ivControlMethodSet = ivControlMethodSet;
        this.ivType = ivType;
        this.tvControlMethodName = tvControlMethodName;
        this.vContent = vContent;
        this.vRight = vRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameSetControlMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameSetControlMethodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. The parent only supplies LayoutParams, and attaching
        // happens below so that the item root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.game_set_control_method_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameSetControlMethodItemBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of the wrong class fails with ClassCastException
        // before a single child is searched.
        ConstraintLayout clControlMethod = (ConstraintLayout) rootView;

        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        missingId: {
            id = R.id.iv_control_method_set;
            ImageView ivControlMethodSet = ViewBindings.findChildViewById(rootView, id);
            if (ivControlMethodSet == null) {
                break missingId;
            }

            id = R.id.iv_type;
            AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_control_method_name;
            TextView tvControlMethodName = ViewBindings.findChildViewById(rootView, id);
            if (tvControlMethodName == null) {
                break missingId;
            }

            id = R.id.v_content;
            View vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            return new GameSetControlMethodItemBinding((ConstraintLayout) rootView, clControlMethod,
                    ivControlMethodSet, ivType, tvControlMethodName, vContent, vRight);
        }
        // Only reached after a break, with id still holding the lookup that failed, so the message
        // names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
