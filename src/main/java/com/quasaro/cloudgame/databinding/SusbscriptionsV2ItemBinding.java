/*
 * Collects the eighteen required child views of the susbscriptions_v2_item layout into final
 * fields, alongside its ConstraintLayout root returned by getRoot. The inflate overloads inflate
 * the layout and delegate to bind, and bind may also be called on a root inflated some other way.
 * bind resolves each ID in declaration order and stops at the first one missing, throwing a
 * NullPointerException with that ID's resource name, so a returned binding holds no null views.
 * The fields include layout helpers, a Group and three Guidelines, as well as a WebView, all found
 * by the same lookup.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.ForceNestedScrollView;
import com.quasaro.cloudgame.R;

public final class SusbscriptionsV2ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Group helper: visibility or elevation set on it is applied to all of its referenced views,
     * so they can be shown or hidden together.
     */
    @NonNull
    public final Group gTab;

    /**
     * A Guideline is an invisible anchor for constraints; moving it, for example with
     * setGuidelinePercent or setGuidelineBegin, moves every view constrained to it.
     */
    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final AppCompatImageView ivType;

    @NonNull
    public final ForceNestedScrollView scSubscriptionsItemContent;

    @NonNull
    public final AppCompatTextView tvItemContentMore;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemContent;

    /**
     * Typed as WebView rather than a text view: it has no setText, so content reaches it through
     * WebView methods such as loadData or loadDataWithBaseURL.
     */
    @NonNull
    public final WebView tvSubscriptionsItemContentMore;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemLastPrice;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemPrice;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemVip;

    @NonNull
    public final AppCompatTextView tvTab;

    /**
     * Typed as View, so only View methods such as setVisibility or setBackground are available
     * without a cast.
     */
    @NonNull
    public final View vContent;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vTab;

    /**
     * Only bind calls this, so all eighteen arguments have already been checked for null.
     */
    private SusbscriptionsV2ItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group gTab,
            @NonNull Guideline glEnd, @NonNull Guideline glLeft, @NonNull Guideline glRight,
            @NonNull AppCompatImageView ivType,
            @NonNull ForceNestedScrollView scSubscriptionsItemContent,
            @NonNull AppCompatTextView tvItemContentMore,
            @NonNull AppCompatTextView tvSubscriptionsItemContent,
            @NonNull WebView tvSubscriptionsItemContentMore,
            @NonNull AppCompatTextView tvSubscriptionsItemLastPrice,
            @NonNull AppCompatTextView tvSubscriptionsItemPrice,
            @NonNull AppCompatTextView tvSubscriptionsItemVip, @NonNull AppCompatTextView tvTab,
            @NonNull View vContent, @NonNull View vLeft, @NonNull View vLine,
            @NonNull View vLineBottom, @NonNull View vTab) {
        this.rootView = rootView;
        this.gTab = gTab;
        this.glEnd = glEnd;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.ivType = ivType;
        this.scSubscriptionsItemContent = scSubscriptionsItemContent;
        this.tvItemContentMore = tvItemContentMore;
        this.tvSubscriptionsItemContent = tvSubscriptionsItemContent;
        this.tvSubscriptionsItemContentMore = tvSubscriptionsItemContentMore;
        this.tvSubscriptionsItemLastPrice = tvSubscriptionsItemLastPrice;
        this.tvSubscriptionsItemPrice = tvSubscriptionsItemPrice;
        this.tvSubscriptionsItemVip = tvSubscriptionsItemVip;
        this.tvTab = tvTab;
        this.vContent = vContent;
        this.vLeft = vLeft;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
        this.vTab = vTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SusbscriptionsV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so LayoutParams from the XML root are not built and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SusbscriptionsV2ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value on the item root; with true, LayoutInflater would return
        // parent and bind would search it instead. parent still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.susbscriptions_v2_item, parent, false);
        if (attachToParent) {
            // Adds only after inflation; since bind runs afterwards, a missing view leaves the
            // root already inside parent when the exception propagates.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SusbscriptionsV2ItemBinding bind(@NonNull View rootView) {
        int id;
        // Before each search the ID is stored in id, so after a break id names the view that was
        // not found. Example: if g_tab and gl_end resolve but gl_left does not, the remaining
        // fifteen lookups are skipped and the message names gl_left.
        missingId: {
            id = R.id.g_tab;
            Group gTab = ViewBindings.findChildViewById(rootView, id);
            if (gTab == null) {
                break missingId;
            }

            // Guidelines draw nothing but still have IDs in the hierarchy, so they are found by
            // the same lookup as visible views and can make bind fail the same way.
            id = R.id.gl_end;
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }

            id = R.id.gl_left;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.iv_type;
            AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.sc_subscriptions_item_content;
            ForceNestedScrollView scSubscriptionsItemContent = ViewBindings.findChildViewById(rootView, id);
            if (scSubscriptionsItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_content_more;
            AppCompatTextView tvItemContentMore = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContentMore == null) {
                break missingId;
            }

            id = R.id.tv_subscriptions_item_content;
            AppCompatTextView tvSubscriptionsItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionsItemContent == null) {
                break missingId;
            }

            id = R.id.tv_subscriptions_item_content_more;
            // The declared WebView type drives the generic return of findChildViewById; if the
            // layout put a different widget under this ID, the assignment would throw
            // ClassCastException.
            WebView tvSubscriptionsItemContentMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionsItemContentMore == null) {
                break missingId;
            }

            id = R.id.tv_subscriptions_item_last_price;
            AppCompatTextView tvSubscriptionsItemLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionsItemLastPrice == null) {
                break missingId;
            }

            id = R.id.tv_subscriptions_item_price;
            AppCompatTextView tvSubscriptionsItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionsItemPrice == null) {
                break missingId;
            }

            id = R.id.tv_subscriptions_item_vip;
            AppCompatTextView tvSubscriptionsItemVip = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionsItemVip == null) {
                break missingId;
            }

            id = R.id.tv_tab;
            AppCompatTextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            id = R.id.v_content;
            View vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line_bottom;
            View vLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (vLineBottom == null) {
                break missingId;
            }

            id = R.id.v_tab;
            View vTab = ViewBindings.findChildViewById(rootView, id);
            if (vTab == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout must use one as its root or this
            // throws ClassCastException once all lookups succeed.
            return new SusbscriptionsV2ItemBinding((ConstraintLayout) rootView, gTab, glEnd,
                    glLeft, glRight, ivType, scSubscriptionsItemContent, tvItemContentMore,
                    tvSubscriptionsItemContent, tvSubscriptionsItemContentMore,
                    tvSubscriptionsItemLastPrice, tvSubscriptionsItemPrice, tvSubscriptionsItemVip,
                    tvTab, vContent, vLeft, vLine, vLineBottom, vTab);
        }
        // Only a break lands here, with id still set to the failed lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
