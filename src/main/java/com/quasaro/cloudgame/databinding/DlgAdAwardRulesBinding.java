/*
 * Binds the dlg_ad_award_rules layout to a holder of its ConstraintLayout root, three
 * AppCompatImageViews and a WebView. Both inflate overloads end in bind. bind checks the four
 * children in order and either constructs the holder or throws, naming the first missing one.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class DlgAdAwardRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBgWhite;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final WebView wvContent;

  private DlgAdAwardRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBgWhite, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ivBgWhite = ivBgWhite;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAdAwardRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAdAwardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used here to build the root's layout params; attaching
    // happens separately so that bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.dlg_ad_award_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAdAwardRulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_bg_white;
      AppCompatImageView ivBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBgWhite == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // The WebView is only located and stored; this class never loads content into it.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DlgAdAwardRulesBinding((ConstraintLayout) rootView, ivBgWhite, ivClose, ivTop,
          wvContent);
    }
    // Every break leaves id at the failing lookup, so the message names exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
