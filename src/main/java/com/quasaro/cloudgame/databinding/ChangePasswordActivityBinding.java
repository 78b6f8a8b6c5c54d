/*
 * Exposes the views of change_password_activity as non-null fields: two text inputs, two Group
 * helpers, an included layout held as its own CatoCommentTopBinding, two images and five text
 * views. The inflate overloads create the layout and pass its root to bind. bind searches each id
 * in alphabetical order and stops with NullPointerException at the first missing one. For the
 * included view, bind finds the container by ic_top and delegates to CatoCommentTopBinding.bind,
 * whose result becomes icTop.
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
 * Binding for change_password_activity.
 */
public final class ChangePasswordActivityBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is cast to ConstraintLayout only when bind builds the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in matching pwd and re_pwd pairs: an input, an image, a Group and a tip text
   * for each.
   */
  @NonNull
  public final AppCompatEditText etEmailPwd;

  @NonNull
  public final AppCompatEditText etEmailRePwd;

  /**
   * ConstraintLayout Group helpers. Changing a Group's visibility applies it to every view the
   * layout lists as its member.
   */
  @NonNull
  public final Group gPwdTip;

  @NonNull
  public final Group gRePwdTip;

  /**
   * Not a view but the nested binding built from the view found by ic_top. Its own fields give
   * access to that included layout's children.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final AppCompatImageView ivEmailPwdView;

  @NonNull
  public final AppCompatImageView ivEmailRePwdView;

  @NonNull
  public final AppCompatTextView tvEmailReset;

  @NonNull
  public final AppCompatTextView tvNewPasswordTitle;

  @NonNull
  public final AppCompatTextView tvRePasswordTitle;

  @NonNull
  public final AppCompatTextView tvTipPwd;

  @NonNull
  public final AppCompatTextView tvTipRePwd;

  /**
   * Private and called only from bind once every lookup and the nested bind have succeeded, so no
   * field is null.
   */
  private ChangePasswordActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etEmailPwd, @NonNull AppCompatEditText etEmailRePwd, @NonNull Group gPwdTip, @NonNull Group gRePwdTip, @NonNull CatoCommentTopBinding icTop, @NonNull AppCompatImageView ivEmailPwdView, @NonNull AppCompatImageView ivEmailRePwdView, @NonNull AppCompatTextView tvEmailReset, @NonNull AppCompatTextView tvNewPasswordTitle, @NonNull AppCompatTextView tvRePasswordTitle, @NonNull AppCompatTextView tvTipPwd, @NonNull AppCompatTextView tvTipRePwd) {
    this.rootView = rootView;
    this.etEmailPwd = etEmailPwd;
    this.etEmailRePwd = etEmailRePwd;
    this.gPwdTip = gPwdTip;
    this.gRePwdTip = gRePwdTip;
    this.icTop = icTop;
    this.ivEmailPwdView = ivEmailPwdView;
    this.ivEmailRePwdView = ivEmailRePwdView;
    this.tvEmailReset = tvEmailReset;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
    this.tvRePasswordTitle = tvRePasswordTitle;
    this.tvTipPwd = tvTipPwd;
    this.tvTipRePwd = tvTipRePwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is built without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here, and addView does it afterwards when asked. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in id before its lookup, in alphabetical order. If g_re_pwd_tip is
      // missing, the search stops there: ic_top and every later id are never looked at, and the
      // message names g_re_pwd_tip.
      id = R.id.et_email_pwd;
      AppCompatEditText etEmailPwd = ViewBindings.findChildViewById(rootView, id);
      if (etEmailPwd == null) {
        break missingId;
      }

      id = R.id.et_email_re_pwd;
      AppCompatEditText etEmailRePwd = ViewBindings.findChildViewById(rootView, id);
      if (etEmailRePwd == null) {
        break missingId;
      }

      id = R.id.g_pwd_tip;
      Group gPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (gPwdTip == null) {
        break missingId;
      }

      id = R.id.g_re_pwd_tip;
      Group gRePwdTip = ViewBindings.findChildViewById(rootView, id);
      if (gRePwdTip == null) {
        break missingId;
      }

      id = R.id.ic_top;
      // Found as a plain View because only its id is needed here. Its children are bound by the
      // nested binding created next.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The nested bind runs right away. Any exception it throws leaves this bind before
      // iv_email_pwd_view and the later ids are searched, so that error replaces the missing-view
      // message built below.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.iv_email_pwd_view;
      AppCompatImageView ivEmailPwdView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailPwdView == null) {
        break missingId;
      }

      id = R.id.iv_email_re_pwd_view;
      AppCompatImageView ivEmailRePwdView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailRePwdView == null) {
        break missingId;
      }

      id = R.id.tv_email_reset;
      AppCompatTextView tvEmailReset = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailReset == null) {
        break missingId;
      }

      id = R.id.tv_new_password_title;
      AppCompatTextView tvNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_re_password_title;
      AppCompatTextView tvRePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_pwd;
      AppCompatTextView tvTipPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPwd == null) {
        break missingId;
      }

      id = R.id.tv_tip_re_pwd;
      AppCompatTextView tvTipRePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRePwd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // with ClassCastException after all lookups have passed.
      return new ChangePasswordActivityBinding((ConstraintLayout) rootView, etEmailPwd, etEmailRePwd, gPwdTip, gRePwdTip, binding_icTop, ivEmailPwdView, ivEmailRePwdView, tvEmailReset, tvNewPasswordTitle, tvRePasswordTitle, tvTipPwd, tvTipRePwd);
    }
    // Only a break leads here, so id is the lookup that returned null. getResourceName gives its
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
