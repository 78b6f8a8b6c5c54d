/*
 * Inflates or wraps the pop_game_pay_type layout and holds six typed views under a
 * ConstraintLayout root: an image view, a Layer helper, three AppCompatTextViews and a plain View.
 * The inflate overloads hand the root to bind, which looks each one up in a fixed order and is the
 * only way to reach the private constructor. Any missing view aborts binding with an exception
 * that names it, so a returned binding has all six fields set.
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

public final class PopGamePayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayBottom;

  /**
   * Layer is a ConstraintLayout helper that can rotate, scale and translate the views it
   * references as one unit, so transformations applied to lPayType move that group together.
   */
  @NonNull
  public final Layer lPayType;

  @NonNull
  public final AppCompatTextView tvGooglePay;

  @NonNull
  public final AppCompatTextView tvPaypalPay;

  @NonNull
  public final AppCompatTextView tvStripePay;

  @NonNull
  public final View vStart;

  private PopGamePayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPayBottom, @NonNull Layer lPayType,
      @NonNull AppCompatTextView tvGooglePay, @NonNull AppCompatTextView tvPaypalPay,
      @NonNull AppCompatTextView tvStripePay, @NonNull View vStart) {
    this.rootView = rootView;
    this.ivPayBottom = ivPayBottom;
    this.lPayType = lPayType;
    this.tvGooglePay = tvGooglePay;
    this.tvPaypalPay = tvPaypalPay;
    this.tvStripePay = tvStripePay;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGamePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGamePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; the addView below performs
    // any attachment, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.pop_game_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGamePayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup so that a break leaves the first missing one; for
    // example, if l_pay_type is absent, the four lookups after it are skipped and that ID is
    // reported.
    missingId: {
      id = R.id.iv_pay_bottom;
      AppCompatImageView ivPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBottom == null) {
        break missingId;
      }

      id = R.id.l_pay_type;
      Layer lPayType = ViewBindings.findChildViewById(rootView, id);
      if (lPayType == null) {
        break missingId;
      }

      id = R.id.tv_google_pay;
      AppCompatTextView tvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePay == null) {
        break missingId;
      }

      id = R.id.tv_paypal_pay;
      AppCompatTextView tvPaypalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalPay == null) {
        break missingId;
      }

      id = R.id.tv_stripe_pay;
      AppCompatTextView tvStripePay = ViewBindings.findChildViewById(rootView, id);
      if (tvStripePay == null) {
        break missingId;
      }

      id = R.id.v_start;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException for any
      // other type.
      return new PopGamePayTypeBinding((ConstraintLayout) rootView, ivPayBottom, lPayType,
          tvGooglePay, tvPaypalPay, tvStripePay, vStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
