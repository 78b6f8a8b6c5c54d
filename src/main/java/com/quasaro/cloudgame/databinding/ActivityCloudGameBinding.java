/*
 * Holds typed references to the views of the activity_cloud_game layout, so callers do not repeat
 * id lookups. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by id, wraps two included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. Because bind is the only path
 * to an instance, every reference in an instance has passed a null check or is the root itself. If
 * any child is absent, binding stops with a NullPointerException that names the missing id.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.ZoomView;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.module.cloud.CloudGameIconLayout;
import com.quasaro.cloudgame.module.cloud.CloudGameMouseLRButton;
import com.quasaro.cloudgame.weight.game.RippleView;

/**
 * Implements ViewBinding, so getRoot exposes the inflated root. Callers usually hand that root to
 * setContentView or to a parent container.
 */
public final class ActivityCloudGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same FrameLayout object in cloudGameRootLayout, so the
   * two fields always point at one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSmallInfo;

  @NonNull
  public final FrameLayout cloudGameEmpty;

  @NonNull
  public final CloudGameMouseLRButton cloudGameMouseLrBtn;

  /**
   * Not found by an id lookup: bind fills it by casting the root view. Changes to its layout
   * params or children therefore affect the root directly.
   */
  @NonNull
  public final FrameLayout cloudGameRootLayout;

  @NonNull
  public final TextView cloudGameScaleContent;

  @NonNull
  public final TextView cloudGameScaleExit;

  @NonNull
  public final TextView cloudGameScaleRate;

  @NonNull
  public final TextView cloudGameScaleReset;

  @NonNull
  public final LinearLayout cloudGameScaleTipLayout;

  @NonNull
  public final FrameLayout flyLayoutContainer;

  @NonNull
  public final FrameLayout flyTouchPanel;

  /**
   * A nested binding rather than a View. It was built from the view found under R.id.in_game_tip,
   * and its own fields reach that included layout's children.
   */
  @NonNull
  public final ViewStubCloudGameTipV2Binding inGameTip;

  /**
   * Nested binding built from the view found under R.id.in_time, in the same way as inGameTip.
   */
  @NonNull
  public final GameTimeNoEnoughBinding inTime;

  @NonNull
  public final CloudGameIconLayout ivGameKeyboard;

  @NonNull
  public final CloudGameIconLayout ivGameLive;

  @NonNull
  public final ImageFilterView ivGameQueueIcon;

  @NonNull
  public final AppCompatImageView ivGameSetting;

  @NonNull
  public final ImageView ivMouseIcon;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final FrameLayout sflyCapacity;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final TextView tvShowSmallInfo;

  @NonNull
  public final TextView tvShowSmallUnit;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final ZoomView vZoom;

  @NonNull
  public final FrameLayout videoRendererLayout;

  /**
   * Called only from bind, after every lookup has succeeded. It only stores the references and
   * performs no checks of its own.
   */
  private ActivityCloudGameBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSmallInfo, @NonNull FrameLayout cloudGameEmpty,
      @NonNull CloudGameMouseLRButton cloudGameMouseLrBtn,
      @NonNull FrameLayout cloudGameRootLayout, @NonNull TextView cloudGameScaleContent,
      @NonNull TextView cloudGameScaleExit, @NonNull TextView cloudGameScaleRate,
      @NonNull TextView cloudGameScaleReset, @NonNull LinearLayout cloudGameScaleTipLayout,
      @NonNull FrameLayout flyLayoutContainer, @NonNull FrameLayout flyTouchPanel,
      @NonNull ViewStubCloudGameTipV2Binding inGameTip, @NonNull GameTimeNoEnoughBinding inTime,
      @NonNull CloudGameIconLayout ivGameKeyboard, @NonNull CloudGameIconLayout ivGameLive,
      @NonNull ImageFilterView ivGameQueueIcon, @NonNull AppCompatImageView ivGameSetting,
      @NonNull ImageView ivMouseIcon, @NonNull FrameLayout loading, @NonNull RippleView rippleView,
      @NonNull FrameLayout sflyCapacity, @NonNull TextView tvShowInfo,
      @NonNull TextView tvShowSmallInfo, @NonNull TextView tvShowSmallUnit,
      @NonNull AppCompatTextView tvUid, @NonNull ZoomView vZoom,
      @NonNull FrameLayout videoRendererLayout) {
    this.rootView = rootView;
    this.clSmallInfo = clSmallInfo;
    this.cloudGameEmpty = cloudGameEmpty;
    this.cloudGameMouseLrBtn = cloudGameMouseLrBtn;
    this.cloudGameRootLayout = cloudGameRootLayout;
    this.cloudGameScaleContent = cloudGameScaleContent;
    this.cloudGameScaleExit = cloudGameScaleExit;
    this.cloudGameScaleRate = cloudGameScaleRate;
    this.cloudGameScaleReset = cloudGameScaleReset;
    this.cloudGameScaleTipLayout = cloudGameScaleTipLayout;
    this.flyLayoutContainer = flyLayoutContainer;
    this.flyTouchPanel = flyTouchPanel;
    this.inGameTip = inGameTip;
    this.inTime = inTime;
    this.ivGameKeyboard = ivGameKeyboard;
    this.ivGameLive = ivGameLive;
    this.ivGameQueueIcon = ivGameQueueIcon;
    this.ivGameSetting = ivGameSetting;
    this.ivMouseIcon = ivMouseIcon;
    this.loading = loading;
    this.rippleView = rippleView;
    this.sflyCapacity = sflyCapacity;
    this.tvShowInfo = tvShowInfo;
    this.tvShowSmallInfo = tvShowSmallInfo;
    this.tvShowSmallUnit = tvShowSmallUnit;
    this.tvUid = tvUid;
    this.vZoom = vZoom;
    this.videoRendererLayout = videoRendererLayout;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which matches the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_ attributes against a container.
   * The caller's eventual parent decides the root's size.
   */
  @NonNull
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent is
    // still passed so the root gets matching layout params, then addView attaches it by hand.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws even though the root may already
    // be in parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, for example one created by a fragment or by
   * setContentView. rootView must be a FrameLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityCloudGameBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labelled block can report which
    // view was missing.
    int id;
    // Any break leaves this block before the return and falls through to the throw. Lookups run in
    // field order, so only the first missing id is reported.
    missingId: {
      id = R.id.cl_small_info;
      // findChildViewById returns null when no view with this id exists under rootView. The
      // generic return type is matched to the variable without a visible cast.
      ConstraintLayout clSmallInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSmallInfo == null) {
        break missingId;
      }

      id = R.id.cloud_game_empty;
      FrameLayout cloudGameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cloudGameEmpty == null) {
        break missingId;
      }

      id = R.id.cloud_game_mouse_lr_btn;
      CloudGameMouseLRButton cloudGameMouseLrBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudGameMouseLrBtn == null) {
        break missingId;
      }

      // The root stands in for this field with no lookup. This is why the root has no null check
      // here, unlike the children.
      FrameLayout cloudGameRootLayout = (FrameLayout) rootView;

      id = R.id.cloud_game_scale_content;
      TextView cloudGameScaleContent = ViewBindings.findChildViewById(rootView, id);
      if (cloudGameScaleContent == null) {
        break missingId;
      }

      id = R.id.cloud_game_scale_exit;
      TextView cloudGameScaleExit = ViewBindings.findChildViewById(rootView, id);
      if (cloudGameScaleExit == null) {
        break missingId;
      }

      id = R.id.cloud_game_scale_rate;
      TextView cloudGameScaleRate = ViewBindings.findChildViewById(rootView, id);
      if (cloudGameScaleRate == null) {
        break missingId;
      }

      id = R.id.cloud_game_scale_reset;
      TextView cloudGameScaleReset = ViewBindings.findChildViewById(rootView, id);
      if (cloudGameScaleReset == null) {
        break missingId;
      }

      id = R.id.cloud_game_scale_tip_layout;
      LinearLayout cloudGameScaleTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudGameScaleTipLayout == null) {
        break missingId;
      }

      id = R.id.fly_layout_container;
      FrameLayout flyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyLayoutContainer == null) {
        break missingId;
      }

      id = R.id.fly_touch_panel;
      FrameLayout flyTouchPanel = ViewBindings.findChildViewById(rootView, id);
      if (flyTouchPanel == null) {
        break missingId;
      }

      id = R.id.in_game_tip;
      View inGameTip = ViewBindings.findChildViewById(rootView, id);
      if (inGameTip == null) {
        break missingId;
      }
      // The child binding's own bind may throw in turn if the included layout lacks one of its
      // required views.
      ViewStubCloudGameTipV2Binding binding_inGameTip = ViewStubCloudGameTipV2Binding.bind(inGameTip);

      id = R.id.in_time;
      View inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }
      // Like inGameTip, the included root is checked for null before its binding is built.
      GameTimeNoEnoughBinding binding_inTime = GameTimeNoEnoughBinding.bind(inTime);

      id = R.id.iv_game_keyboard;
      CloudGameIconLayout ivGameKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivGameKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_game_live;
      CloudGameIconLayout ivGameLive = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLive == null) {
        break missingId;
      }

      id = R.id.iv_game_queue_icon;
      ImageFilterView ivGameQueueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameQueueIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_setting;
      AppCompatImageView ivGameSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSetting == null) {
        break missingId;
      }

      id = R.id.iv_mouse_icon;
      ImageView ivMouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMouseIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.sfly_capacity;
      FrameLayout sflyCapacity = ViewBindings.findChildViewById(rootView, id);
      if (sflyCapacity == null) {
        break missingId;
      }

      id = R.id.tv_show_info;
      TextView tvShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_small_info;
      TextView tvShowSmallInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSmallInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_small_unit;
      TextView tvShowSmallUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSmallUnit == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_zoom;
      ZoomView vZoom = ViewBindings.findChildViewById(rootView, id);
      if (vZoom == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all the checks above passed.
      id = R.id.video_renderer_layout;
      FrameLayout videoRendererLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRendererLayout == null) {
        break missingId;
      }

      // rootView is passed twice: as the binding root and, through cloudGameRootLayout, as a named
      // field.
      return new ActivityCloudGameBinding((FrameLayout) rootView, clSmallInfo, cloudGameEmpty,
          cloudGameMouseLrBtn, cloudGameRootLayout, cloudGameScaleContent, cloudGameScaleExit,
          cloudGameScaleRate, cloudGameScaleReset, cloudGameScaleTipLayout, flyLayoutContainer,
          flyTouchPanel, binding_inGameTip, binding_inTime, ivGameKeyboard, ivGameLive,
          ivGameQueueIcon, ivGameSetting, ivMouseIcon, loading, rippleView, sflyCapacity, tvShowInfo,
          tvShowSmallInfo, tvShowSmallUnit, tvUid, vZoom, videoRendererLayout);
    }
    // Turns the numeric id into its full resource name. For example, if tv_uid were absent, id
    // would still hold R.id.tv_uid and the name would read like "<package>:id/tv_uid".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than a custom type. Callers catching it cannot tell a
    // missing view from other null failures except by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
