/*
 * Binds the item_game_review_detail layout: inflate builds the view tree and hands it to bind,
 * which finds seventeen required views under the root by ID and keeps them, with the root, in
 * final fields. Callers reach each view through the public fields and the whole row through
 * getRoot. bind checks the IDs in a fixed order and stops at the first one that is absent, so an
 * instance that is returned has every field set.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;

public final class ItemGameReviewDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same object here and as clContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This view is not looked up by ID. bind casts the root itself, so clContent and getRoot()
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clReviewItemContent;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * The view found under iv_review_item_icon must really be a RadiusImageView. Otherwise the
     * assignment in bind fails with a ClassCastException instead of the missing-ID error.
     */
    @NonNull
    public final RadiusImageView ivReviewItemIcon;

    @NonNull
    public final AppCompatImageView ivReviewItemLike;

    @NonNull
    public final AppCompatImageView ivReviewItemReply;

    @NonNull
    public final ImageView ivReviewItemTime;

    @NonNull
    public final RatingBar rbReviewItemRatingbar;

    @NonNull
    public final AppCompatTextView tvMe;

    @NonNull
    public final TextView tvReviewItemContent;

    @NonNull
    public final TextView tvReviewItemLike;

    @NonNull
    public final TextView tvReviewItemName;

    @NonNull
    public final TextView tvReviewItemPostTime;

    @NonNull
    public final TextView tvReviewItemReply;

    @NonNull
    public final TextView tvReviewItemTime;

    @NonNull
    public final TextView tvReviewMaxContent;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument;
     * the constructor only stores the references.
     */
    private ItemGameReviewDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
                                        @NonNull ConstraintLayout clReviewItemContent, @NonNull AppCompatImageView ivMore,
                                        @NonNull RadiusImageView ivReviewItemIcon, @NonNull AppCompatImageView ivReviewItemLike,
                                        @NonNull AppCompatImageView ivReviewItemReply, @NonNull ImageView ivReviewItemTime,
                                        @NonNull RatingBar rbReviewItemRatingbar, @NonNull AppCompatTextView tvMe,
                                        @NonNull TextView tvReviewItemContent, @NonNull TextView tvReviewItemLike,
                                        @NonNull TextView tvReviewItemName, @NonNull TextView tvReviewItemPostTime,
                                        @NonNull TextView tvReviewItemReply, @NonNull TextView tvReviewItemTime,
                                        @NonNull TextView tvReviewMaxContent, @NonNull View vLeft, @NonNull View vRight) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clReviewItemContent = clReviewItemContent;
        this.ivMore = ivMore;
        this.ivReviewItemIcon = ivReviewItemIcon;
        this.ivReviewItemLike = ivReviewItemLike;
        this.ivReviewItemReply = ivReviewItemReply;
        this.ivReviewItemTime = ivReviewItemTime;
        this.rbReviewItemRatingbar = rbReviewItemRatingbar;
        this.tvMe = tvMe;
        this.tvReviewItemContent = tvReviewItemContent;
        this.tvReviewItemLike = tvReviewItemLike;
        this.tvReviewItemName = tvReviewItemName;
        this.tvReviewItemPostTime = tvReviewItemPostTime;
        this.tvReviewItemReply = tvReviewItemReply;
        this.tvReviewItemTime = tvReviewItemTime;
        this.tvReviewMaxContent = tvReviewMaxContent;
        this.vLeft = vLeft;
        this.vRight = vRight;
    }

    /**
     * Meets the ViewBinding contract with a narrower return type, so callers get the
     * ConstraintLayout without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
     * layout_* attributes are dropped until it is added somewhere.
     */
    @NonNull
    public static ItemGameReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. parent only supplies layout params here, and
        // the view is added by hand below. This way bind receives the layout's own root, not the
        // parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.item_game_review_detail, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameReviewDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block and set before each lookup, so after a break it
        // still holds the ID that was not found.
        int id;
        // Every failed lookup breaks out of this block to the error path below. The block itself
        // can only end in a return, so the throw is reached only through a break.
        missingId:
        {
            // The root itself plays the clContent role. This cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.cl_review_item_content;
            // findChildViewById searches the views under rootView, not rootView itself. Its
            // generic result is cast to the declared type, so a view with this ID but another
            // class throws ClassCastException.
            ConstraintLayout clReviewItemContent = ViewBindings.findChildViewById(rootView, id);
            if (clReviewItemContent == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_review_item_icon;
            RadiusImageView ivReviewItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewItemIcon == null) {
                break missingId;
            }

            id = R.id.iv_review_item_like;
            AppCompatImageView ivReviewItemLike = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewItemLike == null) {
                break missingId;
            }

            id = R.id.iv_review_item_reply;
            AppCompatImageView ivReviewItemReply = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewItemReply == null) {
                break missingId;
            }

            id = R.id.iv_review_item_time;
            ImageView ivReviewItemTime = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewItemTime == null) {
                break missingId;
            }

            id = R.id.rb_review_item_ratingbar;
            // The rating bar is as required as the text views. If it is absent, binding stops here
            // and the IDs after it are never checked.
            RatingBar rbReviewItemRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (rbReviewItemRatingbar == null) {
                break missingId;
            }

            id = R.id.tv_me;
            AppCompatTextView tvMe = ViewBindings.findChildViewById(rootView, id);
            if (tvMe == null) {
                break missingId;
            }

            id = R.id.tv_review_item_content;
            TextView tvReviewItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewItemContent == null) {
                break missingId;
            }

            id = R.id.tv_review_item_like;
            TextView tvReviewItemLike = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewItemLike == null) {
                break missingId;
            }

            id = R.id.tv_review_item_name;
            TextView tvReviewItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewItemName == null) {
                break missingId;
            }

            id = R.id.tv_review_item_post_time;
            TextView tvReviewItemPostTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewItemPostTime == null) {
                break missingId;
            }

            id = R.id.tv_review_item_reply;
            TextView tvReviewItemReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewItemReply == null) {
                break missingId;
            }

            id = R.id.tv_review_item_time;
            TextView tvReviewItemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewItemTime == null) {
                break missingId;
            }

            id = R.id.tv_review_max_content;
            TextView tvReviewMaxContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewMaxContent == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view. rootView is cast again for the
            // private root field, which makes it the same object as clContent.
            return new ItemGameReviewDetailBinding((ConstraintLayout) rootView, clContent, clReviewItemContent, ivMore,
                    ivReviewItemIcon, ivReviewItemLike, ivReviewItemReply, ivReviewItemTime, rbReviewItemRatingbar,
                    tvMe, tvReviewItemContent, tvReviewItemLike, tvReviewItemName, tvReviewItemPostTime, tvReviewItemReply,
                    tvReviewItemTime, tvReviewMaxContent, vLeft, vRight);
        }
        // getResourceName turns the int ID into a name of the form package:id/entry. For example,
        // if tv_me is the first view missing, the message ends in id/tv_me rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
