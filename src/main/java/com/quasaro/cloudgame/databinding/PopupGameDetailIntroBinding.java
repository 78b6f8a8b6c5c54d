/*
 * Gives typed access to 17 views of the popup_game_detail_intro layout: four ConstraintLayout
 * Group helpers, a background image, ten text views and two plain views. Callers get an instance
 * only through inflate or bind. bind finds every view under the root by id, and the first one
 * absent aborts construction with an exception naming it. The fields are final, so a binding stays
 * tied to the one hierarchy it was built from.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PopupGameDetailIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group applies its visibility to every view it references, so changing the visibility of any
   * of these four fields shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group gDeveloper;

  @NonNull
  public final Group gPublisher;

  @NonNull
  public final Group gRelease;

  @NonNull
  public final Group gVersion;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView popupGameIntroTv;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvDeveloperContent;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvPublisherContent;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleaseDateContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionContent;

  /**
   * vBottom and vLine are typed as plain View, so a view of any class with these ids is accepted.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  /**
   * Parameter order must match the argument order in bind; with ten TextView parameters in a row,
   * a swap still compiles and silently puts the wrong view in a field.
   */
  private PopupGameDetailIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gDeveloper, @NonNull Group gPublisher, @NonNull Group gRelease,
      @NonNull Group gVersion, @NonNull ImageView ivBg, @NonNull TextView popupGameIntroTv,
      @NonNull TextView tvDeveloper, @NonNull TextView tvDeveloperContent,
      @NonNull TextView tvPublisher, @NonNull TextView tvPublisherContent,
      @NonNull TextView tvReleaseDate, @NonNull TextView tvReleaseDateContent,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull TextView tvVersionContent,
      @NonNull View vBottom, @NonNull View vLine) {
    this.rootView = rootView;
    this.gDeveloper = gDeveloper;
    this.gPublisher = gPublisher;
    this.gRelease = gRelease;
    this.gVersion = gVersion;
    this.ivBg = ivBg;
    this.popupGameIntroTv = popupGameIntroTv;
    this.tvDeveloper = tvDeveloper;
    this.tvDeveloperContent = tvDeveloperContent;
    this.tvPublisher = tvPublisher;
    this.tvPublisherContent = tvPublisherContent;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseDateContent = tvReleaseDateContent;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVersionContent = tvVersionContent;
    this.vBottom = vBottom;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies layout params here; when
    // attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.popup_game_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameDetailIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the failed view. Example: if
    // tv_title is absent but the twelve views before it were found, id holds R.id.tv_title, the
    // four lookups after it are skipped, and the message carries tv_title's resource name.
    missingId: {
      id = R.id.g_developer;
      // The lookup's result is cast to the local's declared type, so a view with this id but
      // another class causes ClassCastException rather than a null.
      Group gDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (gDeveloper == null) {
        break missingId;
      }

      id = R.id.g_publisher;
      Group gPublisher = ViewBindings.findChildViewById(rootView, id);
      if (gPublisher == null) {
        break missingId;
      }

      id = R.id.g_release;
      Group gRelease = ViewBindings.findChildViewById(rootView, id);
      if (gRelease == null) {
        break missingId;
      }

      id = R.id.g_version;
      Group gVersion = ViewBindings.findChildViewById(rootView, id);
      if (gVersion == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.popup_game_intro_tv;
      TextView popupGameIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (popupGameIntroTv == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_developer_content;
      TextView tvDeveloperContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperContent == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_publisher_content;
      TextView tvPublisherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherContent == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_release_date_content;
      TextView tvReleaseDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDateContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupGameDetailIntroBinding((ConstraintLayout) rootView, gDeveloper, gPublisher,
          gRelease, gVersion, ivBg, popupGameIntroTv, tvDeveloper, tvDeveloperContent, tvPublisher,
          tvPublisherContent, tvReleaseDate, tvReleaseDateContent, tvTitle, tvVersion,
          tvVersionContent, vBottom, vLine);
    }
    // getResourceName yields a name of the form package:id/entry, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
