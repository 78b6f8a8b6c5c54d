/*
 * Wraps the views of the game settings dialog layout in one object, so callers reach each child
 * view through a typed final field instead of looking it up by id. A caller either inflates the
 * layout through one of the inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required child under the root and then hands
 * all of them, with the root, to the private constructor. If any lookup fails, no binding is
 * created and an exception names the missing id, so a returned instance always has every field
 * set.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;
import com.quasaro.gamebuttonsource.view.NoScrollViewPager;

public final class GameSetDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract;
     * bind casts the root to ConstraintLayout, so a layout with any other root type fails there
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: changing its visibility changes every view it references in the
     * layout, so the back tip pieces can be shown or hidden in one call.
     */
    @NonNull
    public final Group gBackTip;

    /**
     * The refresh tip's Group, used the same way as gBackTip.
     */
    @NonNull
    public final Group gRefreshTip;

    @NonNull
    public final Button gameSetBack;

    @NonNull
    public final Button gameSetClose;

    @NonNull
    public final Button gameSetRepair;

    @NonNull
    public final AppCompatImageView ivBackTipArrow;

    @NonNull
    public final AppCompatImageView ivBackTipCat;

    @NonNull
    public final ImageView ivGameSetTime;

    @NonNull
    public final AppCompatImageView ivRefreshTipArrow;

    @NonNull
    public final AppCompatImageView ivRefreshTipCat;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RecyclerView rvGameSetTab;

    @NonNull
    public final AppCompatTextView tvBackKnow;

    @NonNull
    public final AppCompatTextView tvBackTip;

    @NonNull
    public final TextView tvGameSetTime;

    @NonNull
    public final TextView tvGameSetTimeRegular;

    @NonNull
    public final AppCompatTextView tvRefreshKnow;

    @NonNull
    public final AppCompatTextView tvRefreshTip;

    @NonNull
    public final AppCompatTextView tvUid;

    @NonNull
    public final View vBar;

    @NonNull
    public final View vGameSetTitle;

    @NonNull
    public final View vLineOne;

    @NonNull
    public final View vLineTwo;

    /**
     * A custom pager class from this app, held here only as the child found under
     * R.id.vp_game_set_content.
     */
    @NonNull
    public final NoScrollViewPager vpGameSetContent;

    /**
     * Only stores the references; every argument has already been null-checked by bind, which is
     * the sole caller.
     */
    private GameSetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBackTip,
                                 @NonNull Group gRefreshTip, @NonNull Button gameSetBack,
                                 @NonNull Button gameSetClose, @NonNull Button gameSetRepair,
                                 @NonNull AppCompatImageView ivBackTipArrow,
                                 @NonNull AppCompatImageView ivBackTipCat, @NonNull ImageView ivGameSetTime,
                                 @NonNull AppCompatImageView ivRefreshTipArrow,
                                 @NonNull AppCompatImageView ivRefreshTipCat, @NonNull ImageView ivTitle,
                                 @NonNull RecyclerView rvGameSetTab, @NonNull AppCompatTextView tvBackKnow,
                                 @NonNull AppCompatTextView tvBackTip, @NonNull TextView tvGameSetTime,
                                 @NonNull TextView tvGameSetTimeRegular,
                                 @NonNull AppCompatTextView tvRefreshKnow, @NonNull AppCompatTextView tvRefreshTip,
                                 @NonNull AppCompatTextView tvUid, @NonNull View vBar,
                                 @NonNull View vGameSetTitle, @NonNull View vLineOne, @NonNull View vLineTwo,
                                 @NonNull NoScrollViewPager vpGameSetContent) {
        this.rootView = rootView;
        this.gBackTip = gBackTip;
        this.gRefreshTip = gRefreshTip;
        this.gameSetBack = gameSetBack;
        this.gameSetClose = gameSetClose;
        this.gameSetRepair = gameSetRepair;
        this.ivBackTipArrow = ivBackTipArrow;
        this.ivBackTipCat = ivBackTipCat;
        this.ivGameSetTime = ivGameSetTime;
        this.ivRefreshTipArrow = ivRefreshTipArrow;
        this.ivRefreshTipCat = ivRefreshTipCat;
        this.ivTitle = ivTitle;
        this.rvGameSetTab = rvGameSetTab;
        this.tvBackKnow = tvBackKnow;
        this.tvBackTip = tvBackTip;
        this.tvGameSetTime = tvGameSetTime;
        this.tvGameSetTimeRegular = tvGameSetTimeRegular;
        this.tvRefreshKnow = tvRefreshKnow;
        this.tvRefreshTip = tvRefreshTip;
        this.tvUid = tvUid;
        this.vBar = vBar;
        this.vGameSetTitle = vGameSetTitle;
        this.vLineOne = vLineOne;
        this.vLineTwo = vLineTwo;
        this.vpGameSetContent = vpGameSetContent;
    }

    /**
     * Returns the same root that bind received, so it is the object to attach to a dialog or
     * parent container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that neither uses a parent nor attaches; the inflated root has no layout
     * parameters from a container until the caller adds it somewhere.
     */
    @NonNull
    public static GameSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the code calls
     * parent.addView directly.
     */
    @NonNull
    public static GameSetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand afterwards matters, because
        // LayoutInflater.inflate with attachToRoot true returns the parent rather than the
        // inflated layout, and bind needs the layout's own ConstraintLayout root. Passing parent
        // still lets the inflater build layout parameters suited to that container.
        View root = inflater.inflate(R.layout.game_set_dialog, parent, false);
        // Attaching happens before bind, so if a required child is missing the exception is thrown
        // with the root already added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a view that was inflated elsewhere; the view must be the root of game_set_dialog,
     * or one with the same ids and a ConstraintLayout root.
     */
    @NonNull
    public static GameSetDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A labeled block lets every failed lookup jump to the shared error path with a single
        // break, while id still holds the id that failed. Lookups run in a fixed order and stop at
        // the first miss. For example, if g_back_tip, g_refresh_tip and game_set_back are found
        // but game_set_close is not, id equals R.id.game_set_close when the break runs, and the
        // later lookups never happen.
        missingId: {
            id = R.id.g_back_tip;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has the id; the result is assigned to the declared type without a check,
            // so a view of the wrong class under this id would fail with ClassCastException.
            Group gBackTip = ViewBindings.findChildViewById(rootView, id);
            if (gBackTip == null) {
                break missingId;
            }

            id = R.id.g_refresh_tip;
            Group gRefreshTip = ViewBindings.findChildViewById(rootView, id);
            if (gRefreshTip == null) {
                break missingId;
            }

            id = R.id.game_set_back;
            Button gameSetBack = ViewBindings.findChildViewById(rootView, id);
            if (gameSetBack == null) {
                break missingId;
            }

            id = R.id.game_set_close;
            Button gameSetClose = ViewBindings.findChildViewById(rootView, id);
            if (gameSetClose == null) {
                break missingId;
            }

            id = R.id.game_set_repair;
            Button gameSetRepair = ViewBindings.findChildViewById(rootView, id);
            if (gameSetRepair == null) {
                break missingId;
            }

            id = R.id.iv_back_tip_arrow;
            AppCompatImageView ivBackTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTipArrow == null) {
                break missingId;
            }

            id = R.id.iv_back_tip_cat;
            AppCompatImageView ivBackTipCat = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTipCat == null) {
                break missingId;
            }

            id = R.id.iv_game_set_time;
            ImageView ivGameSetTime = ViewBindings.findChildViewById(rootView, id);
            if (ivGameSetTime == null) {
                break missingId;
            }

            id = R.id.iv_refresh_tip_arrow;
            AppCompatImageView ivRefreshTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshTipArrow == null) {
                break missingId;
            }

            id = R.id.iv_refresh_tip_cat;
            AppCompatImageView ivRefreshTipCat = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshTipCat == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rv_game_set_tab;
            RecyclerView rvGameSetTab = ViewBindings.findChildViewById(rootView, id);
            if (rvGameSetTab == null) {
                break missingId;
            }

            id = R.id.tv_back_know;
            AppCompatTextView tvBackKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvBackKnow == null) {
                break missingId;
            }

            id = R.id.tv_back_tip;
            AppCompatTextView tvBackTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBackTip == null) {
                break missingId;
            }

            id = R.id.tv_game_set_time;
            TextView tvGameSetTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetTime == null) {
                break missingId;
            }

            id = R.id.tv_game_set_time_regular;
            TextView tvGameSetTimeRegular = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSetTimeRegular == null) {
                break missingId;
            }

            id = R.id.tv_refresh_know;
            AppCompatTextView tvRefreshKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshKnow == null) {
                break missingId;
            }

            id = R.id.tv_refresh_tip;
            AppCompatTextView tvRefreshTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshTip == null) {
                break missingId;
            }

            id = R.id.tv_uid;
            AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
            if (tvUid == null) {
                break missingId;
            }

            id = R.id.v_bar;
            View vBar = ViewBindings.findChildViewById(rootView, id);
            if (vBar == null) {
                break missingId;
            }

            id = R.id.v_game_set_title;
            View vGameSetTitle = ViewBindings.findChildViewById(rootView, id);
            if (vGameSetTitle == null) {
                break missingId;
            }

            id = R.id.v_line_one;
            View vLineOne = ViewBindings.findChildViewById(rootView, id);
            if (vLineOne == null) {
                break missingId;
            }

            id = R.id.v_line_two;
            View vLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (vLineTwo == null) {
                break missingId;
            }

            id = R.id.vp_game_set_content;
            NoScrollViewPager vpGameSetContent = ViewBindings.findChildViewById(rootView, id);
            if (vpGameSetContent == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeed. The argument order must match the
            // constructor's parameter list, since several neighbouring parameters share a type,
            // such as the three Buttons and the AppCompatImageViews, and the compiler would not
            // catch two of them being swapped.
            return new GameSetDialogBinding((ConstraintLayout) rootView, gBackTip, gRefreshTip,
                    gameSetBack, gameSetClose, gameSetRepair, ivBackTipArrow, ivBackTipCat,
                    ivGameSetTime, ivRefreshTipArrow, ivRefreshTipCat, ivTitle, rvGameSetTab,
                    tvBackKnow, tvBackTip, tvGameSetTime, tvGameSetTimeRegular, tvRefreshKnow,
                    tvRefreshTip, tvUid, vBar, vGameSetTitle, vLineOne, vLineTwo, vpGameSetContent);
        }
        // Reached only through a break, so id is the first id that was not found. getResourceName
        // turns it into the full resource name, normally in the package:id/entry form, which makes
        // the message readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to match the null that the lookup returned; callers get
        // no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
