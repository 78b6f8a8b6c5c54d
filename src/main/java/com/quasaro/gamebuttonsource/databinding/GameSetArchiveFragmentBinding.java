/*
 * Gives typed access to the views of game_set_archive_fragment: two RecyclerViews and five text
 * views for automatic and manual archives, plus the ConstraintLayout root. Callers either inflate
 * the layout, which creates the tree and delegates to bind, or call bind on an existing tree. bind
 * looks up seven IDs in a fixed order and either returns a fully populated binding or throws
 * naming the first absent ID, so no field is null after construction.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

/**
 * Binding for game_set_archive_fragment.
 */
public final class GameSetArchiveFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameSetAutoArchiveTip;

  @NonNull
  public final RecyclerView rvGameSetManualArchiveTip;

  @NonNull
  public final AppCompatTextView tvGameSetAutoArchiveTip;

  @NonNull
  public final AppCompatTextView tvGameSetAutoArchiveTitle;

  @NonNull
  public final AppCompatTextView tvGameSetManualArchiveTip;

  @NonNull
  public final AppCompatTextView tvGameSetManualArchiveTitle;

  @NonNull
  public final AppCompatTextView tvGameSetManualUpload;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private GameSetArchiveFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGameSetAutoArchiveTip, @NonNull RecyclerView rvGameSetManualArchiveTip, @NonNull AppCompatTextView tvGameSetAutoArchiveTip, @NonNull AppCompatTextView tvGameSetAutoArchiveTitle, @NonNull AppCompatTextView tvGameSetManualArchiveTip, @NonNull AppCompatTextView tvGameSetManualArchiveTitle, @NonNull AppCompatTextView tvGameSetManualUpload) {
    this.rootView = rootView;
    this.rvGameSetAutoArchiveTip = rvGameSetAutoArchiveTip;
    this.rvGameSetManualArchiveTip = rvGameSetManualArchiveTip;
    this.tvGameSetAutoArchiveTip = tvGameSetAutoArchiveTip;
    this.tvGameSetAutoArchiveTitle = tvGameSetAutoArchiveTitle;
    this.tvGameSetManualArchiveTip = tvGameSetManualArchiveTip;
    this.tvGameSetManualArchiveTitle = tvGameSetManualArchiveTitle;
    this.tvGameSetManualUpload = tvGameSetManualUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true; the addView below does
    // the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.game_set_archive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetArchiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView; the lookups run in the order below
    // and id is updated before each, so after a break it holds the ID that was absent. For
    // example, if both rv_game_set_auto_archive_tip and tv_game_set_manual_upload are missing, the
    // exception names only rv_game_set_auto_archive_tip.
    missingId: {
      id = R.id.rv_game_set_auto_archive_tip;
      RecyclerView rvGameSetAutoArchiveTip = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSetAutoArchiveTip == null) {
        break missingId;
      }

      id = R.id.rv_game_set_manual_archive_tip;
      RecyclerView rvGameSetManualArchiveTip = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSetManualArchiveTip == null) {
        break missingId;
      }

      id = R.id.tv_game_set_auto_archive_tip;
      AppCompatTextView tvGameSetAutoArchiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetAutoArchiveTip == null) {
        break missingId;
      }

      id = R.id.tv_game_set_auto_archive_title;
      AppCompatTextView tvGameSetAutoArchiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetAutoArchiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_set_manual_archive_tip;
      AppCompatTextView tvGameSetManualArchiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetManualArchiveTip == null) {
        break missingId;
      }

      id = R.id.tv_game_set_manual_archive_title;
      AppCompatTextView tvGameSetManualArchiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetManualArchiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_set_manual_upload;
      AppCompatTextView tvGameSetManualUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetManualUpload == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new GameSetArchiveFragmentBinding((ConstraintLayout) rootView, rvGameSetAutoArchiveTip, rvGameSetManualArchiveTip, tvGameSetAutoArchiveTip, tvGameSetAutoArchiveTitle, tvGameSetManualArchiveTip, tvGameSetManualArchiveTitle, tvGameSetManualUpload);
    }
    // Reached only through a break; the numeric ID is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
