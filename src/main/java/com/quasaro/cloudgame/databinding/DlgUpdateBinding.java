/*
 * Binds the views of the dlg_update layout to typed fields, so callers need no lookups of their
 * own. Either inflate overload builds the layout and passes its root to bind. bind finds ten child
 * views by id in a fixed order. It throws at the first one absent; otherwise it passes every view
 * to the private constructor. The root also serves as clContent, so those two fields point at one
 * ConstraintLayout. All fields are final and set once, at bind time.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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

public final class DlgUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, because bind casts the root instead of looking this field up by
   * id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group gSkip;

  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final ScrollView scUpContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpContent;

  @NonNull
  public final AppCompatImageView vContent;

  private DlgUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull Group gSkip, @NonNull AppCompatImageView ivSkip, @NonNull ScrollView scUpContent,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull AppCompatTextView tvSkip,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvUpContent,
      @NonNull AppCompatImageView vContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.gSkip = gSkip;
    this.ivSkip = ivSkip;
    this.scUpContent = scUpContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSkip = tvSkip;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvUpContent = tvUpContent;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params during inflation.
    // Attaching is left to the next step, and attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dlg_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUpdateBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The first null wins. If both g_skip and tv_title are absent, id still holds g_skip when
      // the break fires, so only g_skip is named.
      id = R.id.g_skip;
      Group gSkip = ViewBindings.findChildViewById(rootView, id);
      if (gSkip == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      AppCompatImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.sc_up_content;
      ScrollView scUpContent = ViewBindings.findChildViewById(rootView, id);
      if (scUpContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_content;
      AppCompatTextView tvUpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpContent == null) {
        break missingId;
      }

      id = R.id.v_content;
      AppCompatImageView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again to match the
      // constructor's typed parameter.
      return new DlgUpdateBinding((ConstraintLayout) rootView, clContent, gSkip, ivSkip,
          scUpContent, tvCancel, tvContent, tvSkip, tvSure, tvTitle, tvUpContent, vContent);
    }
    // Reached only after a break. getResourceName yields "package:id/name", e.g.
    // "com.quasaro.cloudgame:id/g_skip" in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind are not prompted at compile time
    // to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
