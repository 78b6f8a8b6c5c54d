/*
 * Holds typed references to the views of the add_account_dialog layout, so callers reach them
 * without repeated ID lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves every child by ID and either builds the binding or throws, naming the first
 * ID it could not find. Once built the object does not change: the constructor only stores the
 * views, and getRoot returns the ConstraintLayout that was bound.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class AddAccountDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which satisfies ViewBinding while returning the
     * concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatEditText etAccount;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvPlatformType;

    @NonNull
    public final AppCompatTextView tvAccountNum;

    @NonNull
    public final AppCompatTextView tvAccountTitle;

    @NonNull
    public final TextView tvBackGame;

    @NonNull
    public final AppCompatTextView tvPasswordNum;

    @NonNull
    public final AppCompatTextView tvPasswordTitle;

    @NonNull
    public final AppCompatTextView tvPlatformTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed only as View, so nothing beyond View methods is available on this field without a
     * cast; the same holds for vSave.
     */
    @NonNull
    public final View vClose;

    @NonNull
    public final View vSave;

    /**
     * Private, so instances come only from bind, which has already found every argument as a
     * non-null view under rootView.
     */
    private AddAccountDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull AppCompatEditText etAccount,
            @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvPlatformType, @NonNull AppCompatTextView tvAccountNum,
            @NonNull AppCompatTextView tvAccountTitle, @NonNull TextView tvBackGame,
            @NonNull AppCompatTextView tvPasswordNum, @NonNull AppCompatTextView tvPasswordTitle,
            @NonNull AppCompatTextView tvPlatformTitle, @NonNull AppCompatTextView tvTitle,
            @NonNull View vClose, @NonNull View vSave) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.rvPlatformType = rvPlatformType;
        this.tvAccountNum = tvAccountNum;
        this.tvAccountTitle = tvAccountTitle;
        this.tvBackGame = tvBackGame;
        this.tvPasswordNum = tvPasswordNum;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvPlatformTitle = tvPlatformTitle;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
        this.vSave = vSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters derived from a
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can apply its layout parameters to root. Attaching
        // is left false and done below, so bind always receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.add_account_dialog, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddAccountDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below with id still holding the
        // failed ID. Reaching the return means all fourteen children were found.
        missingId: {
            id = R.id.cl_content;
            // findChildViewById searches the descendants of rootView and returns a generic type. A
            // view of another class under this ID therefore fails with ClassCastException at this
            // assignment rather than yielding null.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.et_account;
            AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_password;
            AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_platform_type;
            RecyclerView rvPlatformType = ViewBindings.findChildViewById(rootView, id);
            if (rvPlatformType == null) {
                break missingId;
            }

            id = R.id.tv_account_num;
            AppCompatTextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNum == null) {
                break missingId;
            }

            id = R.id.tv_account_title;
            AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_back_game;
            TextView tvBackGame = ViewBindings.findChildViewById(rootView, id);
            if (tvBackGame == null) {
                break missingId;
            }

            id = R.id.tv_password_num;
            AppCompatTextView tvPasswordNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordNum == null) {
                break missingId;
            }

            id = R.id.tv_password_title;
            AppCompatTextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_platform_title;
            AppCompatTextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_close;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.v_save;
            View vSave = ViewBindings.findChildViewById(rootView, id);
            if (vSave == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level element to be a ConstraintLayout; any
            // other type throws ClassCastException instead of the missing-ID error.
            return new AddAccountDialogBinding((ConstraintLayout) rootView, clContent, etAccount,
                    etPassword, ivBack, rvPlatformType, tvAccountNum, tvAccountTitle, tvBackGame,
                    tvPasswordNum, tvPasswordTitle, tvPlatformTitle, tvTitle, vClose, vSave);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full name,
        // so if vSave were the first view absent the message would end in id/v_save.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate methods never hand back a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
