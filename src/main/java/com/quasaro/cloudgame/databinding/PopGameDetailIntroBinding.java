/*
 * Inflates or wraps the pop_game_detail_intro layout and exposes its single TextView,
 * popupGameIntroTv, beneath a ConstraintLayout root; both inflate overloads delegate to bind,
 * which alone constructs the binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PopGameDetailIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupGameIntroTv;

  private PopGameDetailIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupGameIntroTv) {
    this.rootView = rootView;
    this.popupGameIntroTv = popupGameIntroTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the view is added
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_game_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameDetailIntroBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break here can only mean popup_game_intro_tv was not found, and
    // the code after the block converts that ID into a resource name for the NullPointerException
    // message.
    missingId: {
      id = R.id.popup_game_intro_tv;
      TextView popupGameIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (popupGameIntroTv == null) {
        break missingId;
      }

      return new PopGameDetailIntroBinding((ConstraintLayout) rootView, popupGameIntroTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
