/*
 * Binds the item_pop_game_pay_type layout to typed view fields. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up four required children by id and keeps
 * them, with the root, in an immutable instance. Callers that already hold the inflated root can
 * call bind directly.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemPopGamePayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vRight;

  private ItemPopGamePayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvPayType,
      @NonNull View vBottom, @NonNull View vRight) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvPayType = tvPayType;
    this.vBottom = vBottom;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopGamePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopGamePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's own root is returned and bound, not
    // the parent; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.item_pop_game_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopGamePayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so leaving this block on a null result reports that exact id.
    // For example, if tv_discount is found but tv_pay_type is not, the message names tv_pay_type.
    missingId: {
      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemPopGamePayTypeBinding((ConstraintLayout) rootView, tvDiscount, tvPayType,
          vBottom, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
