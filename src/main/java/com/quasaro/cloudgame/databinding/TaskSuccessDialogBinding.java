/*
 * Holds typed references to the views of the task_success_dialog layout: a ConstraintLayout root
 * with an image, a RecyclerView and four text views. Both inflate overloads end in bind. bind
 * looks up every required id below the root and builds the binding only when all six are found;
 * otherwise it throws with the name of the first missing id. Callers then reach the views through
 * the public final fields and reach the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Binding for task_success_dialog.
 */
public final class TaskSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSignVideo;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvConfirmName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TaskSuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSignVideo, @NonNull RecyclerView rvTaskList, @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvConfirmName, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSignVideo = ivSignVideo;
    this.rvTaskList = rvTaskList;
    this.tvConfirm = tvConfirm;
    this.tvConfirmName = tvConfirmName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes get matching LayoutParams. Passing
    // false keeps the inflater from adding the view, and the add happens just below when asked, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.task_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip past the constructor call to the throw below,
    // with id still holding the id that failed; lookups run in a fixed order, so the first absent
    // view is the one reported.
    missingId: {
      id = R.id.iv_sign_video;
      AppCompatImageView ivSignVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSignVideo == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_name;
      AppCompatTextView tvConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TaskSuccessDialogBinding((ConstraintLayout) rootView, ivSignVideo, rvTaskList, tvConfirm, tvConfirmName, tvContent, tvTitle);
    }
    // For example, if tv_confirm is absent, the four earlier lookups succeed, id is
    // R.id.tv_confirm, and the message ends with its full resource name, of the form
    // package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
