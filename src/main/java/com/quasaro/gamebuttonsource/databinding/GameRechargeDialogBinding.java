/*
 * Holds typed references to the views of the game_recharge_dialog layout, including its RadioGroup
 * and RadioButtons, ViewPager, ProgressBar and text and image views. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child by id in a fixed order. It
 * builds the binding only when all twenty-three are present; the first missing id aborts with an
 * exception naming it. Once built, every field is final and points at a view inside the tree that
 * getRoot returns.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.gamebuttonsource.R;

/**
 * 充值中心弹框
 */
public final class GameRechargeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the private constructor and is never null, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final Group gMembershipBenefits;

  @NonNull
  public final Group gPay;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it like every other id.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final AppCompatImageView ivGooglePay;

  @NonNull
  public final AppCompatImageView ivMembershipBenefits;

  @NonNull
  public final ImageView ivMyMethodClose;

  @NonNull
  public final AppCompatImageView ivPayType;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RadioButton rbRecharge;

  @NonNull
  public final RadioButton rbSubscriptions;

  @NonNull
  public final RadioGroup rgRechargeTab;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvMembershipBenefits;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vMyMethodContent;

  @NonNull
  public final View vPayType;

  @NonNull
  public final View vTopLine;

  /**
   * Typed as the androidx ViewPager here, while GameRechargeV2DialogBinding expects a
   * NoScrollViewPager under the same id, so the two bindings cannot bind the same layout tree.
   */
  @NonNull
  public final ViewPager vpRecharge;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private GameRechargeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gMembershipBenefits, @NonNull Group gPay, @NonNull Guideline glLine,
      @NonNull AppCompatImageView ivGooglePay, @NonNull AppCompatImageView ivMembershipBenefits,
      @NonNull ImageView ivMyMethodClose, @NonNull AppCompatImageView ivPayType,
      @NonNull ImageView ivTitle, @NonNull ProgressBar pbLoading, @NonNull RadioButton rbRecharge,
      @NonNull RadioButton rbSubscriptions, @NonNull RadioGroup rgRechargeTab,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvMembershipBenefits,
      @NonNull AppCompatTextView tvPay, @NonNull TextView tvPayNum, @NonNull TextView tvPayType,
      @NonNull AppCompatTextView tvUid, @NonNull View vBottomLine, @NonNull View vMyMethodContent,
      @NonNull View vPayType, @NonNull View vTopLine, @NonNull ViewPager vpRecharge) {
    this.rootView = rootView;
    this.gMembershipBenefits = gMembershipBenefits;
    this.gPay = gPay;
    this.glLine = glLine;
    this.ivGooglePay = ivGooglePay;
    this.ivMembershipBenefits = ivMembershipBenefits;
    this.ivMyMethodClose = ivMyMethodClose;
    this.ivPayType = ivPayType;
    this.ivTitle = ivTitle;
    this.pbLoading = pbLoading;
    this.rbRecharge = rbRecharge;
    this.rbSubscriptions = rbSubscriptions;
    this.rgRechargeTab = rgRechargeTab;
    this.tvDiscount = tvDiscount;
    this.tvMembershipBenefits = tvMembershipBenefits;
    this.tvPay = tvPay;
    this.tvPayNum = tvPayNum;
    this.tvPayType = tvPayType;
    this.tvUid = tvUid;
    this.vBottomLine = vBottomLine;
    this.vMyMethodContent = vMyMethodContent;
    this.vPayType = vPayType;
    this.vTopLine = vTopLine;
    this.vpRecharge = vpRecharge;
  }

  /**
   * Returns the exact view passed to bind; the public fields all reference views below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * comes back detached.
   */
  @NonNull
  public static GameRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching happens afterwards with addView. Passing
   * parent still lets the inflater build LayoutParams for the root from its XML. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static GameRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Example: if iv_title is absent, the seven lookups before it succeed and the eighth breaks out.
   * The error names iv_title even if later ids are also missing.
   */
  @NonNull
  public static GameRechargeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported below.
    int id;
    // Falling out through break skips the constructor call and reaches the throw below, while a
    // full pass returns from inside the block.
    missingId: {
      id = R.id.g_membership_benefits;
      // findChildViewById returns a value of the inferred type. A view with this id but another
      // class therefore fails with a ClassCastException at this assignment, not as a missing view.
      Group gMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (gMembershipBenefits == null) {
        break missingId;
      }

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

      id = R.id.iv_membership_benefits;
      AppCompatImageView ivMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.iv_my_method_close;
      ImageView ivMyMethodClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      AppCompatImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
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

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_membership_benefits;
      AppCompatTextView tvMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_my_method_content;
      View vMyMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodContent == null) {
        break missingId;
      }

      id = R.id.v_pay_type;
      View vPayType = ViewBindings.findChildViewById(rootView, id);
      if (vPayType == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.vp_recharge;
      ViewPager vpRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vpRecharge == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's,
      // since several parameters share a type and a swap would still compile.
      return new GameRechargeDialogBinding((ConstraintLayout) rootView, gMembershipBenefits, gPay,
          glLine, ivGooglePay, ivMembershipBenefits, ivMyMethodClose, ivPayType, ivTitle, pbLoading,
          rbRecharge, rbSubscriptions, rgRechargeTab, tvDiscount, tvMembershipBenefits, tvPay,
          tvPayNum, tvPayType, tvUid, vBottomLine, vMyMethodContent, vPayType, vTopLine, vpRecharge);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
