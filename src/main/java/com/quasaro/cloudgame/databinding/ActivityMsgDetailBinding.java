/*
 * Holds typed references to the views of the activity_msg_detail layout, whose root is a
 * LinearLayout and which includes a WebView. inflate builds that layout and passes its root to
 * bind. bind finds five required children by id and throws on the first one that is absent.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTit;

  /**
   * Looked up like the other views. bind does no setup of the WebView, so its settings and any
   * loading are up to the caller.
   */
  @NonNull
  public final WebView webview;

  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llType2,
      @NonNull TextView tvCon, @NonNull TextView tvTime, @NonNull TextView tvTit,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.llType2 = llType2;
    this.tvCon = tvCon;
    this.tvTime = tvTime;
    this.tvTit = tvTit;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the new root rather than the parent. A true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order ll_type2, tv_con, tv_time, tv_tit, webview. If tv_time is
    // absent, id holds it at the break, and the exception names tv_time even if webview is missing
    // too.
    missingId: {
      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, llType2, tvCon, tvTime, tvTit,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
