/*
 * Binds the start-notice dialog layout to typed references. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind looks up nine child views by id and wraps them
 * in an immutable holder. Callers can inflate a fresh layout or call bind on a root they already
 * have; both paths end in bind, so the same lookup rules apply to each. Lookup stops at the first
 * absent id, and an instance exists only when every view was found.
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

import com.quasaro.cato.view.GradientTextView;
import com.quasaro.cloudgame.R;

/**
 * Holds only final references fixed when bind returns, so a newly inflated copy of the layout
 * needs its own bind call.
 */
public final class DialogGameDetailStartNoticeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding contract hands out the
   * layout's top container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the views it references rather than
   * acting as a container of its own.
   */
  @NonNull
  public final Group gSkip;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final AppCompatTextView tvRemindContent;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleShadow;

  /**
   * Private so instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private DialogGameDetailStartNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gSkip, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView ivSkip, @NonNull ScrollView svContent, @NonNull TextView tvKnow,
      @NonNull AppCompatTextView tvRemindContent, @NonNull AppCompatTextView tvSkip,
      @NonNull GradientTextView tvTitle, @NonNull AppCompatTextView tvTitleShadow) {
    this.rootView = rootView;
    this.gSkip = gSkip;
    this.ivContent = ivContent;
    this.ivSkip = ivSkip;
    this.svContent = svContent;
    this.tvKnow = tvKnow;
    this.tvRemindContent = tvRemindContent;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTitleShadow = tvTitleShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailStartNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root XML element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so the returned view is the layout
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_game_detail_start_notice, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so true must
      // always be paired with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailStartNoticeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still naming the
    // absent view, and success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, so only the first absent id is reported; e.g. if both
      // iv_skip and tv_title are missing, the message names iv_skip.
      id = R.id.g_skip;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null instead
      // of throwing when the id is absent.
      Group gSkip = ViewBindings.findChildViewById(rootView, id);
      if (gSkip == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      AppCompatImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      AppCompatTextView tvRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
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

      // The root cast comes only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new DialogGameDetailStartNoticeBinding((ConstraintLayout) rootView, gSkip, ivContent,
          ivSkip, svContent, tvKnow, tvRemindContent, tvSkip, tvTitle, tvTitleShadow);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException, so callers see the same exception type whichever view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
