/*
 * Binds the 23 required child views of the cato_login_activity layout to public final fields:
 * three text inputs, four Group helpers, six images and ten text views. Both inflate overloads
 * build the layout and pass its root to bind. bind searches each id in turn and casts the root to
 * ConstraintLayout only in the final constructor call. A missing child ends the search at once
 * with a NullPointerException whose message carries the resource name of that id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Binding for cato_login_activity.
 */
public final class CatoLoginActivityBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. No public field points at it, so getRoot is the only way
   * to reach it through this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text inputs found by et_email_code, et_email_pwd and et_login_email. The binding only holds
   * them; reading or changing their text is left to the caller.
   */
  @NonNull
  public final AppCompatEditText etEmailCode;

  @NonNull
  public final AppCompatEditText etEmailPwd;

  @NonNull
  public final AppCompatEditText etLoginEmail;

  /**
   * ConstraintLayout Group helpers. Setting a Group's visibility applies it to every view the
   * layout lists as a member, so each of these four fields switches a whole set of views on or off
   * at once.
   */
  @NonNull
  public final Group gCode;

  @NonNull
  public final Group gEmailTip;

  @NonNull
  public final Group gPwd;

  @NonNull
  public final Group gPwdTip;

  /**
   * The six image views are looked up by ids from iv_agreement through iv_tittok. Each one must
   * exist in the layout, or bind throws before the text views are searched.
   */
  @NonNull
  public final AppCompatImageView ivAgreement;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmailPwdView;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatImageView ivTittok;

  /**
   * The ten text views are searched last, from tv_agreement to tv_title. So a missing tv_title is
   * only detected after every input, Group and image has been found.
   */
  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvEmailLogin;

  @NonNull
  public final AppCompatTextView tvForgot;

  @NonNull
  public final AppCompatTextView tvLoginWith;

  @NonNull
  public final AppCompatTextView tvSendEmailCode;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTipEmail;

  @NonNull
  public final AppCompatTextView tvTipPwd;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and called only from bind after every lookup has succeeded, so each child field holds
   * a found view and callers never need null checks.
   */
  private CatoLoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etEmailCode, @NonNull AppCompatEditText etEmailPwd, @NonNull AppCompatEditText etLoginEmail, @NonNull Group gCode, @NonNull Group gEmailTip, @NonNull Group gPwd, @NonNull Group gPwdTip, @NonNull AppCompatImageView ivAgreement, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEmailPwdView, @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivGoogle, @NonNull AppCompatImageView ivTittok, @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvEmailLogin, @NonNull AppCompatTextView tvForgot, @NonNull AppCompatTextView tvLoginWith, @NonNull AppCompatTextView tvSendEmailCode, @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTipEmail, @NonNull AppCompatTextView tvTipPwd, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etEmailCode = etEmailCode;
    this.etEmailPwd = etEmailPwd;
    this.etLoginEmail = etLoginEmail;
    this.gCode = gCode;
    this.gEmailTip = gEmailTip;
    this.gPwd = gPwd;
    this.gPwdTip = gPwdTip;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.ivEmailPwdView = ivEmailPwdView;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivTittok = ivTittok;
    this.tvAgreement = tvAgreement;
    this.tvChange = tvChange;
    this.tvEmailLogin = tvEmailLogin;
    this.tvForgot = tvForgot;
    this.tvLoginWith = tvLoginWith;
    this.tvSendEmailCode = tvSendEmailCode;
    this.tvTip = tvTip;
    this.tvTipEmail = tvTipEmail;
    this.tvTipPwd = tvTipPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatoLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatoLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, and addView is called afterwards when
    // attachToParent is true. If parent is null in that case, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cato_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatoLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The ids are searched in alphabetical order, and each is stored in id before its lookup. If
    // both tv_forgot and tv_tip were missing, the search stops at tv_forgot and never checks
    // tv_tip, so only the first absent view is reported. Restoring one missing view can therefore
    // reveal the next one on the following run.
    missingId: {
      id = R.id.et_email_code;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when no
      // such view exists. The null is turned into the break that follows.
      AppCompatEditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.et_email_pwd;
      AppCompatEditText etEmailPwd = ViewBindings.findChildViewById(rootView, id);
      if (etEmailPwd == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      AppCompatEditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.g_code;
      Group gCode = ViewBindings.findChildViewById(rootView, id);
      if (gCode == null) {
        break missingId;
      }

      id = R.id.g_email_tip;
      Group gEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (gEmailTip == null) {
        break missingId;
      }

      id = R.id.g_pwd;
      Group gPwd = ViewBindings.findChildViewById(rootView, id);
      if (gPwd == null) {
        break missingId;
      }

      id = R.id.g_pwd_tip;
      Group gPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (gPwdTip == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      AppCompatImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_email_pwd_view;
      AppCompatImageView ivEmailPwdView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailPwdView == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_tittok;
      AppCompatImageView ivTittok = ViewBindings.findChildViewById(rootView, id);
      if (ivTittok == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_email_login;
      AppCompatTextView tvEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      AppCompatTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_login_with;
      AppCompatTextView tvLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWith == null) {
        break missingId;
      }

      id = R.id.tv_send_email_code;
      AppCompatTextView tvSendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_email;
      AppCompatTextView tvTipEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEmail == null) {
        break missingId;
      }

      id = R.id.tv_tip_pwd;
      AppCompatTextView tvTipPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all 23 lookups succeed. A root of
      // another type gets ClassCastException instead of the missing-view error.
      return new CatoLoginActivityBinding((ConstraintLayout) rootView, etEmailCode, etEmailPwd, etLoginEmail, gCode, gEmailTip, gPwd, gPwdTip, ivAgreement, ivBack, ivEmailPwdView, ivFacebook, ivGoogle, ivTittok, tvAgreement, tvChange, tvEmailLogin, tvForgot, tvLoginWith, tvSendEmailCode, tvTip, tvTipEmail, tvTipPwd, tvTitle);
    }
    // Reached only by a break, so id holds the failed lookup's id. getResourceName gives its
    // package-qualified name, which is concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
