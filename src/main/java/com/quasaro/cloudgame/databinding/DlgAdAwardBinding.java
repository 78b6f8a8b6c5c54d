/*
 * Binds the dlg_ad_award layout, a ConstraintLayout root, to a holder of eight required children:
 * an image, a Layer, four text views and two bare Views. inflate creates the tree and hands it to
 * bind. bind runs eight lookups in a fixed order and either builds the holder through the private
 * constructor or throws for the first id that is absent. All fields are final, so one binding
 * keeps the same view references for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DlgAdAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Layer is a ConstraintLayout helper class; it is found and held here like any other child view.
   */
  @NonNull
  public final Layer lyBottomBg;

  @NonNull
  public final AppCompatTextView tvAwardNum;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * vAdAward and vEmpty are typed as plain View, so their lookups accept any view class.
   */
  @NonNull
  public final View vAdAward;

  @NonNull
  public final View vEmpty;

  private DlgAdAwardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTop,
      @NonNull Layer lyBottomBg, @NonNull AppCompatTextView tvAwardNum,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View vAdAward, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.lyBottomBg = lyBottomBg;
    this.tvAwardNum = tvAwardNum;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vAdAward = vAdAward;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAdAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAdAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_ad_award, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAdAwardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if tv_content is absent, the first four lookups succeed and id is set to
    // R.id.tv_content. The fifth lookup returns null, and the break skips tv_title and the two
    // Views, so the exception names tv_content.
    missingId: {
      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ly_bottom_bg;
      Layer lyBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_award_num;
      AppCompatTextView tvAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_ad_award;
      View vAdAward = ViewBindings.findChildViewById(rootView, id);
      if (vAdAward == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new DlgAdAwardBinding((ConstraintLayout) rootView, ivTop, lyBottomBg, tvAwardNum,
          tvConfirm, tvContent, tvTitle, vAdAward, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
