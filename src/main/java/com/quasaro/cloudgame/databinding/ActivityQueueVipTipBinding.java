/*
 * Holds typed references to the seven views of the activity_queue_vip_tip layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind, and bind
 * can also be called directly on a tree that is already inflated. bind looks the views up by id in
 * a fixed order and builds an instance only when all seven are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ActivityQueueVipTipBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAgreement;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final AppCompatTextView tvNoRemind;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final View vBg;

  private ActivityQueueVipTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAgreement, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGo,
      @NonNull AppCompatTextView tvNoRemind, @NonNull AppCompatTextView tvReminder,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvNoRemind = tvNoRemind;
    this.tvReminder = tvReminder;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not added
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root, and bind needs the root. Attaching is then done by hand
    // below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_queue_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueVipTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any break leaves this block, skips the return and falls to the error lines below, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.iv_agreement;
      AppCompatImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_no_remind;
      AppCompatTextView tvNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRemind == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout, and a root of any other type
      // throws ClassCastException here.
      return new ActivityQueueVipTipBinding((ConstraintLayout) rootView, ivAgreement, ivClose,
          tvContent, tvGo, tvNoRemind, tvReminder, vBg);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // a missing tv_go puts ":id/tv_go" after the package in the message, which is clearer than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
