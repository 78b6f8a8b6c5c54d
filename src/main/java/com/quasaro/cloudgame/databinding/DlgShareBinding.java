/*
 * Binds dlg_share to its RecyclerView list and two AppCompatTextViews: inflate creates the layout
 * without attaching it and passes it to bind. bind returns a holder only when all three children
 * are found and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DlgShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvShareTip;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  private DlgShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvShareTip, @NonNull AppCompatTextView tvShareTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvShareTip = tvShareTip;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the XML root's layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; attachToParent true adds it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      AppCompatTextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Cast without a check, so a layout root other than ConstraintLayout fails here with
      // ClassCastException.
      return new DlgShareBinding((ConstraintLayout) rootView, rvList, tvShareTip, tvShareTitle);
    }
    // For example, if rv_list is found but tv_share_tip is not, the break leaves id at
    // R.id.tv_share_tip, and tv_share_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
