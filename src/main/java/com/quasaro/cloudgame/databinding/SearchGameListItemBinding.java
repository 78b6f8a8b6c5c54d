/*
 * Gives typed access to the eight required child views of the search_game_list_item layout, either
 * by inflating that layout or by binding an existing view. bind finds each child by id in a fixed
 * order and fails fast with a NullPointerException naming the first id it cannot find. A returned
 * instance therefore always has all its view fields set.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cato.view.NonClickableRecyclerView;
import com.quasaro.cloudgame.R;

/**
 * Instances are created only inside bind, after all eight lookups succeed.
 */
public final class SearchGameListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivGameNameLocal;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final NonClickableRecyclerView rvLabel;

  @NonNull
  public final TextView tvGameDec;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vLeft;

  private SearchGameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivGameIcon, @NonNull AppCompatImageView ivGameNameLocal,
      @NonNull AppCompatImageView ivVipTip, @NonNull NonClickableRecyclerView rvLabel,
      @NonNull TextView tvGameDec, @NonNull TextView tvGameName, @NonNull View vContent,
      @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivGameNameLocal = ivGameNameLocal;
    this.ivVipTip = ivVipTip;
    this.rvLabel = rvLabel;
    this.tvGameDec = tvGameDec;
    this.tvGameName = tvGameName;
    this.vContent = vContent;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater returning the item root instead of parent,
    // while parent still supplies layout params; attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.search_game_list_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGameListItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to the missing id, and the code after the block
    // reports it.
    missingId: {
      id = R.id.iv_game_icon;
      // Returns null when no descendant of rootView has this id; a view of a different class under
      // the id fails with ClassCastException on assignment.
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

      id = R.id.rv_label;
      NonClickableRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_dec;
      TextView tvGameDec = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDec == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails this cast with ClassCastException.
      return new SearchGameListItemBinding((ConstraintLayout) rootView, ivGameIcon,
          ivGameNameLocal, ivVipTip, rvLabel, tvGameDec, tvGameName, vContent, vLeft);
    }
    // The message names only the first absent id in lookup order; with both iv_vip_tip and v_left
    // absent, it names iv_vip_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
