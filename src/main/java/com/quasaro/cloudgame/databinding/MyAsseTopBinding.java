/*
 * Binds a summary layout rooted in a ConstraintLayout that holds an included load section plus
 * image, text and plain views arranged around free, subscription and universal duration groups and
 * an invoice entry. The inflate overloads inflate the layout and pass its root to bind, which is
 * the only path to the private constructor. bind resolves twenty-five ids in declaration order,
 * wrapping the include in a LoadTypePageBinding as soon as it is found, and stops at the first id
 * that is absent. On success every field is set from a found view; on failure it throws a
 * NullPointerException naming that id, and no binding object exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class MyAsseTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding created from the included ic_load view rather than the View, so code
   * reaches that section through LoadTypePageBinding's members.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  /**
   * Images: the free, subscription and universal groups each have a plain image and one with the
   * In suffix, and ivInvoiceIn and ivTip stand alone, eight AppCompatImageView fields in all.
   */
  @NonNull
  public final AppCompatImageView ivFreeDuration;

  @NonNull
  public final AppCompatImageView ivFreeDurationIn;

  @NonNull
  public final AppCompatImageView ivInvoiceIn;

  @NonNull
  public final AppCompatImageView ivSubscriptionDuration;

  @NonNull
  public final AppCompatImageView ivSubscriptionDurationIn;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatImageView ivUniversalDuration;

  @NonNull
  public final AppCompatImageView ivUniversalDurationIn;

  /**
   * Texts: tvAllDuration, tvInvoice and tvMyDuration stand alone, and each of the three groups
   * adds a base, Dec and Tip text view, twelve AppCompatTextView fields in all.
   */
  @NonNull
  public final AppCompatTextView tvAllDuration;

  @NonNull
  public final AppCompatTextView tvFreeDuration;

  @NonNull
  public final AppCompatTextView tvFreeDurationDec;

  @NonNull
  public final AppCompatTextView tvFreeDurationTip;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvMyDuration;

  @NonNull
  public final AppCompatTextView tvSubscriptionDuration;

  @NonNull
  public final AppCompatTextView tvSubscriptionDurationDec;

  @NonNull
  public final AppCompatTextView tvSubscriptionDurationTip;

  @NonNull
  public final AppCompatTextView tvUniversalDuration;

  @NonNull
  public final AppCompatTextView tvUniversalDurationDec;

  @NonNull
  public final AppCompatTextView tvUniversalDurationTip;

  /**
   * Four fields typed as plain View, one per group plus vTip; calls needing a subclass method
   * require a cast.
   */
  @NonNull
  public final View vFreeDuration;

  @NonNull
  public final View vSubscriptionDuration;

  @NonNull
  public final View vTip;

  @NonNull
  public final View vUniversalDuration;

  /**
   * Private, so instances come only from bind, which passes views it has already found; the
   * twenty-six parameters are stored one to one with no checks of their own.
   */
  private MyAsseTopBinding(@NonNull ConstraintLayout rootView, @NonNull LoadTypePageBinding icLoad,
      @NonNull AppCompatImageView ivFreeDuration,
      @NonNull AppCompatImageView ivFreeDurationIn, @NonNull AppCompatImageView ivInvoiceIn,
      @NonNull AppCompatImageView ivSubscriptionDuration,
      @NonNull AppCompatImageView ivSubscriptionDurationIn, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatImageView ivUniversalDuration,
      @NonNull AppCompatImageView ivUniversalDurationIn,
      @NonNull AppCompatTextView tvAllDuration, @NonNull AppCompatTextView tvFreeDuration,
      @NonNull AppCompatTextView tvFreeDurationDec,
      @NonNull AppCompatTextView tvFreeDurationTip, @NonNull AppCompatTextView tvInvoice,
      @NonNull AppCompatTextView tvMyDuration,
      @NonNull AppCompatTextView tvSubscriptionDuration,
      @NonNull AppCompatTextView tvSubscriptionDurationDec,
      @NonNull AppCompatTextView tvSubscriptionDurationTip,
      @NonNull AppCompatTextView tvUniversalDuration,
      @NonNull AppCompatTextView tvUniversalDurationDec,
      @NonNull AppCompatTextView tvUniversalDurationTip, @NonNull View vFreeDuration,
      @NonNull View vSubscriptionDuration, @NonNull View vTip,
      @NonNull View vUniversalDuration) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.ivFreeDuration = ivFreeDuration;
    this.ivFreeDurationIn = ivFreeDurationIn;
    this.ivInvoiceIn = ivInvoiceIn;
    this.ivSubscriptionDuration = ivSubscriptionDuration;
    this.ivSubscriptionDurationIn = ivSubscriptionDurationIn;
    this.ivTip = ivTip;
    this.ivUniversalDuration = ivUniversalDuration;
    this.ivUniversalDurationIn = ivUniversalDurationIn;
    this.tvAllDuration = tvAllDuration;
    this.tvFreeDuration = tvFreeDuration;
    this.tvFreeDurationDec = tvFreeDurationDec;
    this.tvFreeDurationTip = tvFreeDurationTip;
    this.tvInvoice = tvInvoice;
    this.tvMyDuration = tvMyDuration;
    this.tvSubscriptionDuration = tvSubscriptionDuration;
    this.tvSubscriptionDurationDec = tvSubscriptionDurationDec;
    this.tvSubscriptionDurationTip = tvSubscriptionDurationTip;
    this.tvUniversalDuration = tvUniversalDuration;
    this.tvUniversalDurationDec = tvUniversalDurationDec;
    this.tvUniversalDurationTip = tvUniversalDurationTip;
    this.vFreeDuration = vFreeDuration;
    this.vSubscriptionDuration = vSubscriptionDuration;
    this.vTip = vTip;
    this.vUniversalDuration = vUniversalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAsseTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root arrives
    // without them and whoever adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAsseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns this layout's own root rather
    // than the parent; bind needs that root because it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.my_asse_top, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly and appends the
    // root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAsseTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so the first failure decides the message: a missing
    // iv_tip breaks after six successful lookups and reports iv_tip, while a missing ic_load stops
    // before the nested bind runs.
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so if the nested bind throws, none of this
      // layout's own image, text or plain views are checked.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_free_duration;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment instead of taking the missing-id path.
      AppCompatImageView ivFreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeDuration == null) {
        break missingId;
      }

      id = R.id.iv_free_duration_in;
      AppCompatImageView ivFreeDurationIn = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeDurationIn == null) {
        break missingId;
      }

      id = R.id.iv_invoice_in;
      AppCompatImageView ivInvoiceIn = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceIn == null) {
        break missingId;
      }

      id = R.id.iv_subscription_duration;
      AppCompatImageView ivSubscriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionDuration == null) {
        break missingId;
      }

      id = R.id.iv_subscription_duration_in;
      AppCompatImageView ivSubscriptionDurationIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionDurationIn == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_universal_duration;
      AppCompatImageView ivUniversalDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversalDuration == null) {
        break missingId;
      }

      id = R.id.iv_universal_duration_in;
      AppCompatImageView ivUniversalDurationIn = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversalDurationIn == null) {
        break missingId;
      }

      // The twelve text lookups follow the same pattern; a missing tv_all_duration is reported
      // after all nine earlier lookups have succeeded.
      id = R.id.tv_all_duration;
      AppCompatTextView tvAllDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDuration == null) {
        break missingId;
      }

      id = R.id.tv_free_duration;
      AppCompatTextView tvFreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDuration == null) {
        break missingId;
      }

      id = R.id.tv_free_duration_dec;
      AppCompatTextView tvFreeDurationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDurationDec == null) {
        break missingId;
      }

      id = R.id.tv_free_duration_tip;
      AppCompatTextView tvFreeDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDurationTip == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      AppCompatTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_my_duration;
      AppCompatTextView tvMyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDuration == null) {
        break missingId;
      }

      id = R.id.tv_subscription_duration;
      AppCompatTextView tvSubscriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDuration == null) {
        break missingId;
      }

      id = R.id.tv_subscription_duration_dec;
      AppCompatTextView tvSubscriptionDurationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDurationDec == null) {
        break missingId;
      }

      id = R.id.tv_subscription_duration_tip;
      AppCompatTextView tvSubscriptionDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDurationTip == null) {
        break missingId;
      }

      id = R.id.tv_universal_duration;
      AppCompatTextView tvUniversalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversalDuration == null) {
        break missingId;
      }

      id = R.id.tv_universal_duration_dec;
      AppCompatTextView tvUniversalDurationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversalDurationDec == null) {
        break missingId;
      }

      id = R.id.tv_universal_duration_tip;
      AppCompatTextView tvUniversalDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversalDurationTip == null) {
        break missingId;
      }

      // The four plain views are looked up last, so a layout missing v_tip still passes every
      // image and text check before failing.
      id = R.id.v_free_duration;
      View vFreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (vFreeDuration == null) {
        break missingId;
      }

      id = R.id.v_subscription_duration;
      View vSubscriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionDuration == null) {
        break missingId;
      }

      id = R.id.v_tip;
      View vTip = ViewBindings.findChildViewById(rootView, id);
      if (vTip == null) {
        break missingId;
      }

      id = R.id.v_universal_duration;
      View vUniversalDuration = ViewBindings.findChildViewById(rootView, id);
      if (vUniversalDuration == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share AppCompatTextView or View, so a swap
      // compiles but binds the wrong widget; the root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MyAsseTopBinding((ConstraintLayout) rootView, binding_icLoad, ivFreeDuration,
          ivFreeDurationIn, ivInvoiceIn, ivSubscriptionDuration, ivSubscriptionDurationIn, ivTip,
          ivUniversalDuration, ivUniversalDurationIn, tvAllDuration, tvFreeDuration, tvFreeDurationDec,
          tvFreeDurationTip, tvInvoice, tvMyDuration, tvSubscriptionDuration,
          tvSubscriptionDurationDec, tvSubscriptionDurationTip, tvUniversalDuration,
          tvUniversalDurationDec, tvUniversalDurationTip, vFreeDuration, vSubscriptionDuration, vTip,
          vUniversalDuration);
    }
    // Reached only through a break, so id holds the first unresolved lookup, and getResourceName
    // turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
