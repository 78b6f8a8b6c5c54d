/*
 * View binding for the activity_ad_game layout that exposes the root ConstraintLayout and 18
 * required child views as final fields. inflate builds the view tree and hands it to bind, which
 * looks each id up in turn and passes them all to the private constructor. If any id is missing,
 * bind throws a NullPointerException naming that id, so an instance only exists with every field
 * set.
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

/**
 * An instance is only created by bind, directly or through inflate, so every public field is
 * non-null once the object exists.
 */
public final class ActivityAdGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnWeekSign;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivRules;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivWeekSignApple;

  @NonNull
  public final AppCompatImageView ivWeekSignBack;

  @NonNull
  public final AppCompatImageView ivWeekSignBanana;

  @NonNull
  public final AppCompatImageView ivWeekSignIconApple;

  @NonNull
  public final AppCompatImageView ivWeekSignIconBanana;

  @NonNull
  public final AppCompatImageView ivWeekSignIconMelon;

  /**
   * Declared as a ConstraintLayout Layer helper, not an image view, so it groups the views it
   * references rather than drawing an image of its own.
   */
  @NonNull
  public final Layer ivWeekSignList;

  @NonNull
  public final AppCompatImageView ivWeekSignMelon;

  /**
   * The list container; its adapter and layout manager are set up elsewhere, since this class only
   * looks the view up.
   */
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final AppCompatTextView tvWeekSignApple;

  @NonNull
  public final AppCompatTextView tvWeekSignBanana;

  @NonNull
  public final AppCompatTextView tvWeekSignMelon;

  @NonNull
  public final AppCompatTextView tvWeekSignNum;

  @NonNull
  public final AppCompatTextView tvWeekSignRefresh;

  /**
   * Private so that only bind, after checking each view, can build an instance.
   */
  private ActivityAdGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnWeekSign, @NonNull AppCompatImageView ivName,
      @NonNull AppCompatImageView ivRules, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatImageView ivWeekSignApple, @NonNull AppCompatImageView ivWeekSignBack,
      @NonNull AppCompatImageView ivWeekSignBanana, @NonNull AppCompatImageView ivWeekSignIconApple,
      @NonNull AppCompatImageView ivWeekSignIconBanana,
      @NonNull AppCompatImageView ivWeekSignIconMelon, @NonNull Layer ivWeekSignList,
      @NonNull AppCompatImageView ivWeekSignMelon, @NonNull RecyclerView rvGameList,
      @NonNull AppCompatTextView tvWeekSignApple, @NonNull AppCompatTextView tvWeekSignBanana,
      @NonNull AppCompatTextView tvWeekSignMelon, @NonNull AppCompatTextView tvWeekSignNum,
      @NonNull AppCompatTextView tvWeekSignRefresh) {
    this.rootView = rootView;
    this.btnWeekSign = btnWeekSign;
    this.ivName = ivName;
    this.ivRules = ivRules;
    this.ivTitle = ivTitle;
    this.ivWeekSignApple = ivWeekSignApple;
    this.ivWeekSignBack = ivWeekSignBack;
    this.ivWeekSignBanana = ivWeekSignBanana;
    this.ivWeekSignIconApple = ivWeekSignIconApple;
    this.ivWeekSignIconBanana = ivWeekSignIconBanana;
    this.ivWeekSignIconMelon = ivWeekSignIconMelon;
    this.ivWeekSignList = ivWeekSignList;
    this.ivWeekSignMelon = ivWeekSignMelon;
    this.rvGameList = rvGameList;
    this.tvWeekSignApple = tvWeekSignApple;
    this.tvWeekSignBanana = tvWeekSignBanana;
    this.tvWeekSignMelon = tvWeekSignMelon;
    this.tvWeekSignNum = tvWeekSignNum;
    this.tvWeekSignRefresh = tvWeekSignRefresh;
  }

  /**
   * Returns the ConstraintLayout that bind received; it is the layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAdGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can produce matching layout params for the root, but
    // always with attach set to false so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_ad_game, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view still throws even when the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdGameBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that failed.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path below it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if both iv_rules and
      // tv_week_sign_num were missing, only iv_rules would be reported.
      id = R.id.btn_week_sign;
      AppCompatImageView btnWeekSign = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekSign == null) {
        break missingId;
      }

      id = R.id.iv_name;
      AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      AppCompatImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_apple;
      AppCompatImageView ivWeekSignApple = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignApple == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_back;
      AppCompatImageView ivWeekSignBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignBack == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_banana;
      AppCompatImageView ivWeekSignBanana = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignBanana == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_icon_apple;
      AppCompatImageView ivWeekSignIconApple = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignIconApple == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_icon_banana;
      AppCompatImageView ivWeekSignIconBanana = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignIconBanana == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_icon_melon;
      AppCompatImageView ivWeekSignIconMelon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignIconMelon == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_list;
      // findChildViewById is generic, so the result is typed as a Layer here with no explicit
      // cast.
      Layer ivWeekSignList = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignList == null) {
        break missingId;
      }

      id = R.id.iv_week_sign_melon;
      AppCompatImageView ivWeekSignMelon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignMelon == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tv_week_sign_apple;
      AppCompatTextView tvWeekSignApple = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSignApple == null) {
        break missingId;
      }

      id = R.id.tv_week_sign_banana;
      AppCompatTextView tvWeekSignBanana = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSignBanana == null) {
        break missingId;
      }

      id = R.id.tv_week_sign_melon;
      AppCompatTextView tvWeekSignMelon = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSignMelon == null) {
        break missingId;
      }

      id = R.id.tv_week_sign_num;
      AppCompatTextView tvWeekSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSignNum == null) {
        break missingId;
      }

      id = R.id.tv_week_sign_refresh;
      AppCompatTextView tvWeekSignRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSignRefresh == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityAdGameBinding((ConstraintLayout) rootView, btnWeekSign, ivName, ivRules,
          ivTitle, ivWeekSignApple, ivWeekSignBack, ivWeekSignBanana, ivWeekSignIconApple,
          ivWeekSignIconBanana, ivWeekSignIconMelon, ivWeekSignList, ivWeekSignMelon, rvGameList,
          tvWeekSignApple, tvWeekSignBanana, tvWeekSignMelon, tvWeekSignNum, tvWeekSignRefresh);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and its message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
