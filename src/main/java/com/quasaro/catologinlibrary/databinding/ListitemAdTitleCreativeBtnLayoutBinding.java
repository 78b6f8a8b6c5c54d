/*
 * Binds a row layout whose root RelativeLayout holds an ad logo container, a creative button and a
 * title text view, and exposes them as typed fields. Callers pass an already inflated row to bind.
 * bind finds each child by ID in a fixed order and either returns a binding or throws, naming the
 * first ID it could not find.
 */
package com.quasaro.catologinlibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.catologinlibrary.R;

public final class ListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the single root view for
   * both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout adLogo;

  @NonNull
  public final Button creativeBtn;

  @NonNull
  public final TextView titleText;

  private ListitemAdTitleCreativeBtnLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout adLogo,
      @NonNull Button creativeBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.adLogo = adLogo;
    this.creativeBtn = creativeBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdTitleCreativeBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this block to the throw below. When
    // several views are missing, only the first in lookup order (logo, button, title) is reported.
    missingId: {
      RelativeLayout adLogo = ViewBindings.findChildViewById(rootView, R.id.tt_ad_logo);
      if (adLogo == null) {
        id = R.id.tt_ad_logo;
        break missingId;
      }

      Button creativeBtn = ViewBindings.findChildViewById(rootView, R.id.tt_creative_btn);
      if (creativeBtn == null) {
        id = R.id.tt_creative_btn;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_listitem_ad_title);
      if (titleText == null) {
        id = R.id.tv_listitem_ad_title;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListitemAdTitleCreativeBtnLayoutBinding((RelativeLayout) rootView,
          (RelativeLayout) rootView, adLogo, creativeBtn, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
