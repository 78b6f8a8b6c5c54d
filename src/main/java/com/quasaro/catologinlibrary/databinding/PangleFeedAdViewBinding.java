/*
 * Binds an ad feed view whose root RelativeLayout holds two included sub-layouts, a video
 * container and a description text. bind finds each child by ID in order. For each included layout
 * it hands the found view to that layout's own binding class, so the result holds those bindings
 * as nested fields. Any missing ID, here or inside a nested bind, stops the process with a
 * NullPointerException naming it.
 */
package com.quasaro.catologinlibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.catologinlibrary.R;

public final class PangleFeedAdViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Wraps the included title and button layout; its own rootView is the view found under
   * ad_title_creative_btn_layout.
   */
  @NonNull
  public final ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  @NonNull
  public final NewApiListitemPangleFeedadIconSourceLayoutBinding iconSourceLayout;

  @NonNull
  public final FrameLayout video;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView adDesc;

  private PangleFeedAdViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull NewApiListitemPangleFeedadIconSourceLayoutBinding iconSourceLayout,
      @NonNull FrameLayout video,
      @NonNull RelativeLayout rootLayout,
      @NonNull TextView adDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.video = video;
    this.rootLayout = rootLayout;
    this.adDesc = adDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PangleFeedAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View adTitleCreativeBtnLayout = ViewBindings.findChildViewById(rootView, R.id.ad_title_creative_btn_layout);
      if (adTitleCreativeBtnLayout == null) {
        id = R.id.ad_title_creative_btn_layout;
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside this include
      // therefore throws from there, and the later IDs are never checked.
      ListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = ListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      View iconSourceLayout = ViewBindings.findChildViewById(rootView, R.id.icon_source_layout);
      if (iconSourceLayout == null) {
        id = R.id.icon_source_layout;
        break missingId;
      }
      NewApiListitemPangleFeedadIconSourceLayoutBinding binding_iconSourceLayout = NewApiListitemPangleFeedadIconSourceLayoutBinding.bind(iconSourceLayout);

      FrameLayout video = ViewBindings.findChildViewById(rootView, R.id.iv_listitem_video);
      if (video == null) {
        id = R.id.iv_listitem_video;
        break missingId;
      }

      TextView adDesc = ViewBindings.findChildViewById(rootView, R.id.tv_listitem_ad_desc);
      if (adDesc == null) {
        id = R.id.tv_listitem_ad_desc;
        break missingId;
      }

      // rootView is cast to RelativeLayout twice, once for getRoot and once for rootLayout; a root
      // of any other type throws ClassCastException.
      return new PangleFeedAdViewBinding((RelativeLayout) rootView, binding_adTitleCreativeBtnLayout,
          binding_iconSourceLayout, video, (RelativeLayout) rootView, adDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
