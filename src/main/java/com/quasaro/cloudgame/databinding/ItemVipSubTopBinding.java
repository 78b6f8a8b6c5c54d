/*
 * Binds the item_vip_sub_top layout, gathering sixteen of its views into public final fields so
 * callers use them without id lookups. Both inflate overloads end in bind, which casts the root,
 * then looks up fifteen child ids in a fixed order and stops at the first missing one with a
 * NullPointerException naming that id's resource. Only a complete set reaches the private
 * constructor, so each child field of a built instance refers to a found view. The clContent field
 * and the private root are the same object.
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

public final class ItemVipSubTopBinding implements ViewBinding {
  /**
   * Same object as clContent; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it cannot be reported as
   * missing.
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
  public final RecyclerView rvSubPrivilege;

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
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vSubBuy;

  /**
   * Private so that bind, which has already checked every view, is the only way to build an
   * instance; arguments follow the field order.
   */
  private ItemVipSubTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivSubBuy,
      @NonNull AppCompatImageView ivSubIcon, @NonNull Layer lyContent, @NonNull Layer lySubBuy,
      @NonNull RecyclerView rvSubPrivilege, @NonNull AppCompatTextView tvPromotionRate,
      @NonNull AppCompatTextView tvSubBuy, @NonNull AppCompatTextView tvSubLabel,
      @NonNull AppCompatTextView tvSubMostLabel, @NonNull AppCompatTextView tvSubOldPrice,
      @NonNull AppCompatTextView tvSubPrice, @NonNull AppCompatTextView tvSubTitle,
      @NonNull View vLeft, @NonNull View vRight, @NonNull View vSubBuy) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivSubBuy = ivSubBuy;
    this.ivSubIcon = ivSubIcon;
    this.lyContent = lyContent;
    this.lySubBuy = lySubBuy;
    this.rvSubPrivilege = rvSubPrivilege;
    this.tvPromotionRate = tvPromotionRate;
    this.tvSubBuy = tvSubBuy;
    this.tvSubLabel = tvSubLabel;
    this.tvSubMostLabel = tvSubMostLabel;
    this.tvSubOldPrice = tvSubOldPrice;
    this.tvSubPrice = tvSubPrice;
    this.tvSubTitle = tvSubTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vSubBuy = vSubBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSubTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only shapes root's layout parameters; addView
    // then attaches on request and needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_sub_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSubTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root of another class fails with a ClassCastException
      // even when every id is present.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are absent the error names the earliest;
      // for example, missing tv_sub_price and v_left reports tv_sub_price.
      id = R.id.iv_sub_buy;
      // The result type is inferred from the variable, so a view with this id but of a different
      // class throws a ClassCastException at this assignment.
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

      id = R.id.rv_sub_privilege;
      RecyclerView rvSubPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPrivilege == null) {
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

      // The root is cast again here and passed twice, once as rootView and once as clContent.
      return new ItemVipSubTopBinding((ConstraintLayout) rootView, clContent, ivSubBuy, ivSubIcon,
          lyContent, lySubBuy, rvSubPrivilege, tvPromotionRate, tvSubBuy, tvSubLabel, tvSubMostLabel,
          tvSubOldPrice, tvSubPrice, tvSubTitle, vLeft, vRight, vSubBuy);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
