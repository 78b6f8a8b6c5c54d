/*
 * Inflates item_game_detail_ad, or wraps an existing instance, and resolves five required children
 * under its ConstraintLayout root: an ImageFilterView, an image view, two text views and a plain
 * View. All inflate paths end in bind, which checks the children in a fixed order and returns a
 * binding only when every one is present.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemGameDetailAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Held as a plain View, so callers get no type-specific methods through this field.
   */
  @NonNull
  public final View vContent;

  private ItemGameDetailAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPic, @NonNull AppCompatImageView ivVipTip,
      @NonNull AppCompatTextView tvDec, @NonNull AppCompatTextView tvTitle,
      @NonNull View vContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVipTip = ivVipTip;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so bind receives the item root. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_game_detail_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailAdBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The order is iv_pic, iv_vip_tip, tv_dec, tv_title, v_content. If tv_dec and v_content are
      // both absent, the lookup stops at tv_dec and only that id is reported.
      id = R.id.iv_pic;
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      // Any view type with this id satisfies the lookup, since the declared type is View.
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGameDetailAdBinding((ConstraintLayout) rootView, ivPic, ivVipTip, tvDec,
          tvTitle, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the id stored at the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
