/*
 * Holds typed references to the eleven required child views of the susbscriptions_item layout plus
 * its ConstraintLayout root. Construction goes through bind only: the inflate overloads inflate
 * the layout and hand its root to bind, and bind looks up the IDs one by one in declaration order.
 * The first lookup that returns null ends the search and raises a NullPointerException naming that
 * ID, so partial bindings never exist. Nothing is cached beyond the constructor's assignments, and
 * the fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class SusbscriptionsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelect;

    /**
     * A ConstraintLayout Layer helper: rotation, scale and translation set on it are applied to
     * the views it references, and it can also draw a background sized to their bounds.
     */
    @NonNull
    public final Layer lTab;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemContent;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemContentMore;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemLastPrice;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemPrice;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemSave;

    @NonNull
    public final AppCompatTextView tvSubscriptionsItemVip;

    @NonNull
    public final AppCompatTextView tvTab;

    /**
     * Typed as plain View rather than a widget subclass; callers cast if they need more than View
     * methods.
     */
    @NonNull
    public final View vSubscriptionsItem;

    @NonNull
    public final View vSubscriptionsItemLine;

    /**
     * Private, so the only path here is through bind after all eleven lookups have returned
     * non-null views.
     */
    private SusbscriptionsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivSelect, @NonNull Layer lTab,
            @NonNull AppCompatTextView tvSubscriptionsItemContent,
            @NonNull AppCompatTextView tvSubscriptionsItemContentMore,
            @NonNull AppCompatTextView tvSubscriptionsItemLastPrice,
            @NonNull AppCompatTextView tvSubscriptionsItemPrice,
            @NonNull AppCompatTextView tvSubscriptionsItemSave,
            @NonNull AppCompatTextView tvSubscriptionsItemVip, @NonNull AppCompatTextView tvTab,
            @NonNull View vSubscriptionsItem, @NonNull View vSubscriptionsItemLine) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.lTab = lTab;
        this.tvSubscriptionsItemContent = tvSubscriptionsItemContent;
        this.tvSubscriptionsItemContentMore = tvSubscriptionsItemContentMore;
        this.tvSubscriptionsItemLastPrice = tvSubscriptionsItemLastPrice;
        this.tvSubscriptionsItemPrice = tvSubscriptionsItemPrice;
        this.tvSubscriptionsItemSave = tvSubscriptionsItemSave;
        this.tvSubscriptionsItemVip = tvSubscriptionsItemVip;
        this.tvTab = tvTab;
        this.vSubscriptionsItem = vSubscriptionsItem;
        this.vSubscriptionsItemLine = vSubscriptionsItemLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SusbscriptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout_ attributes are not applied and no
        // view hierarchy is touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SusbscriptionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here because the inflater would otherwise return parent, not
        // the item root that bind needs; parent is still passed so the root gets matching
        // LayoutParams.
        View root = inflater.inflate(R.layout.susbscriptions_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the root is added before bind runs, so it
            // is already in parent if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SusbscriptionsItemBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every search, which is what lets the single throw after the
        // block report whichever ID failed. Example: if the first four views resolve but
        // tv_subscriptions_item_last_price does not, the last six lookups are skipped and the
        // message names tv_subscriptions_item_last_price.
        missingId: {
            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.l_tab;
            Layer lTab = ViewBindings.findChildViewById(rootView, id);
            if (lTab == null) {
                break missingId;
            }

            id = R.id.tv_subscriptions_item_content;
            AppCompatTextView tvSubscriptionsItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionsItemContent == null) {
                break missingId;
            }

            id = R.id.tv_subscriptions_item_content_more;
            AppCompatTextView tvSubscriptionsItemContentMore = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_subscriptions_item_save;
            AppCompatTextView tvSubscriptionsItemSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionsItemSave == null) {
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

            id = R.id.v_subscriptions_item;
            View vSubscriptionsItem = ViewBindings.findChildViewById(rootView, id);
            if (vSubscriptionsItem == null) {
                break missingId;
            }

            id = R.id.v_subscriptions_item_line;
            View vSubscriptionsItemLine = ViewBindings.findChildViewById(rootView, id);
            if (vSubscriptionsItemLine == null) {
                break missingId;
            }

            // Casting assumes the inflated root is a ConstraintLayout, matching getRoot's return
            // type; any other root throws ClassCastException.
            return new SusbscriptionsItemBinding((ConstraintLayout) rootView, ivSelect, lTab,
                    tvSubscriptionsItemContent, tvSubscriptionsItemContentMore,
                    tvSubscriptionsItemLastPrice, tvSubscriptionsItemPrice, tvSubscriptionsItemSave,
                    tvSubscriptionsItemVip, tvTab, vSubscriptionsItem, vSubscriptionsItemLine);
        }
        // Only a break reaches here; the resource name in package:type/entry form makes the
        // failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
