/*
 * Gives typed access to the views of one library_game_list_item layout, whose root must be a
 * ConstraintLayout. inflate creates the view tree, and bind looks up each required child by ID in
 * a fixed order, stopping at the first one that is absent. On success, the private constructor
 * stores every reference once. On failure, bind throws a NullPointerException that names the
 * missing ID. The same bind can be used on a view that was already inflated elsewhere.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.NonClickableRecyclerView;
import com.quasaro.cloudgame.R;

public final class LibraryGameListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivLibraryGameIcon;

  @NonNull
  public final AppCompatImageView ivLibraryGameNameLocal;

  @NonNull
  public final AppCompatImageView ivVipTip;

  /**
   * Found by ID like the other fields, but typed as NonClickableRecyclerView, so the layout must
   * declare that class for rv_label or callers reading this field will hit a ClassCastException.
   */
  @NonNull
  public final NonClickableRecyclerView rvLabel;

  @NonNull
  public final TextView tvLibraryGameName;

  @NonNull
  public final TextView tvLibraryTopName;

  @NonNull
  public final View vLibraryGameNameLeft;

  private LibraryGameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivLibraryGameIcon,
      @NonNull AppCompatImageView ivLibraryGameNameLocal, @NonNull AppCompatImageView ivVipTip,
      @NonNull NonClickableRecyclerView rvLabel, @NonNull TextView tvLibraryGameName,
      @NonNull TextView tvLibraryTopName, @NonNull View vLibraryGameNameLeft) {
    this.rootView = rootView;
    this.ivLibraryGameIcon = ivLibraryGameIcon;
    this.ivLibraryGameNameLocal = ivLibraryGameNameLocal;
    this.ivVipTip = ivVipTip;
    this.rvLabel = rvLabel;
    this.tvLibraryGameName = tvLibraryGameName;
    this.tvLibraryTopName = tvLibraryTopName;
    this.vLibraryGameNameLeft = vLibraryGameNameLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own root; when attachToParent
    // is true, the root is added to parent afterwards, which therefore must not be null.
    View root = inflater.inflate(R.layout.library_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryGameListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so after a break, id names the one view that was
    // missing; a later view is never looked up once an earlier one fails.
    missingId: {
      id = R.id.iv_library_game_icon;
      ImageFilterView ivLibraryGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_library_game_name_local;
      // findChildViewById is generic, so a view whose class does not match the declared type fails
      // with a ClassCastException at this assignment instead of breaking out as missing.
      AppCompatImageView ivLibraryGameNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryGameNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.rv_label;
      NonClickableRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_library_game_name;
      TextView tvLibraryGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryGameName == null) {
        break missingId;
      }

      id = R.id.tv_library_top_name;
      TextView tvLibraryTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryTopName == null) {
        break missingId;
      }

      id = R.id.v_library_game_name_left;
      View vLibraryGameNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLibraryGameNameLeft == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new LibraryGameListItemBinding((ConstraintLayout) rootView, ivLibraryGameIcon,
          ivLibraryGameNameLocal, ivVipTip, rvLabel, tvLibraryGameName, tvLibraryTopName,
          vLibraryGameNameLeft);
    }
    // For example, if iv_vip_tip is absent, the first two lookups succeed, id holds
    // R.id.iv_vip_tip, and the message ends with its resource name, such as
    // <package>:id/iv_vip_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
