/*
 * Binds the item_task_success layout to typed fields, one of which is a ConstraintLayout Group.
 * inflate builds the tree and gives its root to bind. bind finds the four required children by id
 * and returns them with the root in one immutable instance, or throws, naming the first one that
 * is absent.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group sets visibility for the views it references, so changing the visibility of
   * gContent affects those views rather than a single widget.
   */
  @NonNull
  public final Group gContent;

  @NonNull
  public final AppCompatImageView ivAward;

  @NonNull
  public final AppCompatTextView tvAward;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemTaskSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Group gContent,
      @NonNull AppCompatImageView ivAward, @NonNull AppCompatTextView tvAward,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.gContent = gContent;
    this.ivAward = ivAward;
    this.tvAward = tvAward;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root handed to bind is the layout root. parent,
    // when given, only shapes layout params until the root is added to it below. attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is g_content, iv_award, tv_award, tv_content. For example, with g_content and
    // iv_award present but tv_award absent, control leaves here with id set to R.id.tv_award.
    missingId: {
      id = R.id.g_content;
      Group gContent = ViewBindings.findChildViewById(rootView, id);
      if (gContent == null) {
        break missingId;
      }

      id = R.id.iv_award;
      AppCompatImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.tv_award;
      AppCompatTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTaskSuccessBinding((ConstraintLayout) rootView, gContent, ivAward, tvAward,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
