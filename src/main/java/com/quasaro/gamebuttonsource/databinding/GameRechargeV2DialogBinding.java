/*
 * Binds the game_recharge_v2_dialog layout to eleven views: a Group, a Guideline, two image views,
 * a RadioGroup and two RadioButtons, two AppCompatTextViews, a plain View and a NoScrollViewPager.
 * Instances come from inflate, which ends in bind, or from bind directly on an existing tree. bind
 * checks each id in a fixed order and builds the instance only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id. Many ids match those in
 * GameRechargeDialogBinding, but here the pager must be a NoScrollViewPager.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;
import com.quasaro.gamebuttonsource.view.NoScrollViewPager;

/**
 * The constructor is private, so bind is the only source of instances, and each final field is
 * non-null once built.
 */
public final class GameRechargeV2DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gPay;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final AppCompatImageView ivGooglePay;

  @NonNull
  public final ImageView ivMyMethodClose;

  @NonNull
  public final RadioButton rbRecharge;

  @NonNull
  public final RadioButton rbSubscriptions;

  @NonNull
  public final RadioGroup rgRechargeTab;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vMyMethodContent;

  /**
   * bind's assignment checks this class, so a layout with a plain ViewPager at vp_recharge fails
   * with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final NoScrollViewPager vpRecharge;

  /**
   * Parameters follow the same order as bind's lookups.
   */
  private GameRechargeV2DialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group gPay,
      @NonNull Guideline glLine, @NonNull AppCompatImageView ivGooglePay,
      @NonNull ImageView ivMyMethodClose, @NonNull RadioButton rbRecharge,
      @NonNull RadioButton rbSubscriptions, @NonNull RadioGroup rgRechargeTab,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvUid,
      @NonNull View vMyMethodContent, @NonNull NoScrollViewPager vpRecharge) {
    this.rootView = rootView;
    this.gPay = gPay;
    this.glLine = glLine;
    this.ivGooglePay = ivGooglePay;
    this.ivMyMethodClose = ivMyMethodClose;
    this.rbRecharge = rbRecharge;
    this.rbSubscriptions = rbSubscriptions;
    this.rgRechargeTab = rgRechargeTab;
    this.tvPay = tvPay;
    this.tvUid = tvUid;
    this.vMyMethodContent = vMyMethodContent;
    this.vpRecharge = vpRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRechargeV2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly;
   * the inflater itself never attaches.
   */
  @NonNull
  public static GameRechargeV2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_recharge_v2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRechargeV2DialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported below.
    int id;
    // The block exits either by returning a full binding or by a break after a null lookup, so the
    // throw below runs only in the second case.
    missingId: {
      id = R.id.g_pay;
      Group gPay = ViewBindings.findChildViewById(rootView, id);
      if (gPay == null) {
        break missingId;
      }

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_google_pay;
      AppCompatImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.iv_my_method_close;
      ImageView ivMyMethodClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodClose == null) {
        break missingId;
      }

      id = R.id.rb_recharge;
      RadioButton rbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rbRecharge == null) {
        break missingId;
      }

      id = R.id.rb_subscriptions;
      RadioButton rbSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rbSubscriptions == null) {
        break missingId;
      }

      id = R.id.rg_recharge_tab;
      RadioGroup rgRechargeTab = ViewBindings.findChildViewById(rootView, id);
      if (rgRechargeTab == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_my_method_content;
      View vMyMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodContent == null) {
        break missingId;
      }

      id = R.id.vp_recharge;
      // Besides the null check, this assignment enforces the concrete pager class noted on the
      // field.
      NoScrollViewPager vpRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vpRecharge == null) {
        break missingId;
      }

      // Eleven views verified. rootView is cast only here, so a root other than ConstraintLayout
      // fails after all lookups have run.
      return new GameRechargeV2DialogBinding((ConstraintLayout) rootView, gPay, glLine, ivGooglePay,
          ivMyMethodClose, rbRecharge, rbSubscriptions, rgRechargeTab, tvPay, tvUid,
          vMyMethodContent, vpRecharge);
    }
    // Uses the root's Resources to resolve the id, so the message carries the id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
