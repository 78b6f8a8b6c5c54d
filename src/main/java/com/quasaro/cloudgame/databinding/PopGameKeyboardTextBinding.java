/*
 * Binds the pop_game_keyboard_text layout, whose root is itself an AppCompatTextView, so rootView
 * and btnText refer to the same view object and no child lookup is needed.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quasaro.cloudgame.R;

public final class PopGameKeyboardTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView btnText;

  private PopGameKeyboardTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView btnText) {
    this.rootView = rootView;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameKeyboardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameKeyboardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the view is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_game_keyboard_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameKeyboardTextBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check is what stops a null
    // argument from producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView btnText = (AppCompatTextView) rootView;

    return new PopGameKeyboardTextBinding((AppCompatTextView) rootView, btnText);
  }
}
