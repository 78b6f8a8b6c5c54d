/*
 * Binds the views of the pay_tip_dialog layout to typed public fields, so callers reach them
 * without their own ID lookups. Callers either use an inflate overload, which inflates the layout
 * and hands its root to bind, or call bind on a view already inflated from that layout. bind looks
 * up all twenty-one required children one at a time and builds the instance only when every one is
 * found, so a constructed binding never holds a null field. The first missing child stops the
 * lookups and raises a NullPointerException that names its ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PayTipDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Group fields gAntom, gGoogle, gPaypal and gStripe are ConstraintLayout helpers, so
   * setting the visibility of one applies it to every view that group references in the layout.
   */
  @NonNull
  public final Group gAntom;

  @NonNull
  public final Group gGoogle;

  @NonNull
  public final Group gPaypal;

  @NonNull
  public final Group gStripe;

  /**
   * Each of the four options has a plain image view and a matching ...Select image view; ivClose
   * is the only image view outside these pairs.
   */
  @NonNull
  public final AppCompatImageView ivAntom;

  @NonNull
  public final AppCompatImageView ivAntomSelect;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatImageView ivGoogleSelect;

  @NonNull
  public final AppCompatImageView ivPaypal;

  @NonNull
  public final AppCompatImageView ivPaypalSelect;

  @NonNull
  public final AppCompatImageView ivStripe;

  @NonNull
  public final AppCompatImageView ivStripeSelect;

  /**
   * One ...Pay text view per option, plus the unpaired views tvName, tvPay, tvPrice and tvTitle.
   */
  @NonNull
  public final AppCompatTextView tvAntomPay;

  @NonNull
  public final AppCompatTextView tvGooglePay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPaypalPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStripePay;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes in only views it has
   * already checked for null.
   */
  private PayTipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group gAntom,
      @NonNull Group gGoogle, @NonNull Group gPaypal, @NonNull Group gStripe,
      @NonNull AppCompatImageView ivAntom, @NonNull AppCompatImageView ivAntomSelect,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatImageView ivGoogleSelect, @NonNull AppCompatImageView ivPaypal,
      @NonNull AppCompatImageView ivPaypalSelect, @NonNull AppCompatImageView ivStripe,
      @NonNull AppCompatImageView ivStripeSelect, @NonNull AppCompatTextView tvAntomPay,
      @NonNull AppCompatTextView tvGooglePay, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvPaypalPay,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvStripePay,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gAntom = gAntom;
    this.gGoogle = gGoogle;
    this.gPaypal = gPaypal;
    this.gStripe = gStripe;
    this.ivAntom = ivAntom;
    this.ivAntomSelect = ivAntomSelect;
    this.ivClose = ivClose;
    this.ivGoogle = ivGoogle;
    this.ivGoogleSelect = ivGoogleSelect;
    this.ivPaypal = ivPaypal;
    this.ivPaypalSelect = ivPaypalSelect;
    this.ivStripe = ivStripe;
    this.ivStripeSelect = ivStripeSelect;
    this.tvAntomPay = tvAntomPay;
    this.tvGooglePay = tvGooglePay;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPaypalPay = tvPaypalPay;
    this.tvPrice = tvPrice;
    this.tvStripePay = tvStripePay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated from a parent and is not
    // attached anywhere; the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params for
    // the root; attaching is done separately below so that bind still receives this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pay_tip_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTipDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and drops to the error path below; the return at the
    // block's end is reached only after all twenty-one lookups succeed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if g_antom through
      // iv_antom_select are found but iv_close is not, id is left as R.id.iv_close and the later
      // views are never searched.
      id = R.id.g_antom;
      Group gAntom = ViewBindings.findChildViewById(rootView, id);
      if (gAntom == null) {
        break missingId;
      }

      id = R.id.g_google;
      Group gGoogle = ViewBindings.findChildViewById(rootView, id);
      if (gGoogle == null) {
        break missingId;
      }

      id = R.id.g_paypal;
      Group gPaypal = ViewBindings.findChildViewById(rootView, id);
      if (gPaypal == null) {
        break missingId;
      }

      id = R.id.g_stripe;
      Group gStripe = ViewBindings.findChildViewById(rootView, id);
      if (gStripe == null) {
        break missingId;
      }

      id = R.id.iv_antom;
      AppCompatImageView ivAntom = ViewBindings.findChildViewById(rootView, id);
      if (ivAntom == null) {
        break missingId;
      }

      id = R.id.iv_antom_select;
      AppCompatImageView ivAntomSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAntomSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_google;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_google_select;
      AppCompatImageView ivGoogleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleSelect == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      AppCompatImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.iv_paypal_select;
      AppCompatImageView ivPaypalSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypalSelect == null) {
        break missingId;
      }

      id = R.id.iv_stripe;
      AppCompatImageView ivStripe = ViewBindings.findChildViewById(rootView, id);
      if (ivStripe == null) {
        break missingId;
      }

      id = R.id.iv_stripe_select;
      AppCompatImageView ivStripeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStripeSelect == null) {
        break missingId;
      }

      id = R.id.tv_antom_pay;
      AppCompatTextView tvAntomPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAntomPay == null) {
        break missingId;
      }

      id = R.id.tv_google_pay;
      AppCompatTextView tvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paypal_pay;
      AppCompatTextView tvPaypalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stripe_pay;
      AppCompatTextView tvStripePay = ViewBindings.findChildViewById(rootView, id);
      if (tvStripePay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PayTipDialogBinding((ConstraintLayout) rootView, gAntom, gGoogle, gPaypal, gStripe,
          ivAntom, ivAntomSelect, ivClose, ivGoogle, ivGoogleSelect, ivPaypal, ivPaypalSelect,
          ivStripe, ivStripeSelect, tvAntomPay, tvGooglePay, tvName, tvPay, tvPaypalPay, tvPrice,
          tvStripePay, tvTitle);
    }
    // Turns the integer ID left by the failed lookup into its full resource name of the form
    // package:id/entry, for example ending in id/tv_title when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
