/*
 * Maps the game_start_archive_item layout onto typed fields: three image views, three text views
 * and a plain content view inside a ConstraintLayout root. inflate creates the view tree and
 * delegates to bind, which resolves each child by ID in turn. bind yields an instance only when
 * all seven are found; otherwise a NullPointerException reports the first ID that was missing.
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

import com.quasaro.cloudgame.R;

public final class GameStartArchiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArchiveEdit;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvArchiveName;

  @NonNull
  public final TextView tvArchiveTime;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final View vContent;

  private GameStartArchiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArchiveEdit, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvArchiveName,
      @NonNull TextView tvArchiveTime, @NonNull AppCompatTextView tvSize, @NonNull View vContent) {
    this.rootView = rootView;
    this.ivArchiveEdit = ivArchiveEdit;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.tvArchiveName = tvArchiveName;
    this.tvArchiveTime = tvArchiveTime;
    this.tvSize = tvSize;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameStartArchiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStartArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root while still
    // using the parent for layout params. The optional addView then attaches it, which fails with
    // a null parent.
    View root = inflater.inflate(R.layout.game_start_archive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStartArchiveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Recording each ID before its lookup lets the single error path name the failed one. For
      // example, if tv_size is the first absent view, id holds tv_size when the block is left and
      // the six later or earlier successes are discarded.
      id = R.id.iv_archive_edit;
      AppCompatImageView ivArchiveEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivArchiveEdit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_archive_name;
      TextView tvArchiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveName == null) {
        break missingId;
      }

      id = R.id.tv_archive_time;
      TextView tvArchiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveTime == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // All seven children were found by this point; only the root's type remains to check, and
      // the cast throws ClassCastException if it is not a ConstraintLayout.
      return new GameStartArchiveItemBinding((ConstraintLayout) rootView, ivArchiveEdit, ivDelete,
          ivSelect, tvArchiveName, tvArchiveTime, tvSize, vContent);
    }
    // The root's resources resolve the numeric ID into its entry name, so the exception message
    // points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
