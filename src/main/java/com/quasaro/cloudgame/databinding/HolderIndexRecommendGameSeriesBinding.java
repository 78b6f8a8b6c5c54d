/*
 * Wraps the holder_index_recommend_game_series layout: a ConstraintLayout root holding an
 * ImageView, two TextViews and an UltraViewPager. inflate reads the layout and passes it to bind,
 * which resolves each child by id in the order icon, pager, text1, title and stops at the first
 * absent one. Three of the four ids are framework ids from android.R; only the pager uses an app
 * id, so the layout must declare those children with the platform ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class HolderIndexRecommendGameSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the platform id android.R.id.icon, not an app id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final UltraViewPager indexRecommendGameSeriesRcv;

  /**
   * Found under android.R.id.text1; like title, it must carry the framework id in the layout.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private HolderIndexRecommendGameSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull UltraViewPager indexRecommendGameSeriesRcv,
      @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.indexRecommendGameSeriesRcv = indexRecommendGameSeriesRcv;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIndexRecommendGameSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIndexRecommendGameSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_index_recommend_game_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIndexRecommendGameSeriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      ImageView icon;
      id = android.R.id.icon;
      icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The only lookup here that uses an app id from this package's R class.
      UltraViewPager indexRecommendGameSeriesRcv;
      id = R.id.index_recommend_game_series_rcv;
      indexRecommendGameSeriesRcv = ViewBindings.findChildViewById(rootView, id);
      if (indexRecommendGameSeriesRcv == null) {
        break missingId;
      }

      TextView text1;
      id = android.R.id.text1;
      text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      TextView title;
      id = android.R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root other than a ConstraintLayout throws
      // ClassCastException at this cast.
      return new HolderIndexRecommendGameSeriesBinding((ConstraintLayout) rootView, icon,
          indexRecommendGameSeriesRcv, text1, title);
    }
    // For a framework id the resolved name carries the android package, e.g. android:id/title,
    // while the pager reports under the app package, which tells which namespace the missing id
    // belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
