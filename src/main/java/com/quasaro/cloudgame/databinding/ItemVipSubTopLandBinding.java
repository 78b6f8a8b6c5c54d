/*
 * Binds the item_vip_sub_top_land layout into eighteen public final view fields, following the
 * same shape as ItemVipSubTopBinding but looking up rv_sub_land_privilege in place of
 * rv_sub_privilege and adding v_btn_line and v_sub_left. Both inflate overloads end in bind, which
 * casts the root, checks seventeen child ids in a fixed order and throws a NullPointerException
 * naming the first one absent. Only when all are found does it call the private constructor, so a
 * built instance has every child field set to a found view, and clContent is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemVipSubTopLandBinding implements ViewBinding {
  /**
   * Same object as clContent; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view cast to ConstraintLayout, not from an id lookup, so bind never
   * reports it missing.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivSubBuy;

  @NonNull
  public final AppCompatImageView ivSubIcon;

  @NonNull
  public final Layer lyContent;

  @NonNull
  public final Layer lySubBuy;

  @NonNull
  public final RecyclerView rvSubLandPrivilege;

  @NonNull
  public final AppCompatTextView tvPromotionRate;

  @NonNull
  public final AppCompatTextView tvSubBuy;

  @NonNull
  public final AppCompatTextView tvSubLabel;

  @NonNull
  public final AppCompatTextView tvSubMostLabel;

  @NonNull
  public final AppCompatTextView tvSubOldPrice;

  @NonNull
  public final AppCompatTextView tvSubPrice;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final View vBtnLine;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vSubBuy;

  @NonNull
  public final View vSubLeft;

  /**
   * Only bind calls this, after every lookup succeeded; the nineteen arguments are stored in field
   * order.
   */
  private ItemVipSubTopLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivSubBuy,
      @NonNull AppCompatImageView ivSubIcon, @NonNull Layer lyContent, @NonNull Layer lySubBuy,
      @NonNull RecyclerView rvSubLandPrivilege, @NonNull AppCompatTextView tvPromotionRate,
      @NonNull AppCompatTextView tvSubBuy, @NonNull AppCompatTextView tvSubLabel,
      @NonNull AppCompatTextView tvSubMostLabel, @NonNull AppCompatTextView tvSubOldPrice,
      @NonNull AppCompatTextView tvSubPrice, @NonNull AppCompatTextView tvSubTitle,
      @NonNull View vBtnLine, @NonNull View vLeft, @NonNull View vRight, @NonNull View vSubBuy,
      @NonNull View vSubLeft) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivSubBuy = ivSubBuy;
    this.ivSubIcon = ivSubIcon;
    this.lyContent = lyContent;
    this.lySubBuy = lySubBuy;
    this.rvSubLandPrivilege = rvSubLandPrivilege;
    this.tvPromotionRate = tvPromotionRate;
    this.tvSubBuy = tvSubBuy;
    this.tvSubLabel = tvSubLabel;
    this.tvSubMostLabel = tvSubMostLabel;
    this.tvSubOldPrice = tvSubOldPrice;
    this.tvSubPrice = tvSubPrice;
    this.tvSubTitle = tvSubTitle;
    this.vBtnLine = vBtnLine;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vSubBuy = vSubBuy;
    this.vSubLeft = vSubLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSubTopLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSubTopLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only provides layout parameters; with
    // attachToParent true the view is added by hand, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_sub_top_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSubTopLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout throws a ClassCastException
      // before any id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // The order below decides which id the error names; if both v_btn_line and v_sub_left are
      // absent, v_btn_line is reported because it is checked first.
      id = R.id.iv_sub_buy;
      // Because the result type is inferred from the variable, a view with this id but a different
      // class throws a ClassCastException here rather than counting as missing.
      AppCompatImageView ivSubBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivSubBuy == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon;
      AppCompatImageView ivSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon == null) {
        break missingId;
      }

      id = R.id.ly_content;
      Layer lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_sub_buy;
      Layer lySubBuy = ViewBindings.findChildViewById(rootView, id);
      if (lySubBuy == null) {
        break missingId;
      }

      id = R.id.rv_sub_land_privilege;
      RecyclerView rvSubLandPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvSubLandPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_promotion_rate;
      AppCompatTextView tvPromotionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionRate == null) {
        break missingId;
      }

      id = R.id.tv_sub_buy;
      AppCompatTextView tvSubBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBuy == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      AppCompatTextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_most_label;
      AppCompatTextView tvSubMostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMostLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_old_price;
      AppCompatTextView tvSubOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      AppCompatTextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.v_btn_line;
      View vBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtnLine == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.v_sub_buy;
      View vSubBuy = ViewBindings.findChildViewById(rootView, id);
      if (vSubBuy == null) {
        break missingId;
      }

      // Last lookup: passing it is the only way to reach the constructor call below.
      id = R.id.v_sub_left;
      View vSubLeft = ViewBindings.findChildViewById(rootView, id);
      if (vSubLeft == null) {
        break missingId;
      }

      // The root is cast once more and passed both as rootView and as clContent.
      return new ItemVipSubTopLandBinding((ConstraintLayout) rootView, clContent, ivSubBuy,
          ivSubIcon, lyContent, lySubBuy, rvSubLandPrivilege, tvPromotionRate, tvSubBuy, tvSubLabel,
          tvSubMostLabel, tvSubOldPrice, tvSubPrice, tvSubTitle, vBtnLine, vLeft, vRight, vSubBuy,
          vSubLeft);
    }
    // Only reachable through a break, so id is the lookup that failed; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
