/*
 * Gives typed access to a loading-state page: a progress bar, empty and failed groups, their icons
 * and texts, a reload text, and spacer views, all under a ConstraintLayout root. inflate builds
 * the layout, and bind casts the root and then resolves every required ID in order, throwing on
 * the first one that is absent. LibraryFragmentBinding also calls bind directly on included views,
 * so any view passed here must carry all eleven child IDs, not just a view inflated from
 * load_type_page.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class LoadTypePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root in for both parameters
   * rather than looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout cLoadContent;

  /**
   * A ConstraintLayout Group, so a caller can set the visibility of its referenced views together
   * as a single empty state.
   */
  @NonNull
  public final Group gEmpty;

  /**
   * Likewise a Group, gathering the failed-state views for switching as one.
   */
  @NonNull
  public final Group gFailed;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final AppCompatImageView ivLoad;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvLoadReload;

  @NonNull
  public final TextView tvLoadTip;

  @NonNull
  public final TextView tvLoadTitle;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vLoadBottom;

  private LoadTypePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLoadContent, @NonNull Group gEmpty, @NonNull Group gFailed,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull AppCompatImageView ivLoad,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvLoadReload, @NonNull TextView tvLoadTip, @NonNull TextView tvLoadTitle,
      @NonNull View vEmpty, @NonNull View vLoadBottom) {
    this.rootView = rootView;
    this.cLoadContent = cLoadContent;
    this.gEmpty = gEmpty;
    this.gFailed = gFailed;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivLoad = ivLoad;
    this.pbLoading = pbLoading;
    this.tvEmpty = tvEmpty;
    this.tvLoadReload = tvLoadReload;
    this.tvLoadTip = tvLoadTip;
    this.tvLoadTitle = tvLoadTitle;
    this.vEmpty = vEmpty;
    this.vLoadBottom = vLoadBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadTypePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadTypePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the page root rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.load_type_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadTypePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing ID could be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Each step writes id before its lookup, so a break leaves id holding the first ID that was
      // not found, and the later IDs are never checked.
      id = R.id.g_empty;
      Group gEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gEmpty == null) {
        break missingId;
      }

      id = R.id.g_failed;
      Group gFailed = ViewBindings.findChildViewById(rootView, id);
      if (gFailed == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_load;
      AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // The same tv_empty ID is resolved as AppCompatTextView here, whereas
      // LibraryMoreLoadingViewBinding resolves it as TextView; each binding only requires the view
      // to match its own declared type.
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_load_reload;
      TextView tvLoadReload = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadReload == null) {
        break missingId;
      }

      id = R.id.tv_load_tip;
      TextView tvLoadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTip == null) {
        break missingId;
      }

      id = R.id.tv_load_title;
      TextView tvLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTitle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_load_bottom;
      View vLoadBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLoadBottom == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; constraintLayout fills both rootView and
      // cLoadContent, giving thirteen fields from twelve distinct views.
      return new LoadTypePageBinding((ConstraintLayout) rootView, constraintLayout, gEmpty, gFailed,
          ivEmptyIcon, ivLoad, pbLoading, tvEmpty, tvLoadReload, tvLoadTip, tvLoadTitle, vEmpty,
          vLoadBottom);
    }
    // For example, if v_empty is absent, the ten earlier lookups succeeded, id holds R.id.v_empty,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
