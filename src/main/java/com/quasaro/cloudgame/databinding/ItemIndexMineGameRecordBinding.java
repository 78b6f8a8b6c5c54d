/*
 * Binds item_index_mine_game_record, a LinearLayout row holding an ImageFilterView and a TextView.
 * inflate hands the root to bind, which requires both children and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemIndexMineGameRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final TextView title;

  private ItemIndexMineGameRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexMineGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexMineGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only; addView below attaches the row when requested.
    View root = inflater.inflate(R.layout.item_index_mine_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexMineGameRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the error path with id still set to the ID that failed;
    // icon is checked before title.
    missingId: {
      id = android.R.id.icon;
      ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemIndexMineGameRecordBinding((LinearLayout) rootView, icon, title);
    }
    // A framework ID resolves to a name under the android package, for example android:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
