/*
 * Holds the views of a list item laid out in a ConstraintLayout: three text views and three plain
 * views, resolved once by id. Both inflate forms funnel into bind, which checks the six ids in
 * declaration order and throws a NullPointerException carrying the resource name of the first
 * absent one, so a returned binding has no null fields.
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

public final class MyAsseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeCreate;

  @NonNull
  public final AppCompatTextView tvTimePrice;

  /**
   * Typed as plain View, like vLine and vRedTip, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View vContent;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRedTip;

  private MyAsseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeCreate,
      @NonNull AppCompatTextView tvTimePrice, @NonNull View vContent, @NonNull View vLine,
      @NonNull View vRedTip) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTimePrice = tvTimePrice;
    this.vContent = vContent;
    this.vLine = vLine;
    this.vRedTip = vRedTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAsseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAsseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; when attaching, addView without an index
    // appends the item as the parent's last child.
    View root = inflater.inflate(R.layout.my_asse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAsseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_time and tv_time_create exist but tv_time_price does not, the third check breaks with
    // id holding tv_time_price, the two found views are discarded and the message names that id.
    missingId: {
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_create;
      AppCompatTextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      AppCompatTextView tvTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePrice == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_red_tip;
      View vRedTip = ViewBindings.findChildViewById(rootView, id);
      if (vRedTip == null) {
        break missingId;
      }

      // Arguments are positional and adjacent ones share types, so swapping two text views or two
      // plain views would still compile but bind the wrong widget.
      return new MyAsseItemBinding((ConstraintLayout) rootView, tvTime, tvTimeCreate, tvTimePrice,
          vContent, vLine, vRedTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
