/*
 * Binds the control-tutorial activity layout to typed fields so callers reach each view without
 * their own ID lookups. inflate builds the view tree from R.layout.activity_control_tutorial and
 * hands its root to bind. bind finds each required view by ID in a fixed order, binds the five
 * included step layouts through their own binding classes, and passes everything to the private
 * constructor. All fields are final and set once there, so a binding that exists always has every
 * view; if any view is missing, bind throws instead of returning. getRoot returns the same
 * ConstraintLayout that is also exposed as main.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Instances come only from bind, since the constructor is private. Each public field holds a view
 * found under the root; the inStep fields instead hold the binding of an included layout.
 */
public final class ActivityControlTutorialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind sets it to the same
   * object it stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are ConstraintLayout Group helpers. Setting visibility on a Group applies it to every
   * view the Group references, so each one shows or hides a whole set of tutorial views with one
   * call.
   */
  @NonNull
  public final Group gTutorialSkipTip;

  @NonNull
  public final Group gTutorialStep;

  @NonNull
  public final Group gTutorialStepTextTip;

  @NonNull
  public final Group gTutorialStepTip;

  @NonNull
  public final Group gTutorialSuccess;

  /**
   * These are bindings of the included step layouts, not views. Each wraps the view with the
   * matching in_step_* ID and gives typed access to that included layout's own children.
   */
  @NonNull
  public final ActivityControlTutorialFifthBinding inStepFifth;

  @NonNull
  public final ActivityControlTutorialFirstBinding inStepFirst;

  @NonNull
  public final ActivityControlTutorialFourthBinding inStepFourth;

  @NonNull
  public final ActivityControlTutorialSecondBinding inStepSecond;

  @NonNull
  public final ActivityControlTutorialThirdBinding inStepThird;

  @NonNull
  public final AppCompatImageView ivTutorialSkipArrowTip;

  @NonNull
  public final AppCompatImageView ivTutorialSkipBtnTip;

  @NonNull
  public final AppCompatImageView ivTutorialSkipNameTip;

  @NonNull
  public final AppCompatImageView ivTutorialSkipTip;

  @NonNull
  public final AppCompatImageView ivTutorialStep;

  @NonNull
  public final AppCompatImageView ivTutorialStepNum;

  @NonNull
  public final AppCompatImageView ivTutorialSuccess;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references as a unit.
   */
  @NonNull
  public final Layer lyTutorialFirstSkipTip;

  /**
   * This is the root view itself, cast from the view passed to bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvTutorialAgain;

  @NonNull
  public final AppCompatTextView tvTutorialFirstSkipKnow;

  @NonNull
  public final AppCompatTextView tvTutorialFirstSkipTip;

  @NonNull
  public final AppCompatTextView tvTutorialNext;

  @NonNull
  public final AppCompatTextView tvTutorialSkip;

  @NonNull
  public final AppCompatTextView tvTutorialSkipBtnTipClick;

  @NonNull
  public final AppCompatTextView tvTutorialSkipBtnTipName;

  @NonNull
  public final AppCompatTextView tvTutorialSkipBtnTipSwipe;

  @NonNull
  public final AppCompatTextView tvTutorialSkipBtnTipTitle;

  @NonNull
  public final AppCompatTextView tvTutorialSkipBtnTipTouch;

  @NonNull
  public final AppCompatTextView tvTutorialSkipNameTip;

  @NonNull
  public final AppCompatTextView tvTutorialSkipTip;

  @NonNull
  public final AppCompatTextView tvTutorialStep;

  @NonNull
  public final AppCompatTextView tvTutorialStepBottomTip;

  @NonNull
  public final AppCompatTextView tvTutorialStepTip;

  @NonNull
  public final AppCompatTextView tvTutorialStepTitle;

  @NonNull
  public final AppCompatTextView tvTutorialSuccess;

  /**
   * Stores each argument unchanged. The argument order must match the call in bind. Many
   * parameters share a type, so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  private ActivityControlTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gTutorialSkipTip, @NonNull Group gTutorialStep,
      @NonNull Group gTutorialStepTextTip, @NonNull Group gTutorialStepTip,
      @NonNull Group gTutorialSuccess, @NonNull ActivityControlTutorialFifthBinding inStepFifth,
      @NonNull ActivityControlTutorialFirstBinding inStepFirst,
      @NonNull ActivityControlTutorialFourthBinding inStepFourth,
      @NonNull ActivityControlTutorialSecondBinding inStepSecond,
      @NonNull ActivityControlTutorialThirdBinding inStepThird,
      @NonNull AppCompatImageView ivTutorialSkipArrowTip,
      @NonNull AppCompatImageView ivTutorialSkipBtnTip,
      @NonNull AppCompatImageView ivTutorialSkipNameTip,
      @NonNull AppCompatImageView ivTutorialSkipTip, @NonNull AppCompatImageView ivTutorialStep,
      @NonNull AppCompatImageView ivTutorialStepNum, @NonNull AppCompatImageView ivTutorialSuccess,
      @NonNull Layer lyTutorialFirstSkipTip, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvTutorialAgain,
      @NonNull AppCompatTextView tvTutorialFirstSkipKnow,
      @NonNull AppCompatTextView tvTutorialFirstSkipTip,
      @NonNull AppCompatTextView tvTutorialNext, @NonNull AppCompatTextView tvTutorialSkip,
      @NonNull AppCompatTextView tvTutorialSkipBtnTipClick,
      @NonNull AppCompatTextView tvTutorialSkipBtnTipName,
      @NonNull AppCompatTextView tvTutorialSkipBtnTipSwipe,
      @NonNull AppCompatTextView tvTutorialSkipBtnTipTitle,
      @NonNull AppCompatTextView tvTutorialSkipBtnTipTouch,
      @NonNull AppCompatTextView tvTutorialSkipNameTip,
      @NonNull AppCompatTextView tvTutorialSkipTip, @NonNull AppCompatTextView tvTutorialStep,
      @NonNull AppCompatTextView tvTutorialStepBottomTip,
      @NonNull AppCompatTextView tvTutorialStepTip,
      @NonNull AppCompatTextView tvTutorialStepTitle,
      @NonNull AppCompatTextView tvTutorialSuccess) {
    this.rootView = rootView;
    this.gTutorialSkipTip = gTutorialSkipTip;
    this.gTutorialStep = gTutorialStep;
    this.gTutorialStepTextTip = gTutorialStepTextTip;
    this.gTutorialStepTip = gTutorialStepTip;
    this.gTutorialSuccess = gTutorialSuccess;
    this.inStepFifth = inStepFifth;
    this.inStepFirst = inStepFirst;
    this.inStepFourth = inStepFourth;
    this.inStepSecond = inStepSecond;
    this.inStepThird = inStepThird;
    this.ivTutorialSkipArrowTip = ivTutorialSkipArrowTip;
    this.ivTutorialSkipBtnTip = ivTutorialSkipBtnTip;
    this.ivTutorialSkipNameTip = ivTutorialSkipNameTip;
    this.ivTutorialSkipTip = ivTutorialSkipTip;
    this.ivTutorialStep = ivTutorialStep;
    this.ivTutorialStepNum = ivTutorialStepNum;
    this.ivTutorialSuccess = ivTutorialSuccess;
    this.lyTutorialFirstSkipTip = lyTutorialFirstSkipTip;
    this.main = main;
    this.tvTutorialAgain = tvTutorialAgain;
    this.tvTutorialFirstSkipKnow = tvTutorialFirstSkipKnow;
    this.tvTutorialFirstSkipTip = tvTutorialFirstSkipTip;
    this.tvTutorialNext = tvTutorialNext;
    this.tvTutorialSkip = tvTutorialSkip;
    this.tvTutorialSkipBtnTipClick = tvTutorialSkipBtnTipClick;
    this.tvTutorialSkipBtnTipName = tvTutorialSkipBtnTipName;
    this.tvTutorialSkipBtnTipSwipe = tvTutorialSkipBtnTipSwipe;
    this.tvTutorialSkipBtnTipTitle = tvTutorialSkipBtnTipTitle;
    this.tvTutorialSkipBtnTipTouch = tvTutorialSkipBtnTipTouch;
    this.tvTutorialSkipNameTip = tvTutorialSkipNameTip;
    this.tvTutorialSkipTip = tvTutorialSkipTip;
    this.tvTutorialStep = tvTutorialStep;
    this.tvTutorialStepBottomTip = tvTutorialStepBottomTip;
    this.tvTutorialStepTip = tvTutorialStepTip;
    this.tvTutorialStepTitle = tvTutorialStepTitle;
    this.tvTutorialSuccess = tvTutorialSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout attributes are not turned into
   * LayoutParams, and the root is left detached.
   */
  @NonNull
  public static ActivityControlTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root and not the
    // parent. Passing parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_control_tutorial, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws at this point and attachToParent was true, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Each child comes from ViewBindings.findChildViewById, which searches the descendants of
   * rootView, not rootView itself. The resulting binding holds direct references, so later access
   * to a view does no lookup.
   */
  @NonNull
  public static ActivityControlTutorialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // id always holds the ID checked last, so after a break it names the missing view. The label
    // and the String variable below can both be called missingId because Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.g_tutorial_skip_tip;
      // The generic result is cast to Group at this assignment. If the view under this ID is of
      // another class, the assignment throws ClassCastException rather than the missing-view
      // error.
      Group gTutorialSkipTip = ViewBindings.findChildViewById(rootView, id);
      if (gTutorialSkipTip == null) {
        break missingId;
      }

      id = R.id.g_tutorial_step;
      Group gTutorialStep = ViewBindings.findChildViewById(rootView, id);
      if (gTutorialStep == null) {
        break missingId;
      }

      id = R.id.g_tutorial_step_text_tip;
      Group gTutorialStepTextTip = ViewBindings.findChildViewById(rootView, id);
      if (gTutorialStepTextTip == null) {
        break missingId;
      }

      id = R.id.g_tutorial_step_tip;
      Group gTutorialStepTip = ViewBindings.findChildViewById(rootView, id);
      if (gTutorialStepTip == null) {
        break missingId;
      }

      id = R.id.g_tutorial_success;
      Group gTutorialSuccess = ViewBindings.findChildViewById(rootView, id);
      if (gTutorialSuccess == null) {
        break missingId;
      }

      id = R.id.in_step_fifth;
      // Each included layout is found as a plain View, because only its binding class knows the
      // layout's inner types.
      View inStepFifth = ViewBindings.findChildViewById(rootView, id);
      if (inStepFifth == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one is missing, that call
      // throws with the inner ID, and the rest of the lookups here are never reached.
      ActivityControlTutorialFifthBinding binding_inStepFifth = ActivityControlTutorialFifthBinding.bind(inStepFifth);

      id = R.id.in_step_first;
      View inStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (inStepFirst == null) {
        break missingId;
      }
      ActivityControlTutorialFirstBinding binding_inStepFirst = ActivityControlTutorialFirstBinding.bind(inStepFirst);

      id = R.id.in_step_fourth;
      View inStepFourth = ViewBindings.findChildViewById(rootView, id);
      if (inStepFourth == null) {
        break missingId;
      }
      ActivityControlTutorialFourthBinding binding_inStepFourth = ActivityControlTutorialFourthBinding.bind(inStepFourth);

      id = R.id.in_step_second;
      View inStepSecond = ViewBindings.findChildViewById(rootView, id);
      if (inStepSecond == null) {
        break missingId;
      }
      ActivityControlTutorialSecondBinding binding_inStepSecond = ActivityControlTutorialSecondBinding.bind(inStepSecond);

      id = R.id.in_step_third;
      View inStepThird = ViewBindings.findChildViewById(rootView, id);
      if (inStepThird == null) {
        break missingId;
      }
      ActivityControlTutorialThirdBinding binding_inStepThird = ActivityControlTutorialThirdBinding.bind(inStepThird);

      id = R.id.iv_tutorial_skip_arrow_tip;
      AppCompatImageView ivTutorialSkipArrowTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSkipArrowTip == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_skip_btn_tip;
      AppCompatImageView ivTutorialSkipBtnTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSkipBtnTip == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_skip_name_tip;
      AppCompatImageView ivTutorialSkipNameTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSkipNameTip == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_skip_tip;
      AppCompatImageView ivTutorialSkipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSkipTip == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step;
      AppCompatImageView ivTutorialStep = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStep == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step_num;
      AppCompatImageView ivTutorialStepNum = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStepNum == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_success;
      AppCompatImageView ivTutorialSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialSuccess == null) {
        break missingId;
      }

      id = R.id.ly_tutorial_first_skip_tip;
      Layer lyTutorialFirstSkipTip = ViewBindings.findChildViewById(rootView, id);
      if (lyTutorialFirstSkipTip == null) {
        break missingId;
      }

      // main is not looked up by ID; it is the root itself. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and it runs only after every earlier lookup has
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_tutorial_again;
      AppCompatTextView tvTutorialAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialAgain == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_first_skip_know;
      AppCompatTextView tvTutorialFirstSkipKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialFirstSkipKnow == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_first_skip_tip;
      AppCompatTextView tvTutorialFirstSkipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialFirstSkipTip == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_next;
      AppCompatTextView tvTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialNext == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip;
      AppCompatTextView tvTutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkip == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip_btn_tip_click;
      AppCompatTextView tvTutorialSkipBtnTipClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkipBtnTipClick == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip_btn_tip_name;
      AppCompatTextView tvTutorialSkipBtnTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkipBtnTipName == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip_btn_tip_swipe;
      AppCompatTextView tvTutorialSkipBtnTipSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkipBtnTipSwipe == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip_btn_tip_title;
      AppCompatTextView tvTutorialSkipBtnTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkipBtnTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip_btn_tip_touch;
      AppCompatTextView tvTutorialSkipBtnTipTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkipBtnTipTouch == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip_name_tip;
      AppCompatTextView tvTutorialSkipNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkipNameTip == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_skip_tip;
      AppCompatTextView tvTutorialSkipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSkipTip == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_step;
      AppCompatTextView tvTutorialStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialStep == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_step_bottom_tip;
      AppCompatTextView tvTutorialStepBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialStepBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_step_tip;
      AppCompatTextView tvTutorialStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialStepTip == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_step_title;
      AppCompatTextView tvTutorialStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_success;
      AppCompatTextView tvTutorialSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialSuccess == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The same cast root is passed both as
      // rootView and as main, so getRoot() and main refer to one object.
      return new ActivityControlTutorialBinding((ConstraintLayout) rootView, gTutorialSkipTip,
          gTutorialStep, gTutorialStepTextTip, gTutorialStepTip, gTutorialSuccess,
          binding_inStepFifth, binding_inStepFirst, binding_inStepFourth, binding_inStepSecond,
          binding_inStepThird, ivTutorialSkipArrowTip, ivTutorialSkipBtnTip, ivTutorialSkipNameTip,
          ivTutorialSkipTip, ivTutorialStep, ivTutorialStepNum, ivTutorialSuccess,
          lyTutorialFirstSkipTip, main, tvTutorialAgain, tvTutorialFirstSkipKnow,
          tvTutorialFirstSkipTip, tvTutorialNext, tvTutorialSkip, tvTutorialSkipBtnTipClick,
          tvTutorialSkipBtnTipName, tvTutorialSkipBtnTipSwipe, tvTutorialSkipBtnTipTitle,
          tvTutorialSkipBtnTipTouch, tvTutorialSkipNameTip, tvTutorialSkipTip, tvTutorialStep,
          tvTutorialStepBottomTip, tvTutorialStepTip, tvTutorialStepTitle, tvTutorialSuccess);
    }
    // getResourceName gives the full name, such as "com.quasaro.cloudgame:id/g_tutorial_step". It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in the lookup order above is named, even when several views are
    // absent. The failure surfaces as a NullPointerException carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
