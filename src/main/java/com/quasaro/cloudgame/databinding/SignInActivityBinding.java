/*
 * Binds the sign_in_activity layout to typed references: 28 fields next to the ConstraintLayout
 * root. One of these is a LoadTypePageBinding built from an included sub-tree rather than a plain
 * view. Both inflate overloads create the tree and pass it to bind. bind resolves every ID in one
 * fixed sequence, builds the nested binding as soon as its container view is found, and calls the
 * private constructor only after all lookups succeed. The first absent ID aborts the whole bind
 * with a NullPointerException, so a returned instance never has a null field.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.CustomNestedScrollView;
import com.quasaro.cloudgame.R;

public final class SignInActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout Group, a helper that draws nothing itself and applies its
   * visibility to the views it references, so changing it affects several views at once.
   */
  @NonNull
  public final Group gDateList;

  /**
   * A binding object rather than a View; the included layout's root and children are reached
   * through its own fields, which LoadTypePageBinding.bind creates during this class's bind.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final CustomNestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final AppCompatTextView tvBottomContent;

  @NonNull
  public final AppCompatTextView tvDailyTask;

  @NonNull
  public final AppCompatTextView tvFri;

  @NonNull
  public final AppCompatTextView tvMon;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvSat;

  @NonNull
  public final AppCompatTextView tvSun;

  @NonNull
  public final AppCompatTextView tvTaskRefresh;

  @NonNull
  public final AppCompatTextView tvThu;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTue;

  @NonNull
  public final AppCompatTextView tvWed;

  @NonNull
  public final AppCompatImageView vDate;

  /**
   * A ConstraintLayout Layer, a helper that groups the views it references so that rotation, scale
   * and translation apply to them together.
   */
  @NonNull
  public final Layer vDateContent;

  /**
   * Declared as a plain View, so any widget type with this ID satisfies the lookup; callers that
   * need a subtype must cast.
   */
  @NonNull
  public final View vDateList;

  @NonNull
  public final AppCompatImageView vTop;

  @NonNull
  public final ImageFilterView vTopBar;

  /**
   * Private, and called only from bind with arguments already checked non-null. The parameters
   * follow the field declaration order, so adding a field means extending this signature and the
   * call in bind together.
   */
  private SignInActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group gDateList,
      @NonNull LoadTypePageBinding icLoad, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBottomLeft, @NonNull ImageView ivBottomRight,
      @NonNull CustomNestedScrollView nsvContent, @NonNull RecyclerView rvDateList,
      @NonNull RecyclerView rvTask, @NonNull AppCompatTextView tvBarTitle,
      @NonNull AppCompatTextView tvBottomContent, @NonNull AppCompatTextView tvDailyTask,
      @NonNull AppCompatTextView tvFri, @NonNull AppCompatTextView tvMon,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvRefresh,
      @NonNull AppCompatTextView tvSat, @NonNull AppCompatTextView tvSun,
      @NonNull AppCompatTextView tvTaskRefresh, @NonNull AppCompatTextView tvThu,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTue, @NonNull AppCompatTextView tvWed,
      @NonNull AppCompatImageView vDate, @NonNull Layer vDateContent, @NonNull View vDateList,
      @NonNull AppCompatImageView vTop, @NonNull ImageFilterView vTopBar) {
    this.rootView = rootView;
    this.gDateList = gDateList;
    this.icLoad = icLoad;
    this.ivBack = ivBack;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.nsvContent = nsvContent;
    this.rvDateList = rvDateList;
    this.rvTask = rvTask;
    this.tvBarTitle = tvBarTitle;
    this.tvBottomContent = tvBottomContent;
    this.tvDailyTask = tvDailyTask;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvMonth = tvMonth;
    this.tvRefresh = tvRefresh;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvTaskRefresh = tvTaskRefresh;
    this.tvThu = tvThu;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.vDate = vDate;
    this.vDateContent = vDateContent;
    this.vDateList = vDateList;
    this.vTop = vTop;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root's layout params can be built for that
    // container. Attaching is left to the explicit addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are checked in alphabetical order and the first null wins. For example, if both tv_fri
      // and tv_wed are absent, the break fires at tv_fri and id keeps R.id.tv_fri. The message
      // then names only that ID, and tv_wed is never searched.
      id = R.id.g_date_list;
      // findChildViewById is generic, so a view of the wrong type under a matching ID throws
      // ClassCastException on this assignment instead of taking the missing-view path.
      Group gDateList = ViewBindings.findChildViewById(rootView, id);
      if (gDateList == null) {
        break missingId;
      }

      id = R.id.ic_load;
      // The included layout's container is fetched as a plain View, because its type is whatever
      // the included layout's root is; only the binding built from it is stored.
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // This runs before the lookups that follow, so if the nested bind throws, the exception
      // leaves this method before iv_back or any later ID is checked.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      CustomNestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_date_list;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      AppCompatTextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_daily_task;
      AppCompatTextView tvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTask == null) {
        break missingId;
      }

      // Alphabetical order interleaves related IDs with unrelated ones; tv_fri, tv_mon, tv_month
      // and tv_refresh all come before tv_sat and tv_wed, and this sequence decides which absent
      // ID gets reported.
      id = R.id.tv_fri;
      AppCompatTextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tv_mon;
      AppCompatTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sat;
      AppCompatTextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      AppCompatTextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tv_task_refresh;
      AppCompatTextView tvTaskRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRefresh == null) {
        break missingId;
      }

      id = R.id.tv_thu;
      AppCompatTextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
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

      id = R.id.tv_tue;
      AppCompatTextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tv_wed;
      AppCompatTextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.v_date;
      AppCompatImageView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.v_date_content;
      Layer vDateContent = ViewBindings.findChildViewById(rootView, id);
      if (vDateContent == null) {
        break missingId;
      }

      id = R.id.v_date_list;
      View vDateList = ViewBindings.findChildViewById(rootView, id);
      if (vDateList == null) {
        break missingId;
      }

      id = R.id.v_top;
      AppCompatImageView vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      ImageFilterView vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast to ConstraintLayout is the
      // one check the missing-ID path does not cover, and any other root type throws
      // ClassCastException here.
      return new SignInActivityBinding((ConstraintLayout) rootView, gDateList, binding_icLoad,
          ivBack, ivBottomLeft, ivBottomRight, nsvContent, rvDateList, rvTask, tvBarTitle,
          tvBottomContent, tvDailyTask, tvFri, tvMon, tvMonth, tvRefresh, tvSat, tvSun,
          tvTaskRefresh, tvThu, tvTip, tvTitle, tvTue, tvWed, vDate, vDateContent, vDateList, vTop,
          vTopBar);
    }
    // Runs only after a break, with id holding the ID whose lookup returned null; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
