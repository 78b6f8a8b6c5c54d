/*
 * Binds the game_version_and_account_dialog layout, exposing fourteen public fields: thirteen
 * views and one nested binding for an included sub-layout. inflate creates the tree and delegates
 * to bind, which checks required ids in declaration order, wraps the ic_load view in a
 * LoadTypePageBinding, and throws a NullPointerException naming the first missing id. clContent is
 * never looked up; bind assigns it the root itself, so clContent and getRoot() return the same
 * object. The six ids of GameVersionAndAccountHeaderBinding are all looked up here as well, among
 * others.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class GameVersionAndAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clVersionContent;

  @NonNull
  public final Group gOnlineType;

  /**
   * Holds the included layout's binding rather than its raw view, so code reaches that sub-layout
   * through icLoad's members.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivBackGame;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvVersion;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvPlayGame;

  @NonNull
  public final TextView tvVersionTip;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vPlay;

  private GameVersionAndAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clVersionContent,
      @NonNull Group gOnlineType, @NonNull LoadTypePageBinding icLoad,
      @NonNull AppCompatImageView ivBackGame, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvVersion, @NonNull TextView tvAccountTip,
      @NonNull TextView tvAccountTitle, @NonNull AppCompatTextView tvEdit,
      @NonNull TextView tvPlayGame, @NonNull TextView tvVersionTip,
      @NonNull TextView tvVersionTitle, @NonNull View vPlay) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clVersionContent = clVersionContent;
    this.gOnlineType = gOnlineType;
    this.icLoad = icLoad;
    this.ivBackGame = ivBackGame;
    this.rvAccount = rvAccount;
    this.rvVersion = rvVersion;
    this.tvAccountTip = tvAccountTip;
    this.tvAccountTitle = tvAccountTitle;
    this.tvEdit = tvEdit;
    this.tvPlayGame = tvPlayGame;
    this.tvVersionTip = tvVersionTip;
    this.tvVersionTitle = tvVersionTitle;
    this.vPlay = vPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameVersionAndAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameVersionAndAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the layout's root rather than the parent; the
    // optional addView is done afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.game_version_and_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameVersionAndAccountDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Example of id tracking: if rv_account is the first absent view, the root cast, four lookups
    // and the nested bind have already run, id holds R.id.rv_account, and the break skips the
    // return.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_version_content;
      ConstraintLayout clVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (clVersionContent == null) {
        break missingId;
      }

      id = R.id.g_online_type;
      Group gOnlineType = ViewBindings.findChildViewById(rootView, id);
      if (gOnlineType == null) {
        break missingId;
      }

      id = R.id.ic_load;
      // Kept as a plain View because only its presence is checked here; the typed wrapper is made
      // next.
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing ic_load takes the missing-view path and
      // LoadTypePageBinding.bind never receives null.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_back_game;
      AppCompatImageView ivBackGame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGame == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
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

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_play_game;
      TextView tvPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayGame == null) {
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

      id = R.id.v_play;
      View vPlay = ViewBindings.findChildViewById(rootView, id);
      if (vPlay == null) {
        break missingId;
      }

      // Casts the same root again; it is the same object as clContent.
      return new GameVersionAndAccountDialogBinding((ConstraintLayout) rootView, clContent,
          clVersionContent, gOnlineType, binding_icLoad, ivBackGame, rvAccount, rvVersion,
          tvAccountTip, tvAccountTitle, tvEdit, tvPlayGame, tvVersionTip, tvVersionTitle, vPlay);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
