/*
 * Wraps the inflated include_game_keyboard_combine_layout tree and holds direct references to its
 * three GameKeyboardCombineLayout rows and two ImageView icons, so callers need no repeated
 * findViewById calls. Creation runs inflate, then bind, then the private constructor. inflate
 * builds the view tree, bind finds each required child and throws if any is absent, and the
 * constructor only stores the results. Every field is final, so a binding describes one view tree
 * for its whole life.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusConstraintLayout;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.tools.widget.GameKeyboardCombineLayout;

public final class IncludeGameKeyboardCombineLayoutBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * The three combine rows are looked up by id in first, second, third order; a layout lacking any
   * of them fails in bind before the later ones are searched.
   */
  @NonNull
  public final GameKeyboardCombineLayout gameKeyboardEditCombineFirst;

  @NonNull
  public final GameKeyboardCombineLayout gameKeyboardEditCombineSecond;

  @NonNull
  public final GameKeyboardCombineLayout gameKeyboardEditCombineThird;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  private IncludeGameKeyboardCombineLayoutBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull GameKeyboardCombineLayout gameKeyboardEditCombineFirst,
      @NonNull GameKeyboardCombineLayout gameKeyboardEditCombineSecond,
      @NonNull GameKeyboardCombineLayout gameKeyboardEditCombineThird, @NonNull ImageView icon1,
      @NonNull ImageView icon2) {
    this.rootView = rootView;
    this.gameKeyboardEditCombineFirst = gameKeyboardEditCombineFirst;
    this.gameKeyboardEditCombineSecond = gameKeyboardEditCombineSecond;
    this.gameKeyboardEditCombineThird = gameKeyboardEditCombineThird;
    this.icon1 = icon1;
    this.icon2 = icon2;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static IncludeGameKeyboardCombineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGameKeyboardCombineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while deferring
    // attachment; parent must be non-null when attachToParent is true, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_game_keyboard_combine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a missing view leaves the labelled block with id
   * still naming that view. The cast of rootView to RadiusConstraintLayout throws
   * ClassCastException if a different root is passed.
   */
  @NonNull
  public static IncludeGameKeyboardCombineLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.game_keyboard_edit_combine_first;
      GameKeyboardCombineLayout gameKeyboardEditCombineFirst = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineFirst == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_second;
      GameKeyboardCombineLayout gameKeyboardEditCombineSecond = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineSecond == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_third;
      GameKeyboardCombineLayout gameKeyboardEditCombineThird = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineThird == null) {
        break missingId;
      }

      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      return new IncludeGameKeyboardCombineLayoutBinding((RadiusConstraintLayout) rootView,
          gameKeyboardEditCombineFirst, gameKeyboardEditCombineSecond, gameKeyboardEditCombineThird,
          icon1, icon2);
    }
    // A framework id resolves in the android package; for example, a missing icon2 gives "Missing
    // required view with ID: android:id/icon2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
