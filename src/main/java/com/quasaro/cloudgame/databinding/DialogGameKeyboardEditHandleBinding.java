/*
 * Wraps the views of the dialog_game_keyboard_edit_handle layout so callers get typed, non-null
 * references instead of repeated id lookups. Either inflate overload creates the view tree and
 * hands it to bind. Bind resolves every required child by id and passes them all to the private
 * constructor in one call. A binding therefore exists only when all eighteen child views were
 * found; otherwise bind throws before any object is built. The fields are final, so a binding
 * stays tied to the one view tree it was made from.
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

public final class DialogGameKeyboardEditHandleBinding implements ViewBinding {
  /**
   * The layout's top-level view: the same object passed to bind, cast to ConstraintLayout, and the
   * one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameKeyboardCustomEditDirection;

  @NonNull
  public final ImageView gameKeyboardCustomEditRl;

  @NonNull
  public final ImageView gameKeyboardCustomEditRr;

  @NonNull
  public final TextView gameKeyboardEditHandleA;

  @NonNull
  public final TextView gameKeyboardEditHandleB;

  @NonNull
  public final ImageView gameKeyboardEditHandleBack;

  @NonNull
  public final ConstraintLayout gameKeyboardEditHandleBottomLl;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gameKeyboardEditHandleEmpty;

  @NonNull
  public final TextView gameKeyboardEditHandleHideHint;

  @NonNull
  public final TextView gameKeyboardEditHandleLb;

  @NonNull
  public final TextView gameKeyboardEditHandleLs;

  @NonNull
  public final TextView gameKeyboardEditHandleLt;

  @NonNull
  public final TextView gameKeyboardEditHandleRb;

  @NonNull
  public final TextView gameKeyboardEditHandleRs;

  @NonNull
  public final TextView gameKeyboardEditHandleRt;

  @NonNull
  public final ImageView gameKeyboardEditHandleStart;

  @NonNull
  public final TextView gameKeyboardEditHandleX;

  @NonNull
  public final TextView gameKeyboardEditHandleY;

  /**
   * Private, so bind is the only path that creates an instance, and that is how every field is
   * known to be non-null.
   */
  private DialogGameKeyboardEditHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameKeyboardCustomEditDirection, @NonNull ImageView gameKeyboardCustomEditRl,
      @NonNull ImageView gameKeyboardCustomEditRr, @NonNull TextView gameKeyboardEditHandleA,
      @NonNull TextView gameKeyboardEditHandleB, @NonNull ImageView gameKeyboardEditHandleBack,
      @NonNull ConstraintLayout gameKeyboardEditHandleBottomLl, @NonNull View gameKeyboardEditHandleEmpty,
      @NonNull TextView gameKeyboardEditHandleHideHint, @NonNull TextView gameKeyboardEditHandleLb,
      @NonNull TextView gameKeyboardEditHandleLs, @NonNull TextView gameKeyboardEditHandleLt,
      @NonNull TextView gameKeyboardEditHandleRb, @NonNull TextView gameKeyboardEditHandleRs,
      @NonNull TextView gameKeyboardEditHandleRt, @NonNull ImageView gameKeyboardEditHandleStart,
      @NonNull TextView gameKeyboardEditHandleX, @NonNull TextView gameKeyboardEditHandleY) {
    this.rootView = rootView;
    this.gameKeyboardCustomEditDirection = gameKeyboardCustomEditDirection;
    this.gameKeyboardCustomEditRl = gameKeyboardCustomEditRl;
    this.gameKeyboardCustomEditRr = gameKeyboardCustomEditRr;
    this.gameKeyboardEditHandleA = gameKeyboardEditHandleA;
    this.gameKeyboardEditHandleB = gameKeyboardEditHandleB;
    this.gameKeyboardEditHandleBack = gameKeyboardEditHandleBack;
    this.gameKeyboardEditHandleBottomLl = gameKeyboardEditHandleBottomLl;
    this.gameKeyboardEditHandleEmpty = gameKeyboardEditHandleEmpty;
    this.gameKeyboardEditHandleHideHint = gameKeyboardEditHandleHideHint;
    this.gameKeyboardEditHandleLb = gameKeyboardEditHandleLb;
    this.gameKeyboardEditHandleLs = gameKeyboardEditHandleLs;
    this.gameKeyboardEditHandleLt = gameKeyboardEditHandleLt;
    this.gameKeyboardEditHandleRb = gameKeyboardEditHandleRb;
    this.gameKeyboardEditHandleRs = gameKeyboardEditHandleRs;
    this.gameKeyboardEditHandleRt = gameKeyboardEditHandleRt;
    this.gameKeyboardEditHandleStart = gameKeyboardEditHandleStart;
    this.gameKeyboardEditHandleX = gameKeyboardEditHandleX;
    this.gameKeyboardEditHandleY = gameKeyboardEditHandleY;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root as one
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add it somewhere, such as a dialog's content.
   */
  @NonNull
  public static DialogGameKeyboardEditHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameKeyboardEditHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; passing false
    // stops the inflater from attaching it, so the call returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_game_keyboard_edit_handle, parent, false);
    // Attaching is done here instead; with attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception is raised
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogGameKeyboardEditHandleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets all eighteen checks share the single throw at the end: a failed
    // lookup breaks out with id still holding the id it just tried, and only the path where every
    // lookup succeeds returns from inside.
    missingId: {
      id = R.id.game_keyboard_custom_edit_direction;
      // findChildViewById searches beneath rootView, so the root itself cannot satisfy these
      // lookups; each id must belong to a descendant in the layout.
      ImageView gameKeyboardCustomEditDirection = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditDirection == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_rl;
      ImageView gameKeyboardCustomEditRl = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditRl == null) {
        break missingId;
      }

      id = R.id.game_keyboard_custom_edit_rr;
      ImageView gameKeyboardCustomEditRr = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardCustomEditRr == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_a;
      TextView gameKeyboardEditHandleA = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleA == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_b;
      TextView gameKeyboardEditHandleB = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleB == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_back;
      ImageView gameKeyboardEditHandleBack = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleBack == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_bottom_ll;
      ConstraintLayout gameKeyboardEditHandleBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleBottomLl == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_empty;
      View gameKeyboardEditHandleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleEmpty == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_hide_hint;
      TextView gameKeyboardEditHandleHideHint = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleHideHint == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_lb;
      TextView gameKeyboardEditHandleLb = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleLb == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_ls;
      TextView gameKeyboardEditHandleLs = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleLs == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_lt;
      TextView gameKeyboardEditHandleLt = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleLt == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_rb;
      TextView gameKeyboardEditHandleRb = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleRb == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_rs;
      TextView gameKeyboardEditHandleRs = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleRs == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_rt;
      TextView gameKeyboardEditHandleRt = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleRt == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_start;
      ImageView gameKeyboardEditHandleStart = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleStart == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_x;
      TextView gameKeyboardEditHandleX = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleX == null) {
        break missingId;
      }

      id = R.id.game_keyboard_edit_handle_y;
      TextView gameKeyboardEditHandleY = ViewBindings.findChildViewById(rootView, id);
      if (gameKeyboardEditHandleY == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every id was found.
      return new DialogGameKeyboardEditHandleBinding((ConstraintLayout) rootView,
          gameKeyboardCustomEditDirection, gameKeyboardCustomEditRl, gameKeyboardCustomEditRr,
          gameKeyboardEditHandleA, gameKeyboardEditHandleB, gameKeyboardEditHandleBack,
          gameKeyboardEditHandleBottomLl, gameKeyboardEditHandleEmpty, gameKeyboardEditHandleHideHint,
          gameKeyboardEditHandleLb, gameKeyboardEditHandleLs, gameKeyboardEditHandleLt,
          gameKeyboardEditHandleRb, gameKeyboardEditHandleRs, gameKeyboardEditHandleRt,
          gameKeyboardEditHandleStart, gameKeyboardEditHandleX, gameKeyboardEditHandleY);
    }
    // Turns the numeric id into its resource name so the message is readable; for example, if the
    // lookup for game_keyboard_edit_handle_b fails, id equals R.id.game_keyboard_edit_handle_b and
    // the message ends with that id's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException as the single failure signal for a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
