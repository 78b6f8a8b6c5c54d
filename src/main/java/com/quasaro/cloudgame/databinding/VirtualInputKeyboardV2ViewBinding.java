/*
 * Binds the virtual_input_keyboard_v2_view layout, whose ConstraintLayout root holds two included
 * layouts. bind does not keep the included views themselves. It passes each found view to
 * ItemKeyboardDefaultBinding.bind or ItemKeyboardOtherBinding.bind and stores the nested binding
 * that comes back. Callers therefore reach those children through inDefault and inOther.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class VirtualInputKeyboardV2ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemKeyboardDefaultBinding inDefault;

  @NonNull
  public final ItemKeyboardOtherBinding inOther;

  private VirtualInputKeyboardV2ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemKeyboardDefaultBinding inDefault, @NonNull ItemKeyboardOtherBinding inOther) {
    this.rootView = rootView;
    this.inDefault = inDefault;
    this.inOther = inOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInputKeyboardV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInputKeyboardV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as a source of layout parameters; when attachToParent is
    // true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.virtual_input_keyboard_v2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInputKeyboardV2ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    View inDefault;
    int id;
    missingId: {
      id = R.id.in_default;
      inDefault = ViewBindings.findChildViewById(rootView, id);
      if (inDefault == null) {
        break missingId;
      }
      // in_default is bound right after its lookup. Its nested bind therefore runs, and any
      // exception it throws propagates, before in_other is searched.
      ItemKeyboardDefaultBinding binding_inDefault = ItemKeyboardDefaultBinding.bind(inDefault);

      id = R.id.in_other;
      View inOther = ViewBindings.findChildViewById(rootView, id);
      if (inOther == null) {
        break missingId;
      }
      ItemKeyboardOtherBinding binding_inOther = ItemKeyboardOtherBinding.bind(inOther);

      // Reached only when both included views were found and bound; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new VirtualInputKeyboardV2ViewBinding((ConstraintLayout) rootView, binding_inDefault,
          binding_inOther);
    }
    // id still holds R.id.in_default or R.id.in_other, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
