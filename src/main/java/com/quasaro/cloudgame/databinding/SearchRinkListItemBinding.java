/*
 * Binds the views of the search_rink_list_item layout to typed fields so callers can reach them
 * without their own lookups. Callers either inflate the layout through an inflate overload, which
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * seven child views by id and throws if any is absent. A constructed binding therefore always
 * holds every field non-null.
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

public final class SearchRinkListItemBinding implements ViewBinding {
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
  public final TextView tvGameName;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vLeft;

  private SearchRinkListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivGameIcon, @NonNull AppCompatImageView ivGameNameLocal,
      @NonNull AppCompatImageView ivVipTip, @NonNull NonClickableRecyclerView rvLabel,
      @NonNull TextView tvGameName, @NonNull View vContent, @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivGameNameLocal = ivGameNameLocal;
    this.ivVipTip = ivVipTip;
    this.rvLabel = rvLabel;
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
  public static SearchRinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that attaching happens in the explicit step below. A given
    // parent still supplies layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_rink_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRinkListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. Lookups run in field order.
    missingId: {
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

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SearchRinkListItemBinding((ConstraintLayout) rootView, ivGameIcon,
          ivGameNameLocal, ivVipTip, rvLabel, tvGameName, vContent, vLeft);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, if
    // only v_left is absent, the message ends with com.quasaro.cloudgame:id/v_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
