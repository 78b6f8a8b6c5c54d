/*
 * Binds the game_set_touch_mode_item layout to final typed fields: a ConstraintLayout root holding
 * a CheckedTextView, two ImageViews and a TextView. inflate creates the hierarchy without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind checks
 * each child in turn and throws a NullPointerException naming the first absent id, so any returned
 * instance has all four views.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

public final class GameSetTouchModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvTouchMode;

  @NonNull
  public final ImageView ivTouchMode;

  /**
   * ivTouchMode and ivTouchModeGif have the same type, so only their ids tell them apart, and the
   * compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final ImageView ivTouchModeGif;

  @NonNull
  public final TextView tvTouchMode;

  private GameSetTouchModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvTouchMode, @NonNull ImageView ivTouchMode,
      @NonNull ImageView ivTouchModeGif, @NonNull TextView tvTouchMode) {
    this.rootView = rootView;
    this.ctvTouchMode = ctvTouchMode;
    this.ivTouchMode = ivTouchMode;
    this.ivTouchModeGif = ivTouchModeGif;
    this.tvTouchMode = tvTouchMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetTouchModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a parent until a
    // container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetTouchModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.game_set_touch_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetTouchModeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the right view. For example, if
    // ctv_touch_mode and iv_touch_mode are found but iv_touch_mode_gif is not, id is left at
    // R.id.iv_touch_mode_gif and tv_touch_mode is never looked up.
    missingId: {
      id = R.id.ctv_touch_mode;
      CheckedTextView ctvTouchMode = ViewBindings.findChildViewById(rootView, id);
      if (ctvTouchMode == null) {
        break missingId;
      }

      id = R.id.iv_touch_mode;
      ImageView ivTouchMode = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchMode == null) {
        break missingId;
      }

      id = R.id.iv_touch_mode_gif;
      ImageView ivTouchModeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchModeGif == null) {
        break missingId;
      }

      id = R.id.tv_touch_mode;
      TextView tvTouchMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GameSetTouchModeItemBinding((ConstraintLayout) rootView, ctvTouchMode, ivTouchMode,
          ivTouchModeGif, tvTouchMode);
    }
    // getResourceName gives the id in package:type/entry form, which names the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
