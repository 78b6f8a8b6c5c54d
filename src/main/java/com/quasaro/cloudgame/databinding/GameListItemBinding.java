/*
 * Holds typed references to the views of the game_list_item layout so that callers need not look
 * each one up themselves. Either inflate overload creates the layout and passes the new root to
 * bind. bind finds each of eight required children by id and fails at once if any is absent. bind
 * can also be called directly on a view already inflated from that layout. Every field is set once
 * in the private constructor and never changes.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.NonClickableRecyclerView;
import com.quasaro.cloudgame.R;

public final class GameListItemBinding implements ViewBinding {
  /**
   * This is the layout's top view, exposed through getRoot. bind casts whatever root it is given
   * to ConstraintLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGameIcon;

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

  private GameListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivGameIcon,
      @NonNull AppCompatImageView ivGameNameLocal, @NonNull AppCompatImageView ivVipTip,
      @NonNull NonClickableRecyclerView rvLabel, @NonNull TextView tvGameDec,
      @NonNull TextView tvGameName, @NonNull View vContent, @NonNull View vLeft) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      // Each lookup stores its id first, so on a break the variable names the view that was not
      // found. The checks run in this order, so when several views are missing only the first one
      // is reported.
      ImageFilterView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eight views were found.
      return new GameListItemBinding((ConstraintLayout) rootView, ivGameIcon, ivGameNameLocal,
          ivVipTip, rvLabel, tvGameDec, tvGameName, vContent, vLeft);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only the last lookup fails, the name is package-qualified and ends in id/v_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
