/*
 * Binds the subscription_activity screen. Its ConstraintLayout root holds an app bar, a
 * coordinator area, an ad banner made of a Group, an UltraViewPager and a backing view, labels and
 * images for the subscription, recharge and VIP rows, and a SafeViewPager. It also holds two
 * included sections exposed as their own bindings: ic_load as LoadTypePageBinding and ic_top as
 * CatoCommentTopBinding. inflate builds the hierarchy, and bind resolves every child by id in a
 * fixed order, throwing a NullPointerException named after the first absent id. The root also
 * serves as clSubContent, so getRoot() and that field hold the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.SafeViewPager;
import com.quasaro.cloudgame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public final class SubscriptionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clGameDetail;

  @NonNull
  public final ConstraintLayout clSubContent;

  @NonNull
  public final Group gAdBanner;

  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final AppCompatImageView ivGoodsLogo;

  @NonNull
  public final ImageFilterView ivSubscriptionsIcon;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvSubTip;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvSubscriptionsDuration;

  @NonNull
  public final AppCompatTextView tvSubscriptionsDurationNum;

  @NonNull
  public final AppCompatTextView tvSubscriptionsNickname;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final UltraViewPager uvpAdBanner;

  /**
   * vAdBanner, vRecharge, vSubscriptionsMsg and vVip are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View vAdBanner;

  @NonNull
  public final View vRecharge;

  @NonNull
  public final View vSubscriptionsMsg;

  @NonNull
  public final View vVip;

  @NonNull
  public final SafeViewPager vpSubscriptions;

  /**
   * Private, with 22 parameters in field order. bind is its only caller and passes rootView twice,
   * once as the root and once as clSubContent.
   */
  private SubscriptionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clGameDetail,
      @NonNull ConstraintLayout clSubContent, @NonNull Group gAdBanner,
      @NonNull LoadTypePageBinding icLoad, @NonNull CatoCommentTopBinding icTop,
      @NonNull AppCompatImageView ivGoodsLogo, @NonNull ImageFilterView ivSubscriptionsIcon,
      @NonNull AppCompatTextView tvRecharge, @NonNull AppCompatTextView tvSubTip,
      @NonNull AppCompatTextView tvSubscribe, @NonNull AppCompatTextView tvSubscriptionsDuration,
      @NonNull AppCompatTextView tvSubscriptionsDurationNum,
      @NonNull AppCompatTextView tvSubscriptionsNickname, @NonNull AppCompatTextView tvVip,
      @NonNull UltraViewPager uvpAdBanner, @NonNull View vAdBanner, @NonNull View vRecharge,
      @NonNull View vSubscriptionsMsg, @NonNull View vVip, @NonNull SafeViewPager vpSubscriptions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clGameDetail = clGameDetail;
    this.clSubContent = clSubContent;
    this.gAdBanner = gAdBanner;
    this.icLoad = icLoad;
    this.icTop = icTop;
    this.ivGoodsLogo = ivGoodsLogo;
    this.ivSubscriptionsIcon = ivSubscriptionsIcon;
    this.tvRecharge = tvRecharge;
    this.tvSubTip = tvSubTip;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscriptionsDuration = tvSubscriptionsDuration;
    this.tvSubscriptionsDurationNum = tvSubscriptionsDurationNum;
    this.tvSubscriptionsNickname = tvSubscriptionsNickname;
    this.tvVip = tvVip;
    this.uvpAdBanner = uvpAdBanner;
    this.vAdBanner = vAdBanner;
    this.vRecharge = vRecharge;
    this.vSubscriptionsMsg = vSubscriptionsMsg;
    this.vVip = vVip;
    this.vpSubscriptions = vpSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the view is added by the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Each lookup stores its id in id first, so after a break the code below the block knows which
    // child was absent. The block exits normally only through the return at its end.
    missingId: {
      AppBarLayout appbar;
      id = R.id.appbar;
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      CoordinatorLayout clGameDetail;
      id = R.id.cl_game_detail;
      clGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetail == null) {
        break missingId;
      }

      // Assigned straight from rootView, with no lookup and without changing id, so this entry can
      // never be reported missing. The cast throws ClassCastException if the root is another type.
      ConstraintLayout clSubContent = (ConstraintLayout) rootView;

      Group gAdBanner;
      id = R.id.g_ad_banner;
      gAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (gAdBanner == null) {
        break missingId;
      }

      View icLoad;
      id = R.id.ic_load;
      icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups, so LoadTypePageBinding.bind has
      // already run even if a later child such as ic_top then turns out missing and the whole bind
      // fails.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      View icTop;
      id = R.id.ic_top;
      icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Same pattern as ic_load: the include's root view must exist before
      // CatoCommentTopBinding.bind is given it.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      AppCompatImageView ivGoodsLogo;
      id = R.id.iv_goods_logo;
      ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      ImageFilterView ivSubscriptionsIcon;
      id = R.id.iv_subscriptions_icon;
      ivSubscriptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionsIcon == null) {
        break missingId;
      }

      AppCompatTextView tvRecharge;
      id = R.id.tv_recharge;
      tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      AppCompatTextView tvSubTip;
      id = R.id.tv_sub_tip;
      tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      AppCompatTextView tvSubscribe;
      id = R.id.tv_subscribe;
      tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      AppCompatTextView tvSubscriptionsDuration;
      id = R.id.tv_subscriptions_duration;
      tvSubscriptionsDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsDuration == null) {
        break missingId;
      }

      AppCompatTextView tvSubscriptionsDurationNum;
      id = R.id.tv_subscriptions_duration_num;
      tvSubscriptionsDurationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsDurationNum == null) {
        break missingId;
      }

      AppCompatTextView tvSubscriptionsNickname;
      id = R.id.tv_subscriptions_nickname;
      tvSubscriptionsNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsNickname == null) {
        break missingId;
      }

      AppCompatTextView tvVip;
      id = R.id.tv_vip;
      tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      UltraViewPager uvpAdBanner;
      id = R.id.uvp_ad_banner;
      uvpAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (uvpAdBanner == null) {
        break missingId;
      }

      View vAdBanner;
      id = R.id.v_ad_banner;
      vAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (vAdBanner == null) {
        break missingId;
      }

      View vRecharge;
      id = R.id.v_recharge;
      vRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vRecharge == null) {
        break missingId;
      }

      View vSubscriptionsMsg;
      id = R.id.v_subscriptions_msg;
      vSubscriptionsMsg = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionsMsg == null) {
        break missingId;
      }

      View vVip;
      id = R.id.v_vip;
      vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // vp_subscriptions is looked up last, so it is reported only when every earlier child
      // exists.
      SafeViewPager vpSubscriptions;
      id = R.id.vp_subscriptions;
      vpSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (vpSubscriptions == null) {
        break missingId;
      }

      // Every view argument was null-checked above, and that is what backs the @NonNull
      // annotations on the fields.
      return new SubscriptionActivityBinding((ConstraintLayout) rootView, appbar, clGameDetail,
          clSubContent, gAdBanner, binding_icLoad, binding_icTop, ivGoodsLogo, ivSubscriptionsIcon,
          tvRecharge, tvSubTip, tvSubscribe, tvSubscriptionsDuration, tvSubscriptionsDurationNum,
          tvSubscriptionsNickname, tvVip, uvpAdBanner, vAdBanner, vRecharge, vSubscriptionsMsg, vVip,
          vpSubscriptions);
    }
    // Example: if the layout lacks tv_vip but has every child checked before it, id still holds
    // R.id.tv_vip, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
