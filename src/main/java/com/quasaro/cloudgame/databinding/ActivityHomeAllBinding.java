/*
 * Holds typed references to the views of the activity_home_all layout, whose root is a
 * ConstraintLayout and which includes a ViewPager. Callers obtain an instance through inflate or
 * bind; inflate only adds layout inflation and optional attachment in front of bind. bind resolves
 * ten required children by id, one after another. It either returns an instance with all of them
 * set or throws on the first id it cannot resolve, so no field needs a null check.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;

public final class ActivityHomeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references, so
   * hiding it hides those views together.
   */
  @NonNull
  public final Group gSign;

  @NonNull
  public final AppCompatImageView ivSignIn;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vSignInTip;

  @NonNull
  public final View vTop;

  /**
   * bind checks only that this id resolves to a ViewPager. Setting its adapter is left to the
   * caller.
   */
  @NonNull
  public final ViewPager vpContent;

  private ActivityHomeAllBinding(@NonNull ConstraintLayout rootView, @NonNull Group gSign,
      @NonNull AppCompatImageView ivSignIn, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatTextView tvHome, @NonNull TextView tvSearch, @NonNull AppCompatTextView tvVip,
      @NonNull View vRight, @NonNull View vSignInTip, @NonNull View vTop,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.gSign = gSign;
    this.ivSignIn = ivSignIn;
    this.ivVip = ivVip;
    this.tvHome = tvHome;
    this.tvSearch = tvSearch;
    this.tvVip = tvVip;
    this.vRight = vRight;
    this.vSignInTip = vSignInTip;
    this.vTop = vTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the new root. A true
    // attachToParent adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAllBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each one sets id first. The first null breaks out, so a
    // layout lacking both v_right and vp_content reports only v_right.
    missingId: {
      id = R.id.g_sign;
      Group gSign = ViewBindings.findChildViewById(rootView, id);
      if (gSign == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      AppCompatImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_home;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.v_sign_in_tip;
      View vSignInTip = ViewBindings.findChildViewById(rootView, id);
      if (vSignInTip == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityHomeAllBinding((ConstraintLayout) rootView, gSign, ivSignIn, ivVip,
          tvHome, tvSearch, tvVip, vRight, vSignInTip, vTop, vpContent);
    }
    // getResourceName turns the stored int back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
