/*
 * Binds dlg_gaming_notice to typed fields for its seven children, among them a ScrollView, two
 * plain TextViews and a GradientTextView title. Both inflate overloads inflate the layout without
 * attaching it and end in bind. bind either returns a fully filled holder or throws a
 * NullPointerException for the first child not found. getRoot then yields the ConstraintLayout
 * root for the caller to show.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.GradientTextView;
import com.quasaro.cloudgame.R;

public final class DlgGamingNoticeBinding implements ViewBinding {
  /**
   * Not public; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final AppCompatTextView tvRemindContent;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleShadow;

  private DlgGamingNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull ScrollView svContent,
      @NonNull TextView tvKnow, @NonNull TextView tvNoShow,
      @NonNull AppCompatTextView tvRemindContent, @NonNull GradientTextView tvTitle,
      @NonNull AppCompatTextView tvTitleShadow) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.svContent = svContent;
    this.tvKnow = tvKnow;
    this.tvNoShow = tvNoShow;
    this.tvRemindContent = tvRemindContent;
    this.tvTitle = tvTitle;
    this.tvTitleShadow = tvTitleShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgGamingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater ignores the XML layout params
    // on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgGamingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; any attaching is done
    // by addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dlg_gaming_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgGamingNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip past the constructor call straight to the
    // error path after the block, without a flag or nested ifs.
    missingId: {
      // Order matters only for the error: lookups run from iv_content to tv_title_shadow and stop
      // at the first null, so that one is the ID reported.
      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      AppCompatTextView tvRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_shadow;
      AppCompatTextView tvTitleShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShadow == null) {
        break missingId;
      }

      // rootView is cast without a check; if the layout's root is not a ConstraintLayout, this
      // throws ClassCastException instead.
      return new DlgGamingNoticeBinding((ConstraintLayout) rootView, ivContent, svContent, tvKnow,
          tvNoShow, tvRemindContent, tvTitle, tvTitleShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first absent ID ends up in the message, for example
    // "com.quasaro.cloudgame:id/tv_know".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
