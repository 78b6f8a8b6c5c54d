/*
 * Binds the add_account_activity layout, a ConstraintLayout root holding two edit fields, a
 * platform-type RecyclerView, six text views and an included top section. inflate creates the tree
 * and calls bind, which looks up the ten children in a fixed order. The included view is wrapped
 * in its own CatoCommentTopBinding before the remaining lookups continue. The instance is created
 * only after every lookup succeeds. Otherwise a NullPointerException names the first id found
 * missing, and the ids after it are never checked.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class AddAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Account entry field, looked up first in bind, so its absence is the first error that can be
   * reported.
   */
  @NonNull
  public final AppCompatEditText etAddAccount;

  @NonNull
  public final AppCompatEditText etAddPassword;

  /**
   * Holds the binding of the included top section, built by CatoCommentTopBinding.bind from the
   * view with id ic_top.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  /**
   * List of platform types, looked up only after the include has been wrapped.
   */
  @NonNull
  public final RecyclerView rvPlatformType;

  @NonNull
  public final AppCompatTextView tvAccountNum;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvPasswordNum;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  @NonNull
  public final AppCompatTextView tvPlatformTitle;

  /**
   * Looked up last, so it is named in an error only when every earlier view exists.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  private AddAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAddAccount, @NonNull AppCompatEditText etAddPassword,
      @NonNull CatoCommentTopBinding icTop, @NonNull RecyclerView rvPlatformType,
      @NonNull AppCompatTextView tvAccountNum, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvPasswordNum, @NonNull AppCompatTextView tvPasswordTitle,
      @NonNull AppCompatTextView tvPlatformTitle, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etAddAccount = etAddAccount;
    this.etAddPassword = etAddPassword;
    this.icTop = icTop;
    this.rvPlatformType = rvPlatformType;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountTitle = tvAccountTitle;
    this.tvPasswordNum = tvPasswordNum;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root, not the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming it. For example, if
    // both tv_account_num and tv_save are absent, only tv_account_num is reported, because the
    // break happens at the fifth lookup.
    missingId: {
      id = R.id.et_add_account;
      AppCompatEditText etAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAddAccount == null) {
        break missingId;
      }

      id = R.id.et_add_password;
      AppCompatEditText etAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAddPassword == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Wraps the included view right after it is found. id still equals ic_top during this call,
      // and later lookups wait until it returns.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_platform_type;
      RecyclerView rvPlatformType = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformType == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      AppCompatTextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_num;
      AppCompatTextView tvPasswordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNum == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      AppCompatTextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform_title;
      AppCompatTextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. The root is cast, which requires
      // it to be a ConstraintLayout.
      return new AddAccountActivityBinding((ConstraintLayout) rootView, etAddAccount, etAddPassword,
          binding_icTop, rvPlatformType, tvAccountNum, tvAccountTitle, tvPasswordNum,
          tvPasswordTitle, tvPlatformTitle, tvSave);
    }
    // Resolves the failing id to its full resource name, such as package:id/et_add_password, so
    // the exception identifies the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
