/*
 * Binds the my_duration_item layout, giving typed access to one image view and three text views.
 * Callers either inflate the layout, which ends in bind, or call bind on a root they already hold.
 * bind checks the four children in field order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class MyDurationItemBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoodsIcon;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsTime;

  @NonNull
  public final AppCompatTextView tvGoodsTimePrice;

  private MyDurationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoodsIcon, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsTime, @NonNull AppCompatTextView tvGoodsTimePrice) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTime = tvGoodsTime;
    this.tvGoodsTimePrice = tvGoodsTimePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand still lets a non-null parent
    // supply layout params while keeping one path for both cases.
    View root = inflater.inflate(R.layout.my_duration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDurationItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the first missing view: if iv_goods_icon and tv_goods_name
    // exist but tv_goods_time does not, the error names tv_goods_time and tv_goods_time_price is
    // never looked up.
    missingId: {
      id = R.id.iv_goods_icon;
      AppCompatImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_time;
      AppCompatTextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_time_price;
      AppCompatTextView tvGoodsTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTimePrice == null) {
        break missingId;
      }

      return new MyDurationItemBinding((ConstraintLayout) rootView, ivGoodsIcon, tvGoodsName,
          tvGoodsTime, tvGoodsTimePrice);
    }
    // The resource name, not the raw int, goes into the message so the missing view is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
