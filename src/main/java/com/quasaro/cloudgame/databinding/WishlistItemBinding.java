/*
 * Binds the wishlist_item layout: a ConstraintLayout root holding an EasySwipeMenuLayout, an inner
 * ConstraintLayout, a RadiusImageView, two AppCompatImageViews, an AppCompatTextView, a
 * NonClickableRecyclerView, a TextView and a plain View. inflate creates the views and hands the
 * root to bind. bind resolves all nine children by id in a fixed order and passes them to the
 * private constructor, or throws for the first one missing. None of the fields is a nested
 * binding, so each holds the found view itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cato.view.NonClickableRecyclerView;
import com.quasaro.cloudgame.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class WishlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EasySwipeMenuLayout esmlContent;

  @NonNull
  public final RadiusImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivGameNameLocal;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final AppCompatTextView right;

  @NonNull
  public final NonClickableRecyclerView rvLabel;

  @NonNull
  public final TextView tvGameName;

  /**
   * Typed as plain View, so a view of any class with id v_left satisfies bind.
   */
  @NonNull
  public final View vLeft;

  private WishlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout esmlContent,
      @NonNull RadiusImageView ivGameIcon, @NonNull AppCompatImageView ivGameNameLocal,
      @NonNull AppCompatImageView ivVipTip, @NonNull AppCompatTextView right,
      @NonNull NonClickableRecyclerView rvLabel, @NonNull TextView tvGameName,
      @NonNull View vLeft) {
    this.rootView = rootView;
    this.content = content;
    this.esmlContent = esmlContent;
    this.ivGameIcon = ivGameIcon;
    this.ivGameNameLocal = ivGameNameLocal;
    this.ivVipTip = ivVipTip;
    this.right = right;
    this.rvLabel = rvLabel;
    this.tvGameName = tvGameName;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // attached; attachToParent true adds it at once and then requires a non-null parent.
    View root = inflater.inflate(R.layout.wishlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view with this id but of an unrelated class raises ClassCastException rather than
      // the missing-view exception below.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.esml_content;
      EasySwipeMenuLayout esmlContent = ViewBindings.findChildViewById(rootView, id);
      if (esmlContent == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      RadiusImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_name_local;
      AppCompatImageView ivGameNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGameNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_label;
      NonClickableRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast also requires the root
      // itself to be a ConstraintLayout.
      return new WishlistItemBinding((ConstraintLayout) rootView, content, esmlContent, ivGameIcon,
          ivGameNameLocal, ivVipTip, right, rvLabel, tvGameName, vLeft);
    }
    // The name has the form package:type/entry, for example com.quasaro.cloudgame:id/v_left when
    // v_left is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
