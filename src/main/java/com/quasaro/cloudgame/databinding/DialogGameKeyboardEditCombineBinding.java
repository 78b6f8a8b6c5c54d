/*
 * Holds typed references to the views of the dialog_game_keyboard_edit_combine layout. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up sixteen views by id in a
 * fixed order before constructing the binding. One of them, game_keyboard_edit_combine_layout, is
 * not stored as a view. Its view is passed to IncludeGameKeyboardCombineLayoutBinding.bind, and
 * the resulting nested binding is stored instead. If a lookup finds nothing, bind throws a
 * NullPointerException naming the first missing id, so a constructed instance has no null fields.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.weight.game.TBBtnView;

public final class DialogGameKeyboardEditCombineBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a root that is not a ConstraintLayout fails with
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TBBtnView field is bound to its own id under the root. None is reached through the nested
   * binding, and all are final, assigned once in the constructor.
   */
  @NonNull
  public final TBBtnView gameKeyboardEditCombineA;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineB;

  @NonNull
  public final ImageView gameKeyboardEditCombineClose;

  /**
   * Found by its own id beneath the root, so it is a different object from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout gameKeyboardEditCombineKeyboard;

  /**
   * Binding of the included layout. Views inside it are reached through this object's own fields
   * rather than through fields of this class.
   */
  @NonNull
  public final IncludeGameKeyboardCombineLayoutBinding gameKeyboardEditCombineLayout;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineLb;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineLs;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineLt;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineRb;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineRs;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineRt;

  @NonNull
  public final TextView gameKeyboardEditCombineSave;

  @NonNull
  public final TextView gameKeyboardEditCombineTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gameKeyboardEditCombineTopLayout;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineX;

  @NonNull
  public final TBBtnView gameKeyboardEditCombineY;

  /**
   * Private, so bind is the only path to an instance. The arguments are stored unchecked because
   * bind has already rejected nulls.
   */
  private DialogGameKeyboardEditCombineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBBtnView gameKeyboardEditCombineA, @NonNull TBBtnView gameKeyboardEditCombineB,
      @NonNull ImageView gameKeyboardEditCombineClose,
      @NonNull ConstraintLayout gameKeyboardEditCombineKeyboard,
      @NonNull IncludeGameKeyboardCombineLayoutBinding gameKeyboardEditCombineLayout,
      @NonNull TBBtnView gameKeyboardEditCombineLb, @NonNull TBBtnView gameKeyboardEditCombineLs,
      @NonNull TBBtnView gameKeyboardEditCombineLt, @NonNull TBBtnView gameKeyboardEditCombineRb,
      @NonNull TBBtnView gameKeyboardEditCombineRs, @NonNull TBBtnView gameKeyboardEditCombineRt,
      @NonNull TextView gameKeyboardEditCombineSave, @NonNull TextView gameKeyboardEditCombineTitle,
      @NonNull View gameKeyboardEditCombineTopLayout, @NonNull TBBtnView gameKeyboardEditCombineX,
      @NonNull TBBtnView gameKeyboardEditCombineY) {
    this.rootView = rootView;
    this.gameKeyboardEditCombineA = gameKeyboardEditCombineA;
    this.gameKeyboardEditCombineB = gameKeyboardEditCombineB;
    this.gameKeyboardEditCombineClose = gameKeyboardEditCombineClose;
    this.gameKeyboardEditCombineKeyboard = gameKeyboardEditCombineKeyboard;
    this.gameKeyboardEditCombineLayout = gameKeyboardEditCombineLayout;
    this.gameKeyboardEditCombineLb = gameKeyboardEditCombineLb;
    this.gameKeyboardEditCombineLs = gameKeyboardEditCombineLs;
    this.gameKeyboardEditCombineLt = gameKeyboardEditCombineLt;
    this.gameKeyboardEditCombineRb = gameKeyboardEditCombineRb;
    this.gameKeyboardEditCombineRs = gameKeyboardEditCombineRs;
    this.gameKeyboardEditCombineRt = gameKeyboardEditCombineRt;
    this.gameKeyboardEditCombineSave = gameKeyboardEditCombineSave;
    this.gameKeyboardEditCombineTitle = gameKeyboardEditCombineTitle;
    this.gameKeyboardEditCombineTopLayout = gameKeyboardEditCombineTopLayout;
    this.gameKeyboardEditCombineX = gameKeyboardEditCombineX;
    this.gameKeyboardEditCombineY = gameKeyboardEditCombineY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, after its cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogGameKeyboardEditCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameKeyboardEditCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_game_keyboard_edit_combine, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The add
    // happens before bind, so a failed lookup leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameKeyboardEditCombineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The label shares its name with the String declared below without conflict, since labels live
    // in a separate namespace. The lookup order decides which id is reported. For example, if both
    // the save and title views are absent, the message names game_keyboard_edit_combine_save.
    missingId: {
      id = R.id.game_keyboard_edit_combine_a;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      TBBtnView gameKeyboardEditCombineA = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineA == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_b;
      TBBtnView gameKeyboardEditCombineB = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineB == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_close;
      ImageView gameKeyboardEditCombineClose = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineClose == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_keyboard;
      ConstraintLayout gameKeyboardEditCombineKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineKeyboard == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_layout;
      // Held as a plain View, since this class checks only that it exists and leaves its contents
      // to the nested binding.
      View gameKeyboardEditCombineLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineLayout == null) {
        break missingId;
      }
      // Receives the found view rather than rootView. It runs before the lookups from
      // game_keyboard_edit_combine_lb onward, so its result is in hand before those ids are
      // checked.
      IncludeGameKeyboardCombineLayoutBinding binding_gameKeyboardEditCombineLayout = IncludeGameKeyboardCombineLayoutBinding.bind(gameKeyboardEditCombineLayout);

      id = R.id.game_keyboard_edit_combine_lb;
      TBBtnView gameKeyboardEditCombineLb = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineLb == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_ls;
      TBBtnView gameKeyboardEditCombineLs = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineLs == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_lt;
      TBBtnView gameKeyboardEditCombineLt = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineLt == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_rb;
      TBBtnView gameKeyboardEditCombineRb = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineRb == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_rs;
      TBBtnView gameKeyboardEditCombineRs = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineRs == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_rt;
      TBBtnView gameKeyboardEditCombineRt = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineRt == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_save;
      TextView gameKeyboardEditCombineSave = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineSave == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_title;
      TextView gameKeyboardEditCombineTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineTitle == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_top_layout;
      View gameKeyboardEditCombineTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineTopLayout == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_x;
      TBBtnView gameKeyboardEditCombineX = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineX == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_combine_y;
      TBBtnView gameKeyboardEditCombineY = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditCombineY == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The nested binding goes in place of its
      // raw view.
      return new DialogGameKeyboardEditCombineBinding((ConstraintLayout) rootView,
          gameKeyboardEditCombineA, gameKeyboardEditCombineB, gameKeyboardEditCombineClose,
          gameKeyboardEditCombineKeyboard, binding_gameKeyboardEditCombineLayout,
          gameKeyboardEditCombineLb, gameKeyboardEditCombineLs, gameKeyboardEditCombineLt,
          gameKeyboardEditCombineRb, gameKeyboardEditCombineRs, gameKeyboardEditCombineRt,
          gameKeyboardEditCombineSave, gameKeyboardEditCombineTitle, gameKeyboardEditCombineTopLayout,
          gameKeyboardEditCombineX, gameKeyboardEditCombineY);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName gives the
    // package:type/entry form, naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so neither bind nor the inflate
    // overloads hand out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
