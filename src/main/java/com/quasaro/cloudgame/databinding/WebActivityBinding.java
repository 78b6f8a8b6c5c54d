/*
 * Binds the web_activity layout: a ConstraintLayout root holding an included top bar, wrapped as a
 * CatoCommentTopBinding, and a WebView. inflate creates the views and delegates to bind. bind
 * resolves ic_top before wv_content and throws, naming the first id it cannot find.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final WebView wvContent;

  private WebActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CatoCommentTopBinding icTop,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; when attachToParent is true, addView is
    // called on it, so it must not be null then.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The included view is wrapped by CatoCommentTopBinding.bind before the WebView lookup, so
      // an exception there ends bind before wv_content is searched.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // icTop receives the nested binding rather than the included view, while wvContent is the
      // WebView itself.
      return new WebActivityBinding((ConstraintLayout) rootView, binding_icTop, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
