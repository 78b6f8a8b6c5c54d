/*
 * Binds the second keyboard dialog layout: a ConstraintLayout root holding a transparency seek bar
 * and label, an account-assistant group with its text and image, three ViewStubs and four plain
 * Views. inflate builds the tree and always ends in bind. bind fills thirteen references, one of
 * them the root itself, and throws naming the first id it fails to find. The returned holder keeps
 * the objects found at bind time and does not track later changes to the tree.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.quasaro.gamebuttonsource.view.CustomSeekV2Bar;

public final class DialogGameInputKeyboardV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSeekV2Bar csbTransparency;

  /**
   * A ConstraintLayout Group, so toggling its visibility acts on the views it references.
   */
  @NonNull
  public final Group gAccountAssistant;

  @NonNull
  public final TextView gameInputAccountAssistant;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout gameInputKeyboardRoot;

  /**
   * Holds the stub itself; once a ViewStub is inflated it removes itself from the hierarchy, so
   * this field keeps pointing at the detached stub, not the inflated content.
   */
  @NonNull
  public final ViewStub inDefault;

  @NonNull
  public final ViewStub inOther;

  @NonNull
  public final ViewStub inSymbol;

  @NonNull
  public final AppCompatImageView ivAccountAssistant;

  @NonNull
  public final AppCompatTextView tvTransparency;

  /**
   * Plain View fields; bind checks only that each id exists under the root.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private DialogGameInputKeyboardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSeekV2Bar csbTransparency, @NonNull Group gAccountAssistant,
      @NonNull TextView gameInputAccountAssistant, @NonNull ConstraintLayout gameInputKeyboardRoot,
      @NonNull ViewStub inDefault, @NonNull ViewStub inOther, @NonNull ViewStub inSymbol,
      @NonNull AppCompatImageView ivAccountAssistant, @NonNull AppCompatTextView tvTransparency,
      @NonNull View vCenter, @NonNull View vEmpty, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.csbTransparency = csbTransparency;
    this.gAccountAssistant = gAccountAssistant;
    this.gameInputAccountAssistant = gameInputAccountAssistant;
    this.gameInputKeyboardRoot = gameInputKeyboardRoot;
    this.inDefault = inDefault;
    this.inOther = inOther;
    this.inSymbol = inSymbol;
    this.ivAccountAssistant = ivAccountAssistant;
    this.tvTransparency = tvTransparency;
    this.vCenter = vCenter;
    this.vEmpty = vEmpty;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameInputKeyboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameInputKeyboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below so that bind receives the layout root; attachToParent
    // true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_game_input_keyboard_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameInputKeyboardV2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each missing id breaks out with id still set, so exactly one name is reported even if
    // several views are absent.
    missingId: {
      id = R.id.csb_transparency;
      CustomSeekV2Bar csbTransparency = ViewBindings.findChildViewById(rootView, id);
      if (csbTransparency == null) {
        break missingId;
      }

      id = R.id.g_account_assistant;
      Group gAccountAssistant = ViewBindings.findChildViewById(rootView, id);
      if (gAccountAssistant == null) {
        break missingId;
      }

      id = R.id.game_input_account_assistant;
      TextView gameInputAccountAssistant = ViewBindings.findChildViewById(rootView, id);
      if (gameInputAccountAssistant == null) {
        break missingId;
      }

      // This cast runs after the first three lookups and before the rest, so with a
      // non-ConstraintLayout root and a missing in_default, ClassCastException is thrown here
      // rather than the missing-view error.
      ConstraintLayout gameInputKeyboardRoot = (ConstraintLayout) rootView;

      id = R.id.in_default;
      // Found as a ViewStub only while the stub is still in the tree; bind does not inflate its
      // layout.
      ViewStub inDefault = ViewBindings.findChildViewById(rootView, id);
      if (inDefault == null) {
        break missingId;
      }

      id = R.id.in_other;
      ViewStub inOther = ViewBindings.findChildViewById(rootView, id);
      if (inOther == null) {
        break missingId;
      }

      id = R.id.in_symbol;
      ViewStub inSymbol = ViewBindings.findChildViewById(rootView, id);
      if (inSymbol == null) {
        break missingId;
      }

      id = R.id.iv_account_assistant;
      AppCompatImageView ivAccountAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAssistant == null) {
        break missingId;
      }

      id = R.id.tv_transparency;
      AppCompatTextView tvTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparency == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Returns only when all twelve lookups succeeded; the root is passed twice, once as rootView
      // and once as gameInputKeyboardRoot.
      return new DialogGameInputKeyboardV2Binding((ConstraintLayout) rootView, csbTransparency,
          gAccountAssistant, gameInputAccountAssistant, gameInputKeyboardRoot, inDefault, inOther,
          inSymbol, ivAccountAssistant, tvTransparency, vCenter, vEmpty, vLeft, vRight);
    }
    // getResourceName gives the package:type/entry form of the failing id, so a missing in_symbol
    // is reported by its full id/in_symbol name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
