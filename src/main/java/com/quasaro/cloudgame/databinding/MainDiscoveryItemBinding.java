/*
 * Holds typed references to the views of the main_discovery_item layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through an inflate overload or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up the seven
 * child views by id and builds the instance only when all of them are found. The first id not
 * found stops the lookups and is reported by resource name in a NullPointerException, so a
 * returned binding has every field set.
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

public final class MainDiscoveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDiscoveryIcon;

  @NonNull
  public final AppCompatImageView ivDiscoveryNameLocal;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final NonClickableRecyclerView rvDiscoveryLabel;

  @NonNull
  public final TextView tvDiscoveryDes;

  @NonNull
  public final TextView tvDiscoveryName;

  @NonNull
  public final View vDiscoveryContent;

  private MainDiscoveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDiscoveryIcon, @NonNull AppCompatImageView ivDiscoveryNameLocal,
      @NonNull AppCompatImageView ivVipTip, @NonNull NonClickableRecyclerView rvDiscoveryLabel,
      @NonNull TextView tvDiscoveryDes, @NonNull TextView tvDiscoveryName,
      @NonNull View vDiscoveryContent) {
    this.rootView = rootView;
    this.ivDiscoveryIcon = ivDiscoveryIcon;
    this.ivDiscoveryNameLocal = ivDiscoveryNameLocal;
    this.ivVipTip = ivVipTip;
    this.rvDiscoveryLabel = rvDiscoveryLabel;
    this.tvDiscoveryDes = tvDiscoveryDes;
    this.tvDiscoveryName = tvDiscoveryName;
    this.vDiscoveryContent = vDiscoveryContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout params here;
    // attaching happens through the addView call below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDiscoveryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the first missing view; lookups run in a fixed order and stop at the first null.
    missingId: {
      id = R.id.iv_discovery_icon;
      ImageFilterView ivDiscoveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoveryIcon == null) {
        break missingId;
      }

      id = R.id.iv_discovery_name_local;
      AppCompatImageView ivDiscoveryNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoveryNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.rv_discovery_label;
      NonClickableRecyclerView rvDiscoveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_discovery_des;
      TextView tvDiscoveryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryDes == null) {
        break missingId;
      }

      id = R.id.tv_discovery_name;
      TextView tvDiscoveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryName == null) {
        break missingId;
      }

      id = R.id.v_discovery_content;
      View vDiscoveryContent = ViewBindings.findChildViewById(rootView, id);
      if (vDiscoveryContent == null) {
        break missingId;
      }

      return new MainDiscoveryItemBinding((ConstraintLayout) rootView, ivDiscoveryIcon,
          ivDiscoveryNameLocal, ivVipTip, rvDiscoveryLabel, tvDiscoveryDes, tvDiscoveryName,
          vDiscoveryContent);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view; for example, a layout without iv_vip_tip fails here after the two image lookups before
    // it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
