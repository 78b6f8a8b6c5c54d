/*
 * Holds typed references to the views of the game_set_method_dialog layout, so callers reach each
 * child view through a field instead of repeated ID lookups. Either inflate method builds the view
 * tree from that layout and passes the root to bind. bind looks up every required child ID in a
 * fixed order. If all are found, it builds the binding through the private constructor; otherwise
 * it throws, naming the first ID that was not found. Every reference is final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.gamebuttonsource.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class GameSetMethodDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMyMethodSearch;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references
   * at once, so toggling this one field shows or hides several views together.
   */
  @NonNull
  public final Group gMyMethodOfficial;

  @NonNull
  public final ImageView ivMyMethodAdd;

  @NonNull
  public final ImageView ivMyMethodClose;

  @NonNull
  public final ImageView ivMyMethodDelete;

  @NonNull
  public final ImageView ivMyMethodEdit;

  @NonNull
  public final ImageView ivMyMethodRename;

  @NonNull
  public final ImageView ivMyMethodSearch;

  @NonNull
  public final ImageView ivMyMethodUse;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RadioButton rbMyMethodOfficial;

  @NonNull
  public final RadioButton rbMyMethodPersonal;

  @NonNull
  public final RadioGroup rgMyMethodTab;

  @NonNull
  public final RecyclerView rvMyMethod;

  @NonNull
  public final TextView tvMyMethodAdd;

  @NonNull
  public final TextView tvMyMethodDelete;

  @NonNull
  public final TextView tvMyMethodEdit;

  @NonNull
  public final TextView tvMyMethodRename;

  @NonNull
  public final TextView tvMyMethodUse;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vBottomLine;

  /**
   * A ConstraintLayout Layer is a helper that can rotate, scale or translate the views it
   * references as one unit and size its own bounds around them; the other Layer fields work the
   * same way.
   */
  @NonNull
  public final Layer vMyMethodAdd;

  @NonNull
  public final View vMyMethodContent;

  @NonNull
  public final Layer vMyMethodDelete;

  @NonNull
  public final Layer vMyMethodEdit;

  @NonNull
  public final View vMyMethodEnd;

  @NonNull
  public final Layer vMyMethodRename;

  @NonNull
  public final Layer vMyMethodUse;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final ViewPager vpMyMethod;

  /**
   * Stores the references without checking them, because bind only calls this after every lookup
   * returned non-null.
   */
  private GameSetMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMyMethodSearch, @NonNull Group gMyMethodOfficial,
      @NonNull ImageView ivMyMethodAdd, @NonNull ImageView ivMyMethodClose,
      @NonNull ImageView ivMyMethodDelete, @NonNull ImageView ivMyMethodEdit,
      @NonNull ImageView ivMyMethodRename, @NonNull ImageView ivMyMethodSearch,
      @NonNull ImageView ivMyMethodUse, @NonNull ImageView ivTitle,
      @NonNull RadioButton rbMyMethodOfficial, @NonNull RadioButton rbMyMethodPersonal,
      @NonNull RadioGroup rgMyMethodTab, @NonNull RecyclerView rvMyMethod,
      @NonNull TextView tvMyMethodAdd, @NonNull TextView tvMyMethodDelete,
      @NonNull TextView tvMyMethodEdit, @NonNull TextView tvMyMethodRename,
      @NonNull TextView tvMyMethodUse, @NonNull AppCompatTextView tvUid, @NonNull View vBottomLine,
      @NonNull Layer vMyMethodAdd, @NonNull View vMyMethodContent, @NonNull Layer vMyMethodDelete,
      @NonNull Layer vMyMethodEdit, @NonNull View vMyMethodEnd,
      @NonNull Layer vMyMethodRename, @NonNull Layer vMyMethodUse, @NonNull View vTopLine,
      @NonNull ViewPager vpMyMethod) {
    this.rootView = rootView;
    this.etMyMethodSearch = etMyMethodSearch;
    this.gMyMethodOfficial = gMyMethodOfficial;
    this.ivMyMethodAdd = ivMyMethodAdd;
    this.ivMyMethodClose = ivMyMethodClose;
    this.ivMyMethodDelete = ivMyMethodDelete;
    this.ivMyMethodEdit = ivMyMethodEdit;
    this.ivMyMethodRename = ivMyMethodRename;
    this.ivMyMethodSearch = ivMyMethodSearch;
    this.ivMyMethodUse = ivMyMethodUse;
    this.ivTitle = ivTitle;
    this.rbMyMethodOfficial = rbMyMethodOfficial;
    this.rbMyMethodPersonal = rbMyMethodPersonal;
    this.rgMyMethodTab = rgMyMethodTab;
    this.rvMyMethod = rvMyMethod;
    this.tvMyMethodAdd = tvMyMethodAdd;
    this.tvMyMethodDelete = tvMyMethodDelete;
    this.tvMyMethodEdit = tvMyMethodEdit;
    this.tvMyMethodRename = tvMyMethodRename;
    this.tvMyMethodUse = tvMyMethodUse;
    this.tvUid = tvUid;
    this.vBottomLine = vBottomLine;
    this.vMyMethodAdd = vMyMethodAdd;
    this.vMyMethodContent = vMyMethodContent;
    this.vMyMethodDelete = vMyMethodDelete;
    this.vMyMethodEdit = vMyMethodEdit;
    this.vMyMethodEnd = vMyMethodEnd;
    this.vMyMethodRename = vMyMethodRename;
    this.vMyMethodUse = vMyMethodUse;
    this.vTopLine = vTopLine;
    this.vpMyMethod = vpMyMethod;
  }

  /**
   * Returns the same root object on every call, which callers can pass to setContentView or a
   * dialog as the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the layout_*
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static GameSetMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, but the parent still supplies
    // LayoutParams for the root; attaching, if requested, happens separately just below.
    View root = inflater.inflate(R.layout.game_set_method_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the expected IDs, whether it was inflated here or
   * elsewhere. The root must be a ConstraintLayout, because of the cast at the end.
   */
  @NonNull
  public static GameSetMethodDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails this still holds the ID that failed, and the
    // code after the block can report it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end. Falling
    // out of the block therefore means exactly one lookup failed, and control goes straight to the
    // throw.
    missingId: {
      id = R.id.et_my_method_search;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the ID. A view that has the ID but is of another type would fail on the assignment's cast
      // instead.
      AppCompatEditText etMyMethodSearch = ViewBindings.findChildViewById(rootView, id);
      if (etMyMethodSearch == null) {
        break missingId;
      }

      id = R.id.g_my_method_official;
      Group gMyMethodOfficial = ViewBindings.findChildViewById(rootView, id);
      if (gMyMethodOfficial == null) {
        break missingId;
      }

      id = R.id.iv_my_method_add;
      ImageView ivMyMethodAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodAdd == null) {
        break missingId;
      }

      id = R.id.iv_my_method_close;
      ImageView ivMyMethodClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodClose == null) {
        break missingId;
      }

      id = R.id.iv_my_method_delete;
      ImageView ivMyMethodDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodDelete == null) {
        break missingId;
      }

      id = R.id.iv_my_method_edit;
      ImageView ivMyMethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodEdit == null) {
        break missingId;
      }

      id = R.id.iv_my_method_rename;
      ImageView ivMyMethodRename = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodRename == null) {
        break missingId;
      }

      id = R.id.iv_my_method_search;
      ImageView ivMyMethodSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodSearch == null) {
        break missingId;
      }

      id = R.id.iv_my_method_use;
      ImageView ivMyMethodUse = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMethodUse == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order, so when several views are missing,
      // the error names the earliest one in this sequence.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rb_my_method_official;
      RadioButton rbMyMethodOfficial = ViewBindings.findChildViewById(rootView, id);
      if (rbMyMethodOfficial == null) {
        break missingId;
      }

      id = R.id.rb_my_method_personal;
      RadioButton rbMyMethodPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbMyMethodPersonal == null) {
        break missingId;
      }

      id = R.id.rg_my_method_tab;
      RadioGroup rgMyMethodTab = ViewBindings.findChildViewById(rootView, id);
      if (rgMyMethodTab == null) {
        break missingId;
      }

      id = R.id.rv_my_method;
      RecyclerView rvMyMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMethod == null) {
        break missingId;
      }

      id = R.id.tv_my_method_add;
      TextView tvMyMethodAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMethodAdd == null) {
        break missingId;
      }

      id = R.id.tv_my_method_delete;
      TextView tvMyMethodDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMethodDelete == null) {
        break missingId;
      }

      id = R.id.tv_my_method_edit;
      TextView tvMyMethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMethodEdit == null) {
        break missingId;
      }

      id = R.id.tv_my_method_rename;
      TextView tvMyMethodRename = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMethodRename == null) {
        break missingId;
      }

      id = R.id.tv_my_method_use;
      TextView tvMyMethodUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMethodUse == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_my_method_add;
      Layer vMyMethodAdd = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodAdd == null) {
        break missingId;
      }

      id = R.id.v_my_method_content;
      // Declared as a plain View, so the layout may use any view class for this ID; the same holds
      // for vBottomLine, vMyMethodEnd and vTopLine.
      View vMyMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodContent == null) {
        break missingId;
      }

      id = R.id.v_my_method_delete;
      Layer vMyMethodDelete = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodDelete == null) {
        break missingId;
      }

      id = R.id.v_my_method_edit;
      Layer vMyMethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodEdit == null) {
        break missingId;
      }

      id = R.id.v_my_method_end;
      View vMyMethodEnd = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodEnd == null) {
        break missingId;
      }

      id = R.id.v_my_method_rename;
      Layer vMyMethodRename = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodRename == null) {
        break missingId;
      }

      id = R.id.v_my_method_use;
      Layer vMyMethodUse = ViewBindings.findChildViewById(rootView, id);
      if (vMyMethodUse == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.vp_my_method;
      ViewPager vpMyMethod = ViewBindings.findChildViewById(rootView, id);
      if (vpMyMethod == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, and bind does not check that beforehand.
      return new GameSetMethodDialogBinding((ConstraintLayout) rootView, etMyMethodSearch,
          gMyMethodOfficial, ivMyMethodAdd, ivMyMethodClose, ivMyMethodDelete, ivMyMethodEdit,
          ivMyMethodRename, ivMyMethodSearch, ivMyMethodUse, ivTitle, rbMyMethodOfficial,
          rbMyMethodPersonal, rgMyMethodTab, rvMyMethod, tvMyMethodAdd, tvMyMethodDelete,
          tvMyMethodEdit, tvMyMethodRename, tvMyMethodUse, tvUid, vBottomLine, vMyMethodAdd,
          vMyMethodContent, vMyMethodDelete, vMyMethodEdit, vMyMethodEnd, vMyMethodRename,
          vMyMethodUse, vTopLine, vpMyMethod);
    }
    // Turns the numeric ID into the readable package:type/entry form. For example, a missing
    // rv_my_method is reported as com.quasaro.gamebuttonsource:id/rv_my_method rather than as a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name in the message, so
    // callers cannot tell it apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
