/*
 * Binds the dialog_game_detail_notice layout, whose root is a RadiusFrameLayout, to typed fields
 * for a QMUIWrapContentScrollView, a GradientTextView, an AppCompatTextView and two plain
 * TextViews. Three of the five lookups use framework ids rather than app ids. inflate builds the
 * layout and delegates to bind, which throws on the first absent view and otherwise returns a
 * binding with all fields non-null.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusFrameLayout;
import com.quasaro.cato.view.GradientTextView;
import com.quasaro.cloudgame.R;
import com.qmuiteam.qmui.widget.QMUIWrapContentScrollView;

public final class DialogGameDetailNoticeBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIWrapContentScrollView list;

  @NonNull
  public final TextView text1;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleShadow;

  private DialogGameDetailNoticeBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull TextView content, @NonNull QMUIWrapContentScrollView list, @NonNull TextView text1,
      @NonNull GradientTextView tvTitle, @NonNull AppCompatTextView tvTitleShadow) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.text1 = text1;
    this.tvTitle = tvTitle;
    this.tvTitleShadow = tvTitleShadow;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only affects layout params; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_game_detail_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The search covers only views beneath rootView, so this matches the layout's own view with
      // the framework content id, not a view with that id elsewhere in the window.
      id = android.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = android.R.id.list;
      // The declared type must match: a view with this id that is not a QMUIWrapContentScrollView
      // fails with ClassCastException on assignment.
      QMUIWrapContentScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_shadow;
      AppCompatTextView tvTitleShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShadow == null) {
        break missingId;
      }

      return new DialogGameDetailNoticeBinding((RadiusFrameLayout) rootView, content, list, text1,
          tvTitle, tvTitleShadow);
    }
    // For a framework id the name reads like android:id/list, because getResourceName reports the
    // package that owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
