/*
 * Binds the settings screen layout, R.layout.set_activity, to typed fields so callers reach its
 * views without their own findViewById calls. Control runs one way: either inflate overload
 * inflates the layout, optionally adds it to a parent, then hands the root to bind. bind looks up
 * every required view by id in a fixed order and only then calls the private constructor, so a
 * returned instance has all fields set. A missing view stops the lookups at that point and ends in
 * an exception naming its id, so callers never receive a partly filled binding.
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

public final class SetActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * supplied root to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which lets one visibility change apply to every view it references
   * in the layout.
   */
  @NonNull
  public final Group gTest;

  /**
   * Held as the nested binding for an included layout, not as a raw View, so that layout's own
   * views are reached through this field.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  /**
   * All image view fields below are public and final, set once in the constructor and never
   * reassigned, so callers may read them directly at any time after bind returns.
   */
  @NonNull
  public final AppCompatImageView ivClearCacheImg;

  @NonNull
  public final AppCompatImageView ivClearCacheIn;

  @NonNull
  public final AppCompatImageView ivDeleteAccountImg;

  @NonNull
  public final AppCompatImageView ivDeleteAccountIn;

  @NonNull
  public final AppCompatImageView ivEmailImg;

  @NonNull
  public final AppCompatImageView ivEmailIn;

  @NonNull
  public final AppCompatImageView ivGameAccoutAutofillImg;

  @NonNull
  public final AppCompatImageView ivGameAccoutAutofillIn;

  @NonNull
  public final AppCompatImageView ivLanguageImg;

  @NonNull
  public final AppCompatImageView ivLanguageIn;

  @NonNull
  public final AppCompatImageView ivPasswordImg;

  @NonNull
  public final AppCompatImageView ivPasswordIn;

  @NonNull
  public final AppCompatImageView ivPersonalInformationCollectedImg;

  @NonNull
  public final AppCompatImageView ivPersonalInformationCollectedIn;

  @NonNull
  public final AppCompatImageView ivPrivacyAgreementImg;

  @NonNull
  public final AppCompatImageView ivPrivacyAgreementIn;

  @NonNull
  public final AppCompatImageView ivUserAgreementImg;

  @NonNull
  public final AppCompatImageView ivUserAgreementIn;

  @NonNull
  public final AppCompatImageView ivVersionImg;

  /**
   * The text view fields follow the same rule as the image views: found by id in bind, then fixed
   * for the life of this binding.
   */
  @NonNull
  public final AppCompatTextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvClearCache;

  @NonNull
  public final AppCompatTextView tvClearCacheTip;

  @NonNull
  public final AppCompatTextView tvCommonTitle;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmaileTip;

  @NonNull
  public final AppCompatTextView tvGameAccoutAutofill;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageTip;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPersonalInformationCollected;

  @NonNull
  public final AppCompatTextView tvPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvTestChange;

  @NonNull
  public final AppCompatTextView tvTestInstall;

  @NonNull
  public final AppCompatTextView tvTestTitle;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionTip;

  /**
   * Typed as plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View vPasswordTip;

  @NonNull
  public final View vVersionTip;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private SetActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group gTest,
      @NonNull CatoCommentTopBinding icTop, @NonNull AppCompatImageView ivClearCacheImg,
      @NonNull AppCompatImageView ivClearCacheIn, @NonNull AppCompatImageView ivDeleteAccountImg,
      @NonNull AppCompatImageView ivDeleteAccountIn, @NonNull AppCompatImageView ivEmailImg,
      @NonNull AppCompatImageView ivEmailIn, @NonNull AppCompatImageView ivGameAccoutAutofillImg,
      @NonNull AppCompatImageView ivGameAccoutAutofillIn, @NonNull AppCompatImageView ivLanguageImg,
      @NonNull AppCompatImageView ivLanguageIn, @NonNull AppCompatImageView ivPasswordImg,
      @NonNull AppCompatImageView ivPasswordIn,
      @NonNull AppCompatImageView ivPersonalInformationCollectedImg,
      @NonNull AppCompatImageView ivPersonalInformationCollectedIn,
      @NonNull AppCompatImageView ivPrivacyAgreementImg,
      @NonNull AppCompatImageView ivPrivacyAgreementIn, @NonNull AppCompatImageView ivUserAgreementImg,
      @NonNull AppCompatImageView ivUserAgreementIn, @NonNull AppCompatImageView ivVersionImg,
      @NonNull AppCompatTextView tvAboutTitle, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvClearCache, @NonNull AppCompatTextView tvClearCacheTip,
      @NonNull AppCompatTextView tvCommonTitle, @NonNull AppCompatTextView tvDeleteAccount,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmaileTip,
      @NonNull AppCompatTextView tvGameAccoutAutofill, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvLanguageTip, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvPersonalInformationCollected,
      @NonNull AppCompatTextView tvPrivacyAgreement, @NonNull AppCompatTextView tvTestChange,
      @NonNull AppCompatTextView tvTestInstall, @NonNull AppCompatTextView tvTestTitle,
      @NonNull AppCompatTextView tvUserAgreement, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvVersionTip, @NonNull View vPasswordTip,
      @NonNull View vVersionTip) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // already tested each value.
    this.rootView = rootView;
    this.gTest = gTest;
    this.icTop = icTop;
    this.ivClearCacheImg = ivClearCacheImg;
    this.ivClearCacheIn = ivClearCacheIn;
    this.ivDeleteAccountImg = ivDeleteAccountImg;
    this.ivDeleteAccountIn = ivDeleteAccountIn;
    this.ivEmailImg = ivEmailImg;
    this.ivEmailIn = ivEmailIn;
    this.ivGameAccoutAutofillImg = ivGameAccoutAutofillImg;
    this.ivGameAccoutAutofillIn = ivGameAccoutAutofillIn;
    this.ivLanguageImg = ivLanguageImg;
    this.ivLanguageIn = ivLanguageIn;
    this.ivPasswordImg = ivPasswordImg;
    this.ivPasswordIn = ivPasswordIn;
    this.ivPersonalInformationCollectedImg = ivPersonalInformationCollectedImg;
    this.ivPersonalInformationCollectedIn = ivPersonalInformationCollectedIn;
    this.ivPrivacyAgreementImg = ivPrivacyAgreementImg;
    this.ivPrivacyAgreementIn = ivPrivacyAgreementIn;
    this.ivUserAgreementImg = ivUserAgreementImg;
    this.ivUserAgreementIn = ivUserAgreementIn;
    this.ivVersionImg = ivVersionImg;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvClearCache = tvClearCache;
    this.tvClearCacheTip = tvClearCacheTip;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvEmaileTip = tvEmaileTip;
    this.tvGameAccoutAutofill = tvGameAccoutAutofill;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTip = tvLanguageTip;
    this.tvLogout = tvLogout;
    this.tvPassword = tvPassword;
    this.tvPersonalInformationCollected = tvPersonalInformationCollected;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTestChange = tvTestChange;
    this.tvTestInstall = tvTestInstall;
    this.tvTestTitle = tvTestTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionTip = tvVersionTip;
    this.vPasswordTip = vPasswordTip;
    this.vVersionTip = vVersionTip;
  }

  /**
   * Returns the same object on every call: the root that inflate created or that was passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root from, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the parent is then used for addView.
   */
  @NonNull
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent without adding it; the add is done separately below so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.set_activity, parent, false);
    // With attachToParent true and a null parent, addView on the next line throws
    // NullPointerException before bind is ever reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding against root, not parent, keeps the id lookups inside this layout's tree even when
    // the parent holds other views.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and whose children carry
   * all the required ids; inflate reaches its result through this method as well.
   */
  @NonNull
  public static SetActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The success path returns from inside the labeled block, so the two statements after the
    // block run only when some lookup failed.
    missingId: {
      // The lookup order decides which id the error names: if both iv_email_img and tv_logout were
      // missing, the message would name iv_email_img, since its check comes first and stops the
      // rest.
      id = R.id.g_test;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when no child has the id; the result is cast to the variable's type here, so a
      // view of another type under this id throws ClassCastException instead of reaching the
      // missing-view message.
      Group gTest = ViewBindings.findChildViewById(rootView, id);
      if (gTest == null) {
        break missingId;
      }

      id = R.id.ic_top;
      // Looked up as a plain View because it is only handed on to the nested binding's bind.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The found view goes to CatoCommentTopBinding.bind, and the binding it returns, not the raw
      // view, is what the constructor stores in icTop.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.iv_clear_cache_img;
      AppCompatImageView ivClearCacheImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCacheImg == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache_in;
      AppCompatImageView ivClearCacheIn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCacheIn == null) {
        break missingId;
      }

      id = R.id.iv_delete_account_img;
      AppCompatImageView ivDeleteAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccountImg == null) {
        break missingId;
      }

      id = R.id.iv_delete_account_in;
      AppCompatImageView ivDeleteAccountIn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccountIn == null) {
        break missingId;
      }

      id = R.id.iv_email_img;
      AppCompatImageView ivEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailImg == null) {
        break missingId;
      }

      id = R.id.iv_email_in;
      AppCompatImageView ivEmailIn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailIn == null) {
        break missingId;
      }

      id = R.id.iv_game_accout_autofill_img;
      AppCompatImageView ivGameAccoutAutofillImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameAccoutAutofillImg == null) {
        break missingId;
      }

      id = R.id.iv_game_accout_autofill_in;
      AppCompatImageView ivGameAccoutAutofillIn = ViewBindings.findChildViewById(rootView, id);
      if (ivGameAccoutAutofillIn == null) {
        break missingId;
      }

      id = R.id.iv_language_img;
      AppCompatImageView ivLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageImg == null) {
        break missingId;
      }

      id = R.id.iv_language_in;
      AppCompatImageView ivLanguageIn = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageIn == null) {
        break missingId;
      }

      id = R.id.iv_password_img;
      AppCompatImageView ivPasswordImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordImg == null) {
        break missingId;
      }

      id = R.id.iv_password_in;
      AppCompatImageView ivPasswordIn = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordIn == null) {
        break missingId;
      }

      id = R.id.iv_personal_information_collected_img;
      AppCompatImageView ivPersonalInformationCollectedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalInformationCollectedImg == null) {
        break missingId;
      }

      id = R.id.iv_personal_information_collected_in;
      AppCompatImageView ivPersonalInformationCollectedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalInformationCollectedIn == null) {
        break missingId;
      }

      id = R.id.iv_privacy_agreement_img;
      AppCompatImageView ivPrivacyAgreementImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyAgreementImg == null) {
        break missingId;
      }

      id = R.id.iv_privacy_agreement_in;
      AppCompatImageView ivPrivacyAgreementIn = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyAgreementIn == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement_img;
      AppCompatImageView ivUserAgreementImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreementImg == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement_in;
      AppCompatImageView ivUserAgreementIn = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreementIn == null) {
        break missingId;
      }

      id = R.id.iv_version_img;
      AppCompatImageView ivVersionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionImg == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      AppCompatTextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      AppCompatTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache_tip;
      AppCompatTextView tvClearCacheTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCacheTip == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      AppCompatTextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_emaile_tip;
      AppCompatTextView tvEmaileTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmaileTip == null) {
        break missingId;
      }

      id = R.id.tv_game_accout_autofill;
      AppCompatTextView tvGameAccoutAutofill = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccoutAutofill == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_tip;
      AppCompatTextView tvLanguageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTip == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_password;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_personal_information_collected;
      AppCompatTextView tvPersonalInformationCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationCollected == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_test_change;
      AppCompatTextView tvTestChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTestChange == null) {
        break missingId;
      }

      id = R.id.tv_test_install;
      AppCompatTextView tvTestInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvTestInstall == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      AppCompatTextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      AppCompatTextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      id = R.id.v_password_tip;
      View vPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordTip == null) {
        break missingId;
      }

      id = R.id.v_version_tip;
      View vVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (vVersionTip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; many neighbours share
      // a type, so swapping two image or text views still compiles but binds the wrong views to
      // the fields.
      return new SetActivityBinding((ConstraintLayout) rootView, gTest, binding_icTop,
          ivClearCacheImg, ivClearCacheIn, ivDeleteAccountImg, ivDeleteAccountIn, ivEmailImg,
          ivEmailIn, ivGameAccoutAutofillImg, ivGameAccoutAutofillIn, ivLanguageImg, ivLanguageIn,
          ivPasswordImg, ivPasswordIn, ivPersonalInformationCollectedImg,
          ivPersonalInformationCollectedIn, ivPrivacyAgreementImg, ivPrivacyAgreementIn,
          ivUserAgreementImg, ivUserAgreementIn, ivVersionImg, tvAboutTitle, tvAccountTitle,
          tvClearCache, tvClearCacheTip, tvCommonTitle, tvDeleteAccount, tvEmail, tvEmaileTip,
          tvGameAccoutAutofill, tvLanguage, tvLanguageTip, tvLogout, tvPassword,
          tvPersonalInformationCollected, tvPrivacyAgreement, tvTestChange, tvTestInstall,
          tvTestTitle, tvUserAgreement, tvVersion, tvVersionTip, vPasswordTip, vVersionTip);
    }
    // getResourceName gives the full name of the failing id, for example
    // com.quasaro.cloudgame:id/tv_logout, which is clearer in the error message than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller of bind or inflate either gets a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
