/*
 * Binds the main_hot_game_item layout, exposing the ivHotGameIcon and ivVipTip images, the name
 * text view and the v_left and v_right views alongside the root. Unlike the other fields,
 * clContent is not looked up: bind takes the root itself as clContent, so rootView and clContent
 * are the same ConstraintLayout object. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first child id it cannot find.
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

import com.quasaro.cloudgame.R;

public final class MainHotGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageFilterView ivHotGameIcon;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final TextView tvHotGameName;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private MainHotGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageFilterView ivHotGameIcon,
      @NonNull AppCompatImageView ivVipTip, @NonNull TextView tvHotGameName, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHotGameIcon = ivHotGameIcon;
    this.ivVipTip = ivVipTip;
    this.tvHotGameName = tvHotGameName;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHotGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHotGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_hot_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHotGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Because the root doubles as clContent, this cast runs before any lookup, and a root that
      // is not a ConstraintLayout fails with ClassCastException before any missing-id check.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup, so a break reports the first missing view;
      // for example, iv_vip_tip is reported when only the icon was found.
      id = R.id.iv_hot_game_icon;
      ImageFilterView ivHotGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.tv_hot_game_name;
      TextView tvHotGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGameName == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new MainHotGameItemBinding((ConstraintLayout) rootView, clContent, ivHotGameIcon,
          ivVipTip, tvHotGameName, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
