/*
 * Exposes the title and continue-button text views of the dialog_game_prompt layout through a
 * binding whose root is a ConstraintLayout. inflate creates the layout and passes its root to
 * bind. bind looks up both text views and throws with the missing resource name if either is
 * absent.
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

public final class DialogGamePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gamePromptContinue;

  @NonNull
  public final TextView gamePromptTitle;

  /**
   * Private, and reached only from bind once both text views are found.
   */
  private DialogGamePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gamePromptContinue, @NonNull TextView gamePromptTitle) {
    this.rootView = rootView;
    this.gamePromptContinue = gamePromptContinue;
    this.gamePromptTitle = gamePromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. parent is still used for
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamePromptBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. After a break it names the view that was missing:
    // game_prompt_continue is checked first, then game_prompt_title.
    missingId: {
      id = R.id.game_prompt_continue;
      TextView gamePromptContinue = ViewBindings.findChildViewById(rootView, id);
      if (gamePromptContinue == null) {
        break missingId;
      }

      id = R.id.game_prompt_title;
      TextView gamePromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamePromptTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogGamePromptBinding((ConstraintLayout) rootView, gamePromptContinue,
          gamePromptTitle);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
