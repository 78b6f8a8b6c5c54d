/*
 * Binds the game_version_and_account_header layout to six typed child fields. inflate creates the
 * tree, using any given parent only for layout parameters, and hands the root to bind. bind looks
 * up each required id in turn and either builds the instance or throws a NullPointerException
 * naming the first id it could not find. GameVersionAndAccountDialogBinding looks up the same six
 * ids among its own, but the two classes share no state, and each bind call searches only the root
 * it is given.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameVersionAndAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gOnlineType;

  @NonNull
  public final RecyclerView rvVersion;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvVersionTip;

  @NonNull
  public final TextView tvVersionTitle;

  private GameVersionAndAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gOnlineType, @NonNull RecyclerView rvVersion, @NonNull TextView tvAccountTip,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvVersionTip,
      @NonNull TextView tvVersionTitle) {
    this.rootView = rootView;
    this.gOnlineType = gOnlineType;
    this.rvVersion = rvVersion;
    this.tvAccountTip = tvAccountTip;
    this.tvAccountTitle = tvAccountTitle;
    this.tvVersionTip = tvVersionTip;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameVersionAndAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameVersionAndAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind receives this layout's root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.game_version_and_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameVersionAndAccountHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // For example, if only tv_version_tip is absent, four lookups succeed, id is set to
    // R.id.tv_version_tip, and the break skips the return so the message names that id.
    missingId: {
      id = R.id.g_online_type;
      Group gOnlineType = ViewBindings.findChildViewById(rootView, id);
      if (gOnlineType == null) {
        break missingId;
      }

      id = R.id.rv_version;
      RecyclerView rvVersion = ViewBindings.findChildViewById(rootView, id);
      if (rvVersion == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      return new GameVersionAndAccountHeaderBinding((ConstraintLayout) rootView, gOnlineType,
          rvVersion, tvAccountTip, tvAccountTitle, tvVersionTip, tvVersionTitle);
    }
    // Resolves the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
