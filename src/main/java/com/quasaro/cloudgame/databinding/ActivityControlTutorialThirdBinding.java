/*
 * Wraps the tutorial layout so callers get typed references to its views without looking each one
 * up. Creation runs inflate, which builds the view tree, then bind, which resolves each child by
 * id in a fixed order and passes every result to the private constructor. bind can also be called
 * alone on a tree that was inflated elsewhere. The outermost ConstraintLayout is both the root and
 * the content field, so both refer to one object. A missing child ends binding with an exception
 * that names the first absent id, so a partly filled binding is never returned.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Every field is final and set once by the constructor, which only bind calls, so a binding's view
 * references never change.
 */
public final class ActivityControlTutorialThirdBinding implements ViewBinding {
  /**
   * Same object as clControlThirdContent; it is kept private and exposed through getRoot, as
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControlThirdContent;

  /**
   * A ConstraintLayout Group, which can apply visibility to the views it references in the layout
   * as one unit.
   */
  @NonNull
  public final Group gTutorialThirdFile;

  @NonNull
  public final AppCompatImageView ivTutorialThirdFile;

  @NonNull
  public final AppCompatImageView ivTutorialThirdFileGoal;

  @NonNull
  public final AppCompatImageView ivTutorialThirdFrameFile;

  @NonNull
  public final AppCompatImageView ivTutorialThirdFrameGoal;

  @NonNull
  public final AppCompatImageView ivTutorialThirdHaloOne;

  @NonNull
  public final AppCompatImageView ivTutorialThirdHaloTwo;

  @NonNull
  public final AppCompatImageView ivTutorialThirdNumOne;

  @NonNull
  public final AppCompatImageView ivTutorialThirdNumTwo;

  /**
   * Typed as ImageFilterView rather than AppCompatImageView, so callers can use that class's
   * image-filter methods on this view.
   */
  @NonNull
  public final ImageFilterView ivTutorialThirdOne;

  @NonNull
  public final AppCompatImageView ivTutorialThirdTipOne;

  @NonNull
  public final AppCompatImageView ivTutorialThirdTipTwo;

  @NonNull
  public final ImageFilterView ivTutorialThirdTwo;

  /**
   * Stores each reference as given; code outside this class gets instances only through bind,
   * which has already checked that every looked-up view was found.
   */
  private ActivityControlTutorialThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControlThirdContent, @NonNull Group gTutorialThirdFile,
      @NonNull AppCompatImageView ivTutorialThirdFile,
      @NonNull AppCompatImageView ivTutorialThirdFileGoal,
      @NonNull AppCompatImageView ivTutorialThirdFrameFile,
      @NonNull AppCompatImageView ivTutorialThirdFrameGoal,
      @NonNull AppCompatImageView ivTutorialThirdHaloOne,
      @NonNull AppCompatImageView ivTutorialThirdHaloTwo,
      @NonNull AppCompatImageView ivTutorialThirdNumOne,
      @NonNull AppCompatImageView ivTutorialThirdNumTwo,
      @NonNull ImageFilterView ivTutorialThirdOne,
      @NonNull AppCompatImageView ivTutorialThirdTipOne,
      @NonNull AppCompatImageView ivTutorialThirdTipTwo,
      @NonNull ImageFilterView ivTutorialThirdTwo) {
    this.rootView = rootView;
    this.clControlThirdContent = clControlThirdContent;
    this.gTutorialThirdFile = gTutorialThirdFile;
    this.ivTutorialThirdFile = ivTutorialThirdFile;
    this.ivTutorialThirdFileGoal = ivTutorialThirdFileGoal;
    this.ivTutorialThirdFrameFile = ivTutorialThirdFrameFile;
    this.ivTutorialThirdFrameGoal = ivTutorialThirdFrameGoal;
    this.ivTutorialThirdHaloOne = ivTutorialThirdHaloOne;
    this.ivTutorialThirdHaloTwo = ivTutorialThirdHaloTwo;
    this.ivTutorialThirdNumOne = ivTutorialThirdNumOne;
    this.ivTutorialThirdNumTwo = ivTutorialThirdNumTwo;
    this.ivTutorialThirdOne = ivTutorialThirdOne;
    this.ivTutorialThirdTipOne = ivTutorialThirdTipOne;
    this.ivTutorialThirdTipTwo = ivTutorialThirdTipTwo;
    this.ivTutorialThirdTwo = ivTutorialThirdTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container until
   * something adds it to one.
   */
  @NonNull
  public static ActivityControlTutorialThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlTutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies LayoutParams. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_control_tutorial_third, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the returned object wraps the same root that now sits
    // inside parent.
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root whose descendants carry all thirteen looked-up ids. Views are
   * found in the order written, and the first one that is absent stops the search.
   */
  @NonNull
  public static ActivityControlTutorialThirdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break jumps past this block with id still holding the lookup that failed; reaching the
    // return means all thirteen lookups succeeded.
    missingId: {
      // The root itself is the content layout, so it is not searched for and cannot take the
      // missing-view path.
      ConstraintLayout clControlThirdContent = (ConstraintLayout) rootView;

      id = R.id.g_tutorial_third_file;
      // findChildViewById searches only rootView's descendants and returns null when no view has
      // the id. The result type is inferred from the variable, so a view of another class fails
      // with a ClassCastException instead of the break.
      Group gTutorialThirdFile = ViewBindings.findChildViewById(rootView, id);
      if (gTutorialThirdFile == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_file;
      AppCompatImageView ivTutorialThirdFile = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdFile == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_file_goal;
      AppCompatImageView ivTutorialThirdFileGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdFileGoal == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_frame_file;
      AppCompatImageView ivTutorialThirdFrameFile = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdFrameFile == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_frame_goal;
      AppCompatImageView ivTutorialThirdFrameGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdFrameGoal == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_halo_one;
      AppCompatImageView ivTutorialThirdHaloOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdHaloOne == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_halo_two;
      AppCompatImageView ivTutorialThirdHaloTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdHaloTwo == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_num_one;
      AppCompatImageView ivTutorialThirdNumOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdNumOne == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_num_two;
      AppCompatImageView ivTutorialThirdNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdNumTwo == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_one;
      ImageFilterView ivTutorialThirdOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdOne == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_tip_one;
      AppCompatImageView ivTutorialThirdTipOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdTipOne == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_tip_two;
      AppCompatImageView ivTutorialThirdTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdTipTwo == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_third_two;
      ImageFilterView ivTutorialThirdTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThirdTwo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clControlThirdContent.
      return new ActivityControlTutorialThirdBinding((ConstraintLayout) rootView,
          clControlThirdContent, gTutorialThirdFile, ivTutorialThirdFile, ivTutorialThirdFileGoal,
          ivTutorialThirdFrameFile, ivTutorialThirdFrameGoal, ivTutorialThirdHaloOne,
          ivTutorialThirdHaloTwo, ivTutorialThirdNumOne, ivTutorialThirdNumTwo,
          ivTutorialThirdOne, ivTutorialThirdTipOne, ivTutorialThirdTipTwo, ivTutorialThirdTwo);
    }
    // Example: if iv_tutorial_third_halo_two is absent, id still holds
    // R.id.iv_tutorial_third_halo_two, and getResourceName turns it into a
    // package:id/iv_tutorial_third_halo_two string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view missing from the tree; ids later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
