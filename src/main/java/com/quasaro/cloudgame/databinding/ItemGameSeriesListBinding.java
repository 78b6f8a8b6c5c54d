/*
 * Binds the item_game_series_list layout, which holds three parallel sets of views suffixed First,
 * Second and Third, plus four plain Views. inflate creates the tree and passes it to bind. bind
 * resolves nineteen child IDs one at a time and throws a NullPointerException that names the first
 * one it cannot find, so no instance is ever partly filled. Each set has a Layer, an
 * ImageFilterView, an AppCompatImageView and two AppCompatTextViews.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemGameSeriesListBinding implements ViewBinding {
    /**
     * Holds the same object as clContent. Exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Layer is a ConstraintLayout helper, but it is still a child view in the tree. It is
     * therefore found and required like any other view and must carry the g_first ID in the
     * layout.
     */
    @NonNull
    public final Layer gFirst;

    @NonNull
    public final Layer gSecond;

    @NonNull
    public final Layer gThird;

    /**
     * The view under iv_icon_first must be an ImageFilterView. A view of another class with that
     * ID makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ImageFilterView ivIconFirst;

    @NonNull
    public final ImageFilterView ivIconSecond;

    @NonNull
    public final ImageFilterView ivIconThird;

    @NonNull
    public final AppCompatImageView ivVipTipFirst;

    @NonNull
    public final AppCompatImageView ivVipTipSecond;

    @NonNull
    public final AppCompatImageView ivVipTipThird;

    @NonNull
    public final AppCompatTextView tvDecFirst;

    @NonNull
    public final AppCompatTextView tvDecSecond;

    @NonNull
    public final AppCompatTextView tvDecThird;

    @NonNull
    public final AppCompatTextView tvTitleFirst;

    @NonNull
    public final AppCompatTextView tvTitleSecond;

    @NonNull
    public final AppCompatTextView tvTitleThird;

    @NonNull
    public final View vLeft;

    /**
     * Only First and Second vLine views are bound, so the layout needs exactly v_line_first and
     * v_line_second. No third ID is checked.
     */
    @NonNull
    public final View vLineFirst;

    @NonNull
    public final View vLineSecond;

    @NonNull
    public final View vRight;

    /**
     * Reachable only from bind, after every argument has passed its null check. Each parameter is
     * stored unchanged.
     */
    private ItemGameSeriesListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
                                      @NonNull Layer gFirst, @NonNull Layer gSecond, @NonNull Layer gThird,
                                      @NonNull ImageFilterView ivIconFirst, @NonNull ImageFilterView ivIconSecond,
                                      @NonNull ImageFilterView ivIconThird, @NonNull AppCompatImageView ivVipTipFirst,
                                      @NonNull AppCompatImageView ivVipTipSecond, @NonNull AppCompatImageView ivVipTipThird,
                                      @NonNull AppCompatTextView tvDecFirst, @NonNull AppCompatTextView tvDecSecond,
                                      @NonNull AppCompatTextView tvDecThird, @NonNull AppCompatTextView tvTitleFirst,
                                      @NonNull AppCompatTextView tvTitleSecond, @NonNull AppCompatTextView tvTitleThird,
                                      @NonNull View vLeft, @NonNull View vLineFirst, @NonNull View vLineSecond,
                                      @NonNull View vRight) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.gFirst = gFirst;
        this.gSecond = gSecond;
        this.gThird = gThird;
        this.ivIconFirst = ivIconFirst;
        this.ivIconSecond = ivIconSecond;
        this.ivIconThird = ivIconThird;
        this.ivVipTipFirst = ivVipTipFirst;
        this.ivVipTipSecond = ivVipTipSecond;
        this.ivVipTipThird = ivVipTipThird;
        this.tvDecFirst = tvDecFirst;
        this.tvDecSecond = tvDecSecond;
        this.tvDecThird = tvDecThird;
        this.tvTitleFirst = tvTitleFirst;
        this.tvTitleSecond = tvTitleSecond;
        this.tvTitleThird = tvTitleThird;
        this.vLeft = vLeft;
        this.vLineFirst = vLineFirst;
        this.vLineSecond = vLineSecond;
        this.vRight = vRight;
    }

    /**
     * The same ConstraintLayout that bind received. Adapters attach or measure this view, not
     * clContent, though both are the same object.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The row is therefore created detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static ItemGameSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameSeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. With true, inflate would return parent instead of
        // the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_game_series_list, parent, false);
        // With attachToParent set to true, parent must not be null, since it receives addView
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameSeriesListBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it still holds the ID whose view was
        // missing.
        int id;
        missingId:
        {
            // The cast fails with ClassCastException, not the missing-ID error, when the layout
            // root is another ViewGroup type.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.g_first;
            // Searches the descendants of the root for this ID and casts the result to Layer. A
            // null result sends control past the return to the throw.
            Layer gFirst = ViewBindings.findChildViewById(rootView, id);
            if (gFirst == null) {
                break missingId;
            }

            id = R.id.g_second;
            Layer gSecond = ViewBindings.findChildViewById(rootView, id);
            if (gSecond == null) {
                break missingId;
            }

            id = R.id.g_third;
            Layer gThird = ViewBindings.findChildViewById(rootView, id);
            if (gThird == null) {
                break missingId;
            }

            id = R.id.iv_icon_first;
            ImageFilterView ivIconFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivIconFirst == null) {
                break missingId;
            }

            id = R.id.iv_icon_second;
            ImageFilterView ivIconSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivIconSecond == null) {
                break missingId;
            }

            id = R.id.iv_icon_third;
            ImageFilterView ivIconThird = ViewBindings.findChildViewById(rootView, id);
            if (ivIconThird == null) {
                break missingId;
            }

            id = R.id.iv_vip_tip_first;
            AppCompatImageView ivVipTipFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTipFirst == null) {
                break missingId;
            }

            id = R.id.iv_vip_tip_second;
            AppCompatImageView ivVipTipSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTipSecond == null) {
                break missingId;
            }

            id = R.id.iv_vip_tip_third;
            AppCompatImageView ivVipTipThird = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTipThird == null) {
                break missingId;
            }

            id = R.id.tv_dec_first;
            AppCompatTextView tvDecFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvDecFirst == null) {
                break missingId;
            }

            id = R.id.tv_dec_second;
            AppCompatTextView tvDecSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvDecSecond == null) {
                break missingId;
            }

            id = R.id.tv_dec_third;
            AppCompatTextView tvDecThird = ViewBindings.findChildViewById(rootView, id);
            if (tvDecThird == null) {
                break missingId;
            }

            id = R.id.tv_title_first;
            AppCompatTextView tvTitleFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFirst == null) {
                break missingId;
            }

            id = R.id.tv_title_second;
            AppCompatTextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSecond == null) {
                break missingId;
            }

            id = R.id.tv_title_third;
            AppCompatTextView tvTitleThird = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleThird == null) {
                break missingId;
            }

            // v_left and v_right share their IDs with the review detail layout. Each binding
            // searches only under its own root, so the shared IDs do not clash.
            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_line_first;
            View vLineFirst = ViewBindings.findChildViewById(rootView, id);
            if (vLineFirst == null) {
                break missingId;
            }

            id = R.id.v_line_second;
            View vLineSecond = ViewBindings.findChildViewById(rootView, id);
            if (vLineSecond == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            // Runs only after all nineteen lookups returned a view. The root is cast again for the
            // private field, so rootView and clContent hold one object.
            return new ItemGameSeriesListBinding((ConstraintLayout) rootView, clContent, gFirst, gSecond, gThird,
                    ivIconFirst, ivIconSecond, ivIconThird, ivVipTipFirst, ivVipTipSecond, ivVipTipThird, tvDecFirst,
                    tvDecSecond, tvDecThird, tvTitleFirst, tvTitleSecond, tvTitleThird, vLeft, vLineFirst, vLineSecond,
                    vRight);
        }
        // For example, if iv_vip_tip_second is the first ID missing, the message ends with
        // id/iv_vip_tip_second, and the IDs from tv_dec_first onward were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
