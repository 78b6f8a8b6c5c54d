/*
 * Binds the item_sign_date layout to typed fields for its root and four required children, two of
 * which are ImageFilterView. inflate builds the tree from the layout and passes the root to bind.
 * bind resolves each child by id in turn and either returns a filled instance or throws, naming
 * the first absent view. The fields are final and public, so callers read the views directly after
 * binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemSignDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDateContent;

  @NonNull
  public final ImageFilterView ivSigned;

  @NonNull
  public final AppCompatImageView ivSignedTick;

  @NonNull
  public final AppCompatTextView tvDay;

  private ItemSignDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDateContent, @NonNull ImageFilterView ivSigned,
      @NonNull AppCompatImageView ivSignedTick, @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.ivDateContent = ivDateContent;
    this.ivSigned = ivSigned;
    this.ivSignedTick = ivSignedTick;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately so that the
    // bound root is the inflated view itself. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in order: iv_date_content, iv_signed, iv_signed_tick, tv_day. If
    // iv_signed_tick is absent, the first two succeed, id is left at R.id.iv_signed_tick, and the
    // break sends control to the throw with that name.
    missingId: {
      id = R.id.iv_date_content;
      ImageFilterView ivDateContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDateContent == null) {
        break missingId;
      }

      id = R.id.iv_signed;
      ImageFilterView ivSigned = ViewBindings.findChildViewById(rootView, id);
      if (ivSigned == null) {
        break missingId;
      }

      id = R.id.iv_signed_tick;
      AppCompatImageView ivSignedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedTick == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ItemSignDateBinding((ConstraintLayout) rootView, ivDateContent, ivSigned,
          ivSignedTick, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
