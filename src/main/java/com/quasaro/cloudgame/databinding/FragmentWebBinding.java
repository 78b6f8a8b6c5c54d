/*
 * Collects the views of the fragment_web layout: two Group helpers, the loading and failure
 * widgets, a progress bar and a FrameLayout container. Callers get an instance from inflate or
 * bind. bind checks all nine ids in the order the fields are declared and constructs the binding
 * only after every one resolves. The first absent id ends the search and is reported by resource
 * name in a NullPointerException.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, so gFailed and gLoading can each switch a set of views together.
   */
  @NonNull
  public final Group gFailed;

  @NonNull
  public final Group gLoading;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadReload;

  @NonNull
  public final TextView tvLoadTip;

  @NonNull
  public final TextView tvLoadTitle;

  @NonNull
  public final View vLoading;

  /**
   * FrameLayout found under webView_container; its children are not looked up here.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull Group gFailed,
      @NonNull Group gLoading, @NonNull ImageView ivLoad, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoadReload, @NonNull TextView tvLoadTip, @NonNull TextView tvLoadTitle,
      @NonNull View vLoading, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.gFailed = gFailed;
    this.gLoading = gLoading;
    this.ivLoad = ivLoad;
    this.progressBar = progressBar;
    this.tvLoadReload = tvLoadReload;
    this.tvLoadTip = tvLoadTip;
    this.tvLoadTitle = tvLoadTitle;
    this.vLoading = vLoading;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The optional addView below does it, and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each step overwrites this before its lookup, so after a break it holds exactly the id that
    // failed.
    int id;
    missingId: {
      id = R.id.g_failed;
      Group gFailed = ViewBindings.findChildViewById(rootView, id);
      if (gFailed == null) {
        break missingId;
      }

      id = R.id.g_loading;
      Group gLoading = ViewBindings.findChildViewById(rootView, id);
      if (gLoading == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is written progressBar, and that spelling
      // must match the layout.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The id mixes cases, webView_container. A layout that renames it to all lowercase would
      // fail here.
      id = R.id.webView_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root to be one; otherwise
      // ClassCastException is thrown.
      return new FragmentWebBinding((ConstraintLayout) rootView, gFailed, gLoading, ivLoad,
          progressBar, tvLoadReload, tvLoadTip, tvLoadTitle, vLoading, webViewContainer);
    }
    // Example: if the first eight views exist but webView_container does not, id is
    // R.id.webView_container, and the message reads Missing required view with ID: followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
