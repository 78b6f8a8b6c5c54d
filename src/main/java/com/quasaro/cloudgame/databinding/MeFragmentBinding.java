/*
 * Holds typed references to the views of the me_fragment layout, so callers reach them through
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or hands an already inflated root straight to
 * bind. bind resolves every id under that root in a fixed order and builds the object only once
 * all of them exist, so every public field of a returned instance refers to a live view. If any id
 * is absent, the lookup stops at that id and a NullPointerException naming it is thrown; no partly
 * filled instance is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.CustomNestedScrollView;
import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Instances are immutable: all fields are final and set once by the private constructor, so an
 * instance can only come from bind, directly or via inflate. The binding holds strong references
 * to the views, so keeping an instance keeps its whole view tree reachable.
 */
public final class MeFragmentBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out through getRoot. Its declared type is
   * ConstraintLayout because bind casts the root to that type, so the layout's top element must be
   * one or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to the views it references in the
   * layout; the same holds for gMeTaskCenter and gNoLogin below.
   */
  @NonNull
  public final Group gHistory;

  @NonNull
  public final Group gMeTaskCenter;

  @NonNull
  public final Group gNoLogin;

  @NonNull
  public final AppCompatImageView ivHistoryIn;

  @NonNull
  public final AppCompatImageView ivMeContactUsIcon;

  @NonNull
  public final AppCompatImageView ivMeContactUsIn;

  @NonNull
  public final AppCompatImageView ivMeDurationIn;

  @NonNull
  public final AppCompatImageView ivMeExchangeIcon;

  @NonNull
  public final AppCompatImageView ivMeExchangeIn;

  @NonNull
  public final AppCompatImageView ivMeFeedbackIcon;

  @NonNull
  public final AppCompatImageView ivMeFeedbackIn;

  /**
   * Declared as ImageFilterView rather than AppCompatImageView. The field type has to match the
   * class of the view in the layout, because bind assigns the lookup result to this type and a
   * mismatch surfaces as a ClassCastException there.
   */
  @NonNull
  public final ImageFilterView ivMeIcon;

  @NonNull
  public final AppCompatImageView ivMeIconBg;

  @NonNull
  public final AppCompatImageView ivMeId;

  @NonNull
  public final AppCompatImageView ivMeLogo;

  @NonNull
  public final AppCompatImageView ivMeMessage;

  @NonNull
  public final AppCompatImageView ivMeNicknameSet;

  @NonNull
  public final AppCompatImageView ivMeRechargeIcon;

  @NonNull
  public final AppCompatImageView ivMeRechargeIn;

  @NonNull
  public final AppCompatImageView ivMeSet;

  @NonNull
  public final AppCompatImageView ivMeSubscriptionsIcon;

  @NonNull
  public final AppCompatImageView ivMeTaskIcon;

  @NonNull
  public final AppCompatImageView ivMeTaskIn;

  @NonNull
  public final AppCompatImageView ivMeWhaleIcon;

  @NonNull
  public final AppCompatImageView ivMeWhaleIn;

  @NonNull
  public final AppCompatImageView ivMeWishlistIcon;

  @NonNull
  public final AppCompatImageView ivMeWishlistIn;

  /**
   * Both RecyclerView fields are only located by this class; nothing here sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvMeHistory;

  @NonNull
  public final RecyclerView rvMeTabList;

  /**
   * Typed as the project's CustomNestedScrollView, so the layout must declare that class, or a
   * subclass of it, for this id.
   */
  @NonNull
  public final CustomNestedScrollView snsvContent;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvMeContactUs;

  @NonNull
  public final AppCompatTextView tvMeDurationTime;

  @NonNull
  public final AppCompatTextView tvMeDurationTitle;

  @NonNull
  public final AppCompatTextView tvMeExchange;

  @NonNull
  public final AppCompatTextView tvMeFeedback;

  @NonNull
  public final AppCompatTextView tvMeId;

  @NonNull
  public final AppCompatTextView tvMeNickname;

  @NonNull
  public final AppCompatTextView tvMeRecharge;

  @NonNull
  public final AppCompatTextView tvMeSubscriptionsContent;

  @NonNull
  public final AppCompatTextView tvMeSubscriptionsTitle;

  @NonNull
  public final AppCompatTextView tvMeTask;

  @NonNull
  public final AppCompatTextView tvMeWhale;

  @NonNull
  public final AppCompatTextView tvMeWishlist;

  @NonNull
  public final UltraViewPager uvpMeAdBanner;

  @NonNull
  public final View vHistory;

  @NonNull
  public final View vMeDuration;

  @NonNull
  public final View vMeInTop;

  @NonNull
  public final View vMeSubscriptions;

  /**
   * Unlike the plain View fields around it, this one is typed ImageFilterView, so ImageFilterView
   * methods can be called on it without a cast.
   */
  @NonNull
  public final ImageFilterView vMeTop;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast,
   * whatever class the layout uses for this id.
   */
  @NonNull
  public final View vMessageTip;

  @NonNull
  public final View vPasswordTip;

  @NonNull
  public final View vRight;

  /**
   * Takes the root plus one argument per view, in the same order as the fields; bind is the only
   * caller. Every argument is positional and many share a type, so swapping two same-typed
   * arguments would compile and silently bind the wrong views.
   */
  private MeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Group gHistory,
      @NonNull Group gMeTaskCenter, @NonNull Group gNoLogin, @NonNull AppCompatImageView ivHistoryIn,
      @NonNull AppCompatImageView ivMeContactUsIcon, @NonNull AppCompatImageView ivMeContactUsIn,
      @NonNull AppCompatImageView ivMeDurationIn, @NonNull AppCompatImageView ivMeExchangeIcon,
      @NonNull AppCompatImageView ivMeExchangeIn, @NonNull AppCompatImageView ivMeFeedbackIcon,
      @NonNull AppCompatImageView ivMeFeedbackIn, @NonNull ImageFilterView ivMeIcon,
      @NonNull AppCompatImageView ivMeIconBg, @NonNull AppCompatImageView ivMeId,
      @NonNull AppCompatImageView ivMeLogo, @NonNull AppCompatImageView ivMeMessage,
      @NonNull AppCompatImageView ivMeNicknameSet, @NonNull AppCompatImageView ivMeRechargeIcon,
      @NonNull AppCompatImageView ivMeRechargeIn, @NonNull AppCompatImageView ivMeSet,
      @NonNull AppCompatImageView ivMeSubscriptionsIcon, @NonNull AppCompatImageView ivMeTaskIcon,
      @NonNull AppCompatImageView ivMeTaskIn, @NonNull AppCompatImageView ivMeWhaleIcon,
      @NonNull AppCompatImageView ivMeWhaleIn, @NonNull AppCompatImageView ivMeWishlistIcon,
      @NonNull AppCompatImageView ivMeWishlistIn, @NonNull RecyclerView rvMeHistory,
      @NonNull RecyclerView rvMeTabList, @NonNull CustomNestedScrollView snsvContent,
      @NonNull AppCompatTextView tvHistoryTitle, @NonNull AppCompatTextView tvMeContactUs,
      @NonNull AppCompatTextView tvMeDurationTime, @NonNull AppCompatTextView tvMeDurationTitle,
      @NonNull AppCompatTextView tvMeExchange, @NonNull AppCompatTextView tvMeFeedback,
      @NonNull AppCompatTextView tvMeId, @NonNull AppCompatTextView tvMeNickname,
      @NonNull AppCompatTextView tvMeRecharge, @NonNull AppCompatTextView tvMeSubscriptionsContent,
      @NonNull AppCompatTextView tvMeSubscriptionsTitle, @NonNull AppCompatTextView tvMeTask,
      @NonNull AppCompatTextView tvMeWhale, @NonNull AppCompatTextView tvMeWishlist,
      @NonNull UltraViewPager uvpMeAdBanner, @NonNull View vHistory, @NonNull View vMeDuration,
      @NonNull View vMeInTop, @NonNull View vMeSubscriptions, @NonNull ImageFilterView vMeTop,
      @NonNull View vMessageTip, @NonNull View vPasswordTip, @NonNull View vRight) {
    this.rootView = rootView;
    this.gHistory = gHistory;
    this.gMeTaskCenter = gMeTaskCenter;
    this.gNoLogin = gNoLogin;
    this.ivHistoryIn = ivHistoryIn;
    this.ivMeContactUsIcon = ivMeContactUsIcon;
    this.ivMeContactUsIn = ivMeContactUsIn;
    this.ivMeDurationIn = ivMeDurationIn;
    this.ivMeExchangeIcon = ivMeExchangeIcon;
    this.ivMeExchangeIn = ivMeExchangeIn;
    this.ivMeFeedbackIcon = ivMeFeedbackIcon;
    this.ivMeFeedbackIn = ivMeFeedbackIn;
    this.ivMeIcon = ivMeIcon;
    this.ivMeIconBg = ivMeIconBg;
    this.ivMeId = ivMeId;
    this.ivMeLogo = ivMeLogo;
    this.ivMeMessage = ivMeMessage;
    this.ivMeNicknameSet = ivMeNicknameSet;
    this.ivMeRechargeIcon = ivMeRechargeIcon;
    this.ivMeRechargeIn = ivMeRechargeIn;
    this.ivMeSet = ivMeSet;
    this.ivMeSubscriptionsIcon = ivMeSubscriptionsIcon;
    this.ivMeTaskIcon = ivMeTaskIcon;
    this.ivMeTaskIn = ivMeTaskIn;
    this.ivMeWhaleIcon = ivMeWhaleIcon;
    this.ivMeWhaleIn = ivMeWhaleIn;
    this.ivMeWishlistIcon = ivMeWishlistIcon;
    this.ivMeWishlistIn = ivMeWishlistIn;
    this.rvMeHistory = rvMeHistory;
    this.rvMeTabList = rvMeTabList;
    this.snsvContent = snsvContent;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvMeContactUs = tvMeContactUs;
    this.tvMeDurationTime = tvMeDurationTime;
    this.tvMeDurationTitle = tvMeDurationTitle;
    this.tvMeExchange = tvMeExchange;
    this.tvMeFeedback = tvMeFeedback;
    this.tvMeId = tvMeId;
    this.tvMeNickname = tvMeNickname;
    this.tvMeRecharge = tvMeRecharge;
    this.tvMeSubscriptionsContent = tvMeSubscriptionsContent;
    this.tvMeSubscriptionsTitle = tvMeSubscriptionsTitle;
    this.tvMeTask = tvMeTask;
    this.tvMeWhale = tvMeWhale;
    this.tvMeWishlist = tvMeWishlist;
    this.uvpMeAdBanner = uvpMeAdBanner;
    this.vHistory = vHistory;
    this.vMeDuration = vMeDuration;
    this.vMeInTop = vMeInTop;
    this.vMeSubscriptions = vMeSubscriptions;
    this.vMeTop = vMeTop;
    this.vMessageTip = vMessageTip;
    this.vPasswordTip = vPasswordTip;
    this.vRight = vRight;
  }

  /**
   * Returns the exact root object bind received, with no lookup, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached. With a null parent, LayoutInflater has no
   * container to build layout parameters from, so the layout_ attributes on the XML root are not
   * applied.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view. With false, parent may be null and only serves to resolve layout parameters.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when the caller asked to attach. With true, LayoutInflater
    // returns the parent rather than the inflated layout, and bind needs the layout's own root.
    // Passing parent still lets the inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    // Attaching by hand after inflation yields the same tree as letting the inflater attach, while
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required id is missing, the exception is
    // thrown with the view already inside parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one inflated elsewhere. No view is
   * created or modified: it only looks up existing descendants and casts them.
   */
  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block used as a forward jump. Each failed lookup breaks out of it to the error
    // path below, while the success path returns from inside it, so reaching the code after the
    // block always means a lookup failed. id is declared outside the block so the error path can
    // still read the id being searched when the break happened.
    missingId: {
      // id is reassigned before each lookup instead of passing the constant inline; this is what
      // lets the error path report exactly which id failed.
      id = R.id.g_history;
      // findChildViewById returns null when no view under the root has this id. Its result type is
      // inferred from the variable, so if the found view is not a Group, the assignment itself
      // throws ClassCastException before the null check is reached.
      Group gHistory = ViewBindings.findChildViewById(rootView, id);
      // The checks run in declaration order and stop at the first miss. When several ids are
      // absent, only the first of them in this sequence is reported, and restoring it may reveal
      // the next.
      if (gHistory == null) {
        break missingId;
      }

      id = R.id.g_me_task_center;
      Group gMeTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (gMeTaskCenter == null) {
        break missingId;
      }

      id = R.id.g_no_login;
      Group gNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (gNoLogin == null) {
        break missingId;
      }

      id = R.id.iv_history_in;
      AppCompatImageView ivHistoryIn = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIn == null) {
        break missingId;
      }

      id = R.id.iv_me_contact_us_icon;
      AppCompatImageView ivMeContactUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeContactUsIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_contact_us_in;
      AppCompatImageView ivMeContactUsIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeContactUsIn == null) {
        break missingId;
      }

      id = R.id.iv_me_duration_in;
      AppCompatImageView ivMeDurationIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeDurationIn == null) {
        break missingId;
      }

      id = R.id.iv_me_exchange_icon;
      AppCompatImageView ivMeExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeExchangeIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_exchange_in;
      AppCompatImageView ivMeExchangeIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeExchangeIn == null) {
        break missingId;
      }

      id = R.id.iv_me_feedback_icon;
      AppCompatImageView ivMeFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_feedback_in;
      AppCompatImageView ivMeFeedbackIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeFeedbackIn == null) {
        break missingId;
      }

      // Same pattern as the other lookups, but the variable is ImageFilterView, so this id must
      // resolve to that class or a subclass.
      id = R.id.iv_me_icon;
      ImageFilterView ivMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_icon_bg;
      AppCompatImageView ivMeIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMeIconBg == null) {
        break missingId;
      }

      id = R.id.iv_me_id;
      AppCompatImageView ivMeId = ViewBindings.findChildViewById(rootView, id);
      if (ivMeId == null) {
        break missingId;
      }

      id = R.id.iv_me_logo;
      AppCompatImageView ivMeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeLogo == null) {
        break missingId;
      }

      id = R.id.iv_me_message;
      AppCompatImageView ivMeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMeMessage == null) {
        break missingId;
      }

      id = R.id.iv_me_nickname_set;
      AppCompatImageView ivMeNicknameSet = ViewBindings.findChildViewById(rootView, id);
      if (ivMeNicknameSet == null) {
        break missingId;
      }

      id = R.id.iv_me_recharge_icon;
      AppCompatImageView ivMeRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_recharge_in;
      AppCompatImageView ivMeRechargeIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeRechargeIn == null) {
        break missingId;
      }

      id = R.id.iv_me_set;
      AppCompatImageView ivMeSet = ViewBindings.findChildViewById(rootView, id);
      if (ivMeSet == null) {
        break missingId;
      }

      id = R.id.iv_me_subscriptions_icon;
      AppCompatImageView ivMeSubscriptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeSubscriptionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_task_icon;
      AppCompatImageView ivMeTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_task_in;
      AppCompatImageView ivMeTaskIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeTaskIn == null) {
        break missingId;
      }

      id = R.id.iv_me_whale_icon;
      AppCompatImageView ivMeWhaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeWhaleIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_whale_in;
      AppCompatImageView ivMeWhaleIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeWhaleIn == null) {
        break missingId;
      }

      id = R.id.iv_me_wishlist_icon;
      AppCompatImageView ivMeWishlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeWishlistIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_wishlist_in;
      AppCompatImageView ivMeWishlistIn = ViewBindings.findChildViewById(rootView, id);
      if (ivMeWishlistIn == null) {
        break missingId;
      }

      id = R.id.rv_me_history;
      RecyclerView rvMeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMeHistory == null) {
        break missingId;
      }

      id = R.id.rv_me_tab_list;
      RecyclerView rvMeTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvMeTabList == null) {
        break missingId;
      }

      // The cast target is the project's own scroll view class, so replacing it in the layout with
      // a framework scroll view would fail here with ClassCastException.
      id = R.id.snsv_content;
      CustomNestedScrollView snsvContent = ViewBindings.findChildViewById(rootView, id);
      if (snsvContent == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      AppCompatTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_me_contact_us;
      AppCompatTextView tvMeContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvMeContactUs == null) {
        break missingId;
      }

      id = R.id.tv_me_duration_time;
      AppCompatTextView tvMeDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_me_duration_title;
      AppCompatTextView tvMeDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_me_exchange;
      AppCompatTextView tvMeExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMeExchange == null) {
        break missingId;
      }

      id = R.id.tv_me_feedback;
      AppCompatTextView tvMeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMeFeedback == null) {
        break missingId;
      }

      id = R.id.tv_me_id;
      AppCompatTextView tvMeId = ViewBindings.findChildViewById(rootView, id);
      if (tvMeId == null) {
        break missingId;
      }

      id = R.id.tv_me_nickname;
      AppCompatTextView tvMeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMeNickname == null) {
        break missingId;
      }

      id = R.id.tv_me_recharge;
      AppCompatTextView tvMeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMeRecharge == null) {
        break missingId;
      }

      id = R.id.tv_me_subscriptions_content;
      AppCompatTextView tvMeSubscriptionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeSubscriptionsContent == null) {
        break missingId;
      }

      id = R.id.tv_me_subscriptions_title;
      AppCompatTextView tvMeSubscriptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeSubscriptionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_me_task;
      AppCompatTextView tvMeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTask == null) {
        break missingId;
      }

      id = R.id.tv_me_whale;
      AppCompatTextView tvMeWhale = ViewBindings.findChildViewById(rootView, id);
      if (tvMeWhale == null) {
        break missingId;
      }

      id = R.id.tv_me_wishlist;
      AppCompatTextView tvMeWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvMeWishlist == null) {
        break missingId;
      }

      // UltraViewPager comes from an external library; like every other view here, it is only
      // located and cast, not configured.
      id = R.id.uvp_me_ad_banner;
      UltraViewPager uvpMeAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (uvpMeAdBanner == null) {
        break missingId;
      }

      id = R.id.v_history;
      View vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      id = R.id.v_me_duration;
      View vMeDuration = ViewBindings.findChildViewById(rootView, id);
      if (vMeDuration == null) {
        break missingId;
      }

      id = R.id.v_me_in_top;
      View vMeInTop = ViewBindings.findChildViewById(rootView, id);
      if (vMeInTop == null) {
        break missingId;
      }

      id = R.id.v_me_subscriptions;
      View vMeSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (vMeSubscriptions == null) {
        break missingId;
      }

      id = R.id.v_me_top;
      ImageFilterView vMeTop = ViewBindings.findChildViewById(rootView, id);
      if (vMeTop == null) {
        break missingId;
      }

      id = R.id.v_message_tip;
      View vMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (vMessageTip == null) {
        break missingId;
      }

      id = R.id.v_password_tip;
      View vPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordTip == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local holds a non-null view and
      // construction can proceed.
      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message below.
      return new MeFragmentBinding((ConstraintLayout) rootView, gHistory, gMeTaskCenter, gNoLogin,
          ivHistoryIn, ivMeContactUsIcon, ivMeContactUsIn, ivMeDurationIn, ivMeExchangeIcon,
          ivMeExchangeIn, ivMeFeedbackIcon, ivMeFeedbackIn, ivMeIcon, ivMeIconBg, ivMeId, ivMeLogo,
          ivMeMessage, ivMeNicknameSet, ivMeRechargeIcon, ivMeRechargeIn, ivMeSet,
          ivMeSubscriptionsIcon, ivMeTaskIcon, ivMeTaskIn, ivMeWhaleIcon, ivMeWhaleIn,
          ivMeWishlistIcon, ivMeWishlistIn, rvMeHistory, rvMeTabList, snsvContent, tvHistoryTitle,
          tvMeContactUs, tvMeDurationTime, tvMeDurationTitle, tvMeExchange, tvMeFeedback, tvMeId,
          tvMeNickname, tvMeRecharge, tvMeSubscriptionsContent, tvMeSubscriptionsTitle, tvMeTask,
          tvMeWhale, tvMeWishlist, uvpMeAdBanner, vHistory, vMeDuration, vMeInTop, vMeSubscriptions,
          vMeTop, vMessageTip, vPasswordTip, vRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, so a missing iv_me_set is reported as something ending in
    // id/iv_me_set rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a binding with
    // absent views. NullPointerException is unchecked, so callers of bind and inflate need not
    // declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
