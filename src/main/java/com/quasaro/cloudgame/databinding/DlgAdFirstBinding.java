/*
 * Binds the dlg_ad_first layout, a ConstraintLayout root, to a holder of thirteen required
 * children: three RadiusTextViews, eight AppCompatTextViews and two bare Views. Either inflate
 * overload builds the tree and passes its root to bind. bind looks children up in declaration
 * order and stops at the first absent id. Only a full set of thirteen non-null views reaches the
 * private constructor, so every public field can be read without a null check.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusTextView;
import com.quasaro.cloudgame.R;

public final class DlgAdFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rtvHour, rtvMin and rtvSecond are RadiusTextView instances; the lookup must find that class
   * under each id, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView rtvHour;

  @NonNull
  public final RadiusTextView rtvMin;

  @NonNull
  public final RadiusTextView rtvSecond;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  @NonNull
  public final AppCompatTextView tvDownTip;

  @NonNull
  public final AppCompatTextView tvHourColon;

  @NonNull
  public final AppCompatTextView tvMinColon;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceTip;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * vAdFirstClose and vAdFirstContent are typed as plain View, so any view class with their ids is
   * accepted.
   */
  @NonNull
  public final View vAdFirstClose;

  @NonNull
  public final View vAdFirstContent;

  /**
   * Private: bind is the only caller, and it passes thirteen views it has already checked.
   */
  private DlgAdFirstBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView rtvHour,
      @NonNull RadiusTextView rtvMin, @NonNull RadiusTextView rtvSecond,
      @NonNull AppCompatTextView tvBuyNow, @NonNull AppCompatTextView tvDownTip,
      @NonNull AppCompatTextView tvHourColon, @NonNull AppCompatTextView tvMinColon,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceTip, @NonNull AppCompatTextView tvUnit,
      @NonNull View vAdFirstClose, @NonNull View vAdFirstContent) {
    this.rootView = rootView;
    this.rtvHour = rtvHour;
    this.rtvMin = rtvMin;
    this.rtvSecond = rtvSecond;
    this.tvBuyNow = tvBuyNow;
    this.tvDownTip = tvDownTip;
    this.tvHourColon = tvHourColon;
    this.tvMinColon = tvMinColon;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvUnit = tvUnit;
    this.vAdFirstClose = vAdFirstClose;
    this.vAdFirstContent = vAdFirstContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAdFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given. The parent shapes the root's layout params, and
    // the step below decides the attaching, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dlg_ad_first, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAdFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, with every view present except tv_price_tip, nine lookups succeed and id
    // becomes R.id.tv_price_tip. The tenth lookup returns null and the break skips the last three,
    // so the error names tv_price_tip.
    missingId: {
      id = R.id.rtv_hour;
      RadiusTextView rtvHour = ViewBindings.findChildViewById(rootView, id);
      if (rtvHour == null) {
        break missingId;
      }

      id = R.id.rtv_min;
      RadiusTextView rtvMin = ViewBindings.findChildViewById(rootView, id);
      if (rtvMin == null) {
        break missingId;
      }

      id = R.id.rtv_second;
      RadiusTextView rtvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rtvSecond == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      AppCompatTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_down_tip;
      AppCompatTextView tvDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTip == null) {
        break missingId;
      }

      id = R.id.tv_hour_colon;
      AppCompatTextView tvHourColon = ViewBindings.findChildViewById(rootView, id);
      if (tvHourColon == null) {
        break missingId;
      }

      id = R.id.tv_min_colon;
      AppCompatTextView tvMinColon = ViewBindings.findChildViewById(rootView, id);
      if (tvMinColon == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      AppCompatTextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_ad_first_close;
      View vAdFirstClose = ViewBindings.findChildViewById(rootView, id);
      if (vAdFirstClose == null) {
        break missingId;
      }

      id = R.id.v_ad_first_content;
      View vAdFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (vAdFirstContent == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; another type
      // throws ClassCastException here.
      return new DlgAdFirstBinding((ConstraintLayout) rootView, rtvHour, rtvMin, rtvSecond,
          tvBuyNow, tvDownTip, tvHourColon, tvMinColon, tvOldPrice, tvPrice, tvPriceTip, tvUnit,
          vAdFirstClose, vAdFirstContent);
    }
    // Only reached via break, with id still set to the failed lookup; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
