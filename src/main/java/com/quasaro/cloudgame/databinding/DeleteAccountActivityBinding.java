/*
 * Binds the delete_account_activity layout. inflate builds the tree under a ConstraintLayout and
 * hands it to bind, which checks seven child ids in order and either returns the binding or
 * throws, naming the first one missing. The ic_top child is wrapped in its own
 * CatoCommentTopBinding instead of being kept as a raw view, so this binding nests another.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DeleteAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. bind finds the ic_top view and passes it to
   * CatoCommentTopBinding.bind before the result is stored here.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  /**
   * Typed as plain ImageView, unlike the AppCompat views beside it, so AppCompat-only methods need
   * a cast.
   */
  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way in is bind, which supplies each argument only after its null check.
   */
  private DeleteAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatoCommentTopBinding icTop, @NonNull ImageView ivAgreement,
      @NonNull AppCompatImageView ivTip, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDeleteAccount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivAgreement = ivAgreement;
    this.ivTip = ivTip;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because addView below does the attaching. With
    // attachToParent true, a null parent would fail there.
    View root = inflater.inflate(R.layout.delete_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountActivityBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // Fetched as plain View because only its presence is checked here. The typed wrapper comes
      // from the nested bind call that follows.
      View icTop = ViewBindings.findChildViewById(rootView, R.id.ic_top);
      if (icTop == null) {
        id = R.id.ic_top;
        break missingId;
      }
      // Runs before the other six lookups, so the nested binding is built even when a later id is
      // missing and this method throws.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, R.id.iv_agreement);
      if (ivAgreement == null) {
        id = R.id.iv_agreement;
        break missingId;
      }

      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, R.id.iv_tip);
      if (ivTip == null) {
        id = R.id.iv_tip;
        break missingId;
      }

      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        id = R.id.tv_agreement;
        break missingId;
      }

      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, R.id.tv_delete_account);
      if (tvDeleteAccount == null) {
        id = R.id.tv_delete_account;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new DeleteAccountActivityBinding((ConstraintLayout) rootView, binding_icTop,
          ivAgreement, ivTip, tvAgreement, tvContent, tvDeleteAccount, tvTitle);
    }
    // For example, if only tv_title is absent, the message ends in its resource name, id/tv_title,
    // after six successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
