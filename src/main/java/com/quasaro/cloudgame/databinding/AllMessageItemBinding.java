/*
 * Gives typed access to the four views of the all_message_item layout: an image, two text views
 * and a plain View. inflate produces the layout and bind resolves the children in declaration
 * order. bind builds the binding only when all are present and otherwise throws with the resource
 * name of the first missing ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class AllMessageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivNotice;

    @NonNull
    public final AppCompatTextView tvNoticeContent;

    @NonNull
    public final AppCompatTextView tvNoticeTitle;

    /**
     * Declared as a plain View, so this binding assumes nothing about the widget behind v_notice
     * beyond its being a View.
     */
    @NonNull
    public final View vNotice;

    private AllMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivNotice, @NonNull AppCompatTextView tvNoticeContent,
            @NonNull AppCompatTextView tvNoticeTitle, @NonNull View vNotice) {
        this.rootView = rootView;
        this.ivNotice = ivNotice;
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeTitle = tvNoticeTitle;
        this.vNotice = vNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation, but root is attached separately
        // below, so bind always receives the item's own root. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.all_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllMessageItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Four lookups follow. If tv_notice_content and v_notice are both absent, only
        // tv_notice_content is reported, because the block is left at the first failure.
        missingId: {
            id = R.id.iv_notice;
            AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivNotice == null) {
                break missingId;
            }

            id = R.id.tv_notice_content;
            AppCompatTextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeContent == null) {
                break missingId;
            }

            id = R.id.tv_notice_title;
            AppCompatTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            id = R.id.v_notice;
            View vNotice = ViewBindings.findChildViewById(rootView, id);
            if (vNotice == null) {
                break missingId;
            }

            // Only reached when all four children exist; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new AllMessageItemBinding((ConstraintLayout) rootView, ivNotice, tvNoticeContent,
                    tvNoticeTitle, vNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
