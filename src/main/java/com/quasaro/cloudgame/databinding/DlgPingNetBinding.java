/*
 * Binds dlg_ping_net to eleven typed child fields, among them a CatoLoadingLayout, two
 * ConstraintLayout Groups, an ImageFilterView and several image and text views. The inflate
 * overloads create the layout unattached and pass it to bind. bind looks the children up one by
 * one and builds the holder only when all eleven are found; otherwise it throws a
 * NullPointerException naming the first ID that was missing. Callers then drive the dialog through
 * these fields and getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.CatoLoadingLayout;
import com.quasaro.cloudgame.R;

public final class DlgPingNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CatoLoadingLayout clLoading;

  /**
   * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
   * references, so one call can show or hide a set of views.
   */
  @NonNull
  public final Group gLoading;

  /**
   * A second Group, separate from gLoading, so its referenced views can be shown or hidden
   * independently.
   */
  @NonNull
  public final Group gPingEnd;

  /**
   * ImageFilterView is the constraintlayout image view that adds effects such as rounding and
   * saturation on top of ImageView.
   */
  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivMsType;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final AppCompatTextView tvMs;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DlgPingNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatoLoadingLayout clLoading, @NonNull Group gLoading, @NonNull Group gPingEnd,
      @NonNull ImageFilterView ivContent, @NonNull AppCompatImageView ivLoading,
      @NonNull AppCompatImageView ivMsType, @NonNull AppCompatImageView ivWifi,
      @NonNull AppCompatTextView tvMs, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.gLoading = gLoading;
    this.gPingEnd = gPingEnd;
    this.ivContent = ivContent;
    this.ivLoading = ivLoading;
    this.ivMsType = ivMsType;
    this.ivWifi = ivWifi;
    this.tvMs = tvMs;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPingNetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root itself; attachToParent
    // then attaches it through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dlg_ping_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPingNetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // All eleven lookups share the single id variable; whichever null result triggers the break
    // leaves its own ID there for the message built after the block.
    missingId: {
      id = R.id.cl_loading;
      CatoLoadingLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.g_loading;
      Group gLoading = ViewBindings.findChildViewById(rootView, id);
      if (gLoading == null) {
        break missingId;
      }

      id = R.id.g_ping_end;
      Group gPingEnd = ViewBindings.findChildViewById(rootView, id);
      if (gPingEnd == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_ms_type;
      AppCompatImageView ivMsType = ViewBindings.findChildViewById(rootView, id);
      if (ivMsType == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      AppCompatTextView tvMs = ViewBindings.findChildViewById(rootView, id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Also relies on the layout root being a ConstraintLayout; the unchecked cast throws
      // ClassCastException otherwise.
      return new DlgPingNetBinding((ConstraintLayout) rootView, clLoading, gLoading, gPingEnd,
          ivContent, ivLoading, ivMsType, ivWifi, tvMs, tvOk, tvTip, tvTitle);
    }
    // For example, if every lookup from cl_loading through tv_ok succeeds and tv_tip returns null,
    // the break occurs with id equal to R.id.tv_tip, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first absent ID, such as
    // "com.quasaro.cloudgame:id/tv_ms".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
