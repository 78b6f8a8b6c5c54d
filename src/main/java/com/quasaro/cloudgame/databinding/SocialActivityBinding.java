/*
 * Holds typed references to the social_activity layout's ConstraintLayout root and its five bound
 * children: a nested binding for an included layout, a Layer, two text views and a ViewPager. Both
 * inflate overloads build the tree and call bind. bind checks the IDs in a fixed order and throws
 * on the first one absent. Only when all are found does it pass everything to the private
 * constructor, so no field is ever null.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;

public final class SocialActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's own binding object, whose fields reach that layout's views; it is
   * not a View itself.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final Layer lTab;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final ViewPager vpContent;

  private SocialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatoCommentTopBinding icTop, @NonNull Layer lTab,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.lTab = lTab;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params fit that parent. addView
    // below then attaches only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.social_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      // The included layout's container is fetched as a plain View and wrapped at once by its own
      // binding's bind. If ic_top is missing, l_tab and the later IDs are never searched and the
      // message names ic_top.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.l_tab;
      Layer lTab = ViewBindings.findChildViewById(rootView, id);
      if (lTab == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // vp_content is the last check. If only it is absent, the nested binding for ic_top has
      // already been built and is dropped when the exception is thrown.
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all five lookups have succeeded.
      return new SocialActivityBinding((ConstraintLayout) rootView, binding_icTop, lTab, tvComment,
          tvLike, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
