/*
 * Binds include_msg_head, whose LinearLayout root contains one RecyclerView, ryHead. inflate
 * creates the tree, and bind finds ryHead and throws naming it when it is absent. The private
 * constructor stores the root and the list.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class IncludeMsgHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by id and guaranteed non-null by bind; this class sets no adapter on
   * it.
   */
  @NonNull
  public final RecyclerView ryHead;

  private IncludeMsgHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryHead) {
    this.rootView = rootView;
    this.ryHead = ryHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMsgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMsgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.include_msg_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMsgHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.ry_head;
      RecyclerView ryHead = ViewBindings.findChildViewById(rootView, id);
      if (ryHead == null) {
        break missingId;
      }

      return new IncludeMsgHeadBinding((LinearLayout) rootView, ryHead);
    }
    // Only the ry_head lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
