/*
 * Gives typed access to the views of the dialog_be_vip_info layout: a root ConstraintLayout, two
 * image views, a RecyclerView and a StrokeTextView. Callers either inflate the layout, which
 * passes the new view to bind, or call bind on a view they already hold. bind resolves all four
 * children before construction and throws on the first one absent, so a returned instance never
 * carries a null field.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.StrokeTextView;
import com.quasaro.cloudgame.R;

public final class DialogBeVipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivVipClose;

  @NonNull
  public final RecyclerView rvBeVipList;

  @NonNull
  public final StrokeTextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private DialogBeVipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull AppCompatImageView ivVipClose,
      @NonNull RecyclerView rvBeVipList, @NonNull StrokeTextView tvConfirm) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivVipClose = ivVipClose;
    this.rvBeVipList = rvBeVipList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's layout params from
    // the parent, and attaching happens explicitly next. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_be_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeVipInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_vip_close;
      AppCompatImageView ivVipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipClose == null) {
        break missingId;
      }

      id = R.id.rv_be_vip_list;
      RecyclerView rvBeVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeVipList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      StrokeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new DialogBeVipInfoBinding((ConstraintLayout) rootView, ivContent, ivVipClose,
          rvBeVipList, tvConfirm);
    }
    // Reached only by a break, so id still holds the failed lookup; a missing tv_confirm, for
    // example, gives a name ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
