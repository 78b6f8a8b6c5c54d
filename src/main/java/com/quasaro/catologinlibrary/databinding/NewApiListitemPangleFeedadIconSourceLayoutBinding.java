/*
 * Binds a layout whose root RelativeLayout contains two image views, found by ID and exposed as
 * typed fields. bind takes an already inflated view, looks up the dislike image first and the icon
 * second, and throws naming the first ID it cannot find.
 */
package com.quasaro.catologinlibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.catologinlibrary.R;

public final class NewApiListitemPangleFeedadIconSourceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, since both come from the single root passed to bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView icon;

  private NewApiListitemPangleFeedadIconSourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView dislikeIcon,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.dislikeIcon = dislikeIcon;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewApiListitemPangleFeedadIconSourceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; the checks below turn that null into an exception.
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_listitem_dislike);
      if (dislikeIcon == null) {
        id = R.id.iv_listitem_dislike;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_listitem_icon);
      if (icon == null) {
        id = R.id.iv_listitem_icon;
        break missingId;
      }

      return new NewApiListitemPangleFeedadIconSourceLayoutBinding((RelativeLayout) rootView,
          (RelativeLayout) rootView, dislikeIcon, icon);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
