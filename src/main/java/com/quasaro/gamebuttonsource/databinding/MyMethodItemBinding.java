/*
 * Binds the my_method_item row layout, which has two text views and a plain content view under a
 * ConstraintLayout root. inflate always inflates unattached, optionally adds the result to the
 * parent, then calls bind. bind resolves the three ids in a fixed order (name, official tab,
 * content) and reports the first one that is missing in a NullPointerException. All fields are
 * final and set once by the private constructor, so a binding can only be obtained through inflate
 * or bind.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

public final class MyMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyMethodName;

  @NonNull
  public final TextView tvMyMethodOfficialTab;

  @NonNull
  public final View vMyMethodContent;

  private MyMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyMethodName, @NonNull TextView tvMyMethodOfficialTab,
      @NonNull View vMyMethodContent) {
    this.rootView = rootView;
    this.tvMyMethodName = tvMyMethodName;
    this.tvMyMethodOfficialTab = tvMyMethodOfficialTab;
    this.vMyMethodContent = vMyMethodContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.my_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If both text views are absent,
    // only tv_my_method_name is named in the message.
    missingId: {
      id = R.id.tv_my_method_name;
      TextView tvMyMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMethodName == null) {
        break missingId;
      }

      id = R.id.tv_my_method_official_tab;
      TextView tvMyMethodOfficialTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMethodOfficialTab == null) {
        break missingId;
      }

      id = R.id.v_my_method_content;
      View vMyMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodContent == null) {
        break missingId;
      }

      // Unlike the children, the root is not checked by id, so a root of any other type fails here
      // with a ClassCastException.
      return new MyMethodItemBinding((ConstraintLayout) rootView, tvMyMethodName,
          tvMyMethodOfficialTab, vMyMethodContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
