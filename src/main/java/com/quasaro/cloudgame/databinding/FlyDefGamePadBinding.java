/*
 * Holds direct references to the fifteen child views of the fly_def_game_pad layout: two
 * BaseRemovableRockerView fields, twelve TBBtnLayout fields and one VirtualDirectionView. Both
 * inflate overloads inflate the layout and hand its root to bind, which looks up each child in a
 * fixed order and stops at the first that is missing. Only when all are found does bind call the
 * private constructor, so a returned holder never has a null field. Unlike the root-as-content
 * pattern used elsewhere, no public field refers to the root; it is reached only through getRoot.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.weight.game.custom.BaseRemovableRockerView;
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout;
import com.quasaro.cloudgame.weight.game.custom.VirtualDirectionView;

public final class FlyDefGamePadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as rrv_left; rrvRight below is the same type, looked up as rrv_right.
   */
  @NonNull
  public final BaseRemovableRockerView rrvLeft;

  @NonNull
  public final BaseRemovableRockerView rrvRight;

  /**
   * This field and the eleven TBBtnLayout fields after it each map one tb_ ID from the layout to
   * one field, in the same order that bind checks them.
   */
  @NonNull
  public final TBBtnLayout tbA;

  @NonNull
  public final TBBtnLayout tbB;

  @NonNull
  public final TBBtnLayout tbBack;

  @NonNull
  public final TBBtnLayout tbLb;

  @NonNull
  public final TBBtnLayout tbLs;

  @NonNull
  public final TBBtnLayout tbLt;

  @NonNull
  public final TBBtnLayout tbRb;

  @NonNull
  public final TBBtnLayout tbRs;

  @NonNull
  public final TBBtnLayout tbRt;

  @NonNull
  public final TBBtnLayout tbStart;

  @NonNull
  public final TBBtnLayout tbX;

  @NonNull
  public final TBBtnLayout tbY;

  /**
   * The last view bind looks up, so its absence is reported only after all fourteen earlier
   * lookups succeeded.
   */
  @NonNull
  public final VirtualDirectionView vdvDpad;

  private FlyDefGamePadBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRemovableRockerView rrvLeft, @NonNull BaseRemovableRockerView rrvRight,
      @NonNull TBBtnLayout tbA, @NonNull TBBtnLayout tbB, @NonNull TBBtnLayout tbBack,
      @NonNull TBBtnLayout tbLb, @NonNull TBBtnLayout tbLs, @NonNull TBBtnLayout tbLt,
      @NonNull TBBtnLayout tbRb, @NonNull TBBtnLayout tbRs, @NonNull TBBtnLayout tbRt,
      @NonNull TBBtnLayout tbStart, @NonNull TBBtnLayout tbX, @NonNull TBBtnLayout tbY,
      @NonNull VirtualDirectionView vdvDpad) {
    this.rootView = rootView;
    this.rrvLeft = rrvLeft;
    this.rrvRight = rrvRight;
    this.tbA = tbA;
    this.tbB = tbB;
    this.tbBack = tbBack;
    this.tbLb = tbLb;
    this.tbLs = tbLs;
    this.tbLt = tbLt;
    this.tbRb = tbRb;
    this.tbRs = tbRs;
    this.tbRt = tbRt;
    this.tbStart = tbStart;
    this.tbX = tbX;
    this.tbY = tbY;
    this.vdvDpad = vdvDpad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the root has no parent layout
   * parameters.
   */
  @NonNull
  public static FlyDefGamePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyDefGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fly_def_game_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyDefGamePadBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path after the block can report which ID failed.
    int id;
    // A break out of this block skips the return at its end and falls through to the exception.
    missingId: {
      id = R.id.rrv_left;
      BaseRemovableRockerView rrvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rrvLeft == null) {
        break missingId;
      }

      id = R.id.rrv_right;
      BaseRemovableRockerView rrvRight = ViewBindings.findChildViewById(rootView, id);
      if (rrvRight == null) {
        break missingId;
      }

      id = R.id.tb_a;
      TBBtnLayout tbA = ViewBindings.findChildViewById(rootView, id);
      if (tbA == null) {
        break missingId;
      }

      id = R.id.tb_b;
      TBBtnLayout tbB = ViewBindings.findChildViewById(rootView, id);
      if (tbB == null) {
        break missingId;
      }

      id = R.id.tb_back;
      TBBtnLayout tbBack = ViewBindings.findChildViewById(rootView, id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tb_lb;
      TBBtnLayout tbLb = ViewBindings.findChildViewById(rootView, id);
      if (tbLb == null) {
        break missingId;
      }

      id = R.id.tb_ls;
      TBBtnLayout tbLs = ViewBindings.findChildViewById(rootView, id);
      if (tbLs == null) {
        break missingId;
      }

      id = R.id.tb_lt;
      TBBtnLayout tbLt = ViewBindings.findChildViewById(rootView, id);
      if (tbLt == null) {
        break missingId;
      }

      id = R.id.tb_rb;
      TBBtnLayout tbRb = ViewBindings.findChildViewById(rootView, id);
      if (tbRb == null) {
        break missingId;
      }

      id = R.id.tb_rs;
      TBBtnLayout tbRs = ViewBindings.findChildViewById(rootView, id);
      if (tbRs == null) {
        break missingId;
      }

      id = R.id.tb_rt;
      TBBtnLayout tbRt = ViewBindings.findChildViewById(rootView, id);
      if (tbRt == null) {
        break missingId;
      }

      id = R.id.tb_start;
      TBBtnLayout tbStart = ViewBindings.findChildViewById(rootView, id);
      if (tbStart == null) {
        break missingId;
      }

      id = R.id.tb_x;
      TBBtnLayout tbX = ViewBindings.findChildViewById(rootView, id);
      if (tbX == null) {
        break missingId;
      }

      id = R.id.tb_y;
      TBBtnLayout tbY = ViewBindings.findChildViewById(rootView, id);
      if (tbY == null) {
        break missingId;
      }

      id = R.id.vdv_dpad;
      VirtualDirectionView vdvDpad = ViewBindings.findChildViewById(rootView, id);
      if (vdvDpad == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a root that is not a FrameLayout
      // fails with ClassCastException only once every child has been found.
      return new FlyDefGamePadBinding((FrameLayout) rootView, rrvLeft, rrvRight, tbA, tbB, tbBack,
          tbLb, tbLs, tbLt, tbRb, tbRs, tbRt, tbStart, tbX, tbY, vdvDpad);
    }
    // The failing ID is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
