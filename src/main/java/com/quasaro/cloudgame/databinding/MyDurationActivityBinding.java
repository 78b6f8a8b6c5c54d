/*
 * Holds typed references to the views of the my_duration_activity layout, so callers need not look
 * them up again. Callers get an instance from inflate, which builds the layout and hands its root
 * to bind, or from bind directly on a root they already hold. bind looks up each required child in
 * a fixed order and fails on the first one it cannot find, so a returned binding always has every
 * field set.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;
import com.flyco.tablayout.CommonTabLayout;

public final class MyDurationActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout ctlTypeTab;

  /**
   * Binding for the included top section, built from the child view found under ic_top rather than
   * stored as the raw view.
   */
  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvDecrease;

  @NonNull
  public final AppCompatTextView tvIncrease;

  @NonNull
  public final View vType;

  @NonNull
  public final ViewPager vpContent;

  private MyDurationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout ctlTypeTab, @NonNull CatoCommentTopBinding icTop,
      @NonNull RecyclerView rvTab, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvDecrease, @NonNull AppCompatTextView tvIncrease,
      @NonNull View vType, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ctlTypeTab = ctlTypeTab;
    this.icTop = icTop;
    this.rvTab = rvTab;
    this.tvAll = tvAll;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.vType = vType;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDurationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the root gets no container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_duration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDurationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view, and later views are not checked; if ctl_type_tab is found but
    // ic_top is not, the message names ic_top.
    missingId: {
      id = R.id.ctl_type_tab;
      CommonTabLayout ctlTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTypeTab == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      AppCompatTextView tvDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      AppCompatTextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.v_type;
      View vType = ViewBindings.findChildViewById(rootView, id);
      if (vType == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new MyDurationActivityBinding((ConstraintLayout) rootView, ctlTypeTab, binding_icTop,
          rvTab, tvAll, tvDecrease, tvIncrease, vType, vpContent);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
