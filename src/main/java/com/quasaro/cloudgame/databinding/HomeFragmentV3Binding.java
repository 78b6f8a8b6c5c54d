/*
 * Binds the views of the home_fragment_v3 layout to typed, non-null fields so callers can reach
 * each view without looking it up. Both inflate overloads inflate that layout and pass the root to
 * bind, and a root inflated elsewhere can be passed to bind directly. bind finds each required
 * child by id in a fixed order and wraps the ic_load child in its own LoadTypePageBinding. It
 * calls the private constructor only after every lookup has succeeded, so every instance has all
 * of its views. The first id that cannot be found ends binding with a NullPointerException that
 * names it.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cato.view.MyRecyclerView;
import com.quasaro.cloudgame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentV3Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object as cclMain too, so both fields refer
   * to one view.
   */
  @NonNull
  private final CatoConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abMain;

  @NonNull
  public final CatoConstraintLayout cclMain;

  @NonNull
  public final ConstraintLayout clTopData;

  @NonNull
  public final Group gCatoGif;

  @NonNull
  public final Group gFirstRecharge;

  @NonNull
  public final Group gSign;

  /**
   * Nested binding for the included load page: it wraps the child found under ic_load rather than
   * exposing that view, and its own children are reached through its fields.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivFirstRecharge;

  @NonNull
  public final AppCompatImageView ivGifCato;

  @NonNull
  public final AppCompatImageView ivGifClose;

  @NonNull
  public final AppCompatImageView ivGifStar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final MaterialHeader mhTop;

  @NonNull
  public final MyRecyclerView rvMainList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvFirstRecharge;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottomEmpty;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vSignInTip;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager vpMainGameDiscovery;

  /**
   * Private, so bind is the only way to create an instance, and no field can be null.
   */
  private HomeFragmentV3Binding(@NonNull CatoConstraintLayout rootView, @NonNull AppBarLayout abMain,
      @NonNull CatoConstraintLayout cclMain, @NonNull ConstraintLayout clTopData,
      @NonNull Group gCatoGif, @NonNull Group gFirstRecharge, @NonNull Group gSign,
      @NonNull LoadTypePageBinding icLoad, @NonNull AppCompatImageView ivFirstRecharge,
      @NonNull AppCompatImageView ivGifCato, @NonNull AppCompatImageView ivGifClose,
      @NonNull AppCompatImageView ivGifStar, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSignIn, @NonNull MaterialHeader mhTop, @NonNull MyRecyclerView rvMainList,
      @NonNull RecyclerView rvTab, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvFirstRecharge, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle, @NonNull View vBottom, @NonNull View vBottomEmpty,
      @NonNull View vRight, @NonNull View vSignInTip, @NonNull View vTop,
      @NonNull ViewPager vpMainGameDiscovery) {
    this.rootView = rootView;
    this.abMain = abMain;
    this.cclMain = cclMain;
    this.clTopData = clTopData;
    this.gCatoGif = gCatoGif;
    this.gFirstRecharge = gFirstRecharge;
    this.gSign = gSign;
    this.icLoad = icLoad;
    this.ivFirstRecharge = ivFirstRecharge;
    this.ivGifCato = ivGifCato;
    this.ivGifClose = ivGifClose;
    this.ivGifStar = ivGifStar;
    this.ivSearch = ivSearch;
    this.ivSignIn = ivSignIn;
    this.mhTop = mhTop;
    this.rvMainList = rvMainList;
    this.rvTab = rvTab;
    this.srlRefresh = srlRefresh;
    this.tvFirstRecharge = tvFirstRecharge;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vBottomEmpty = vBottomEmpty;
    this.vRight = vRight;
    this.vSignInTip = vSignInTip;
    this.vTop = vTop;
    this.vpMainGameDiscovery = vpMainGameDiscovery;
  }

  @Override
  @NonNull
  public CatoConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent. bind then always receives the layout root itself, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.home_fragment_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentV3Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, for the report after the block.
    int id;
    // Labeled block: every successful path returns from inside it, so reaching the statements
    // after it means some lookup came back null.
    missingId: {
      id = R.id.ab_main;
      // The result type is inferred from the variable. If the view under this id has another
      // class, the assignment throws ClassCastException instead of taking the missing-id path.
      AppBarLayout abMain = ViewBindings.findChildViewById(rootView, id);
      if (abMain == null) {
        break missingId;
      }

      // The root itself serves as cclMain. The cast throws ClassCastException for a root of any
      // other class, and it runs only after ab_main was found, so a missing ab_main is reported
      // first.
      CatoConstraintLayout cclMain = (CatoConstraintLayout) rootView;

      id = R.id.cl_top_data;
      ConstraintLayout clTopData = ViewBindings.findChildViewById(rootView, id);
      if (clTopData == null) {
        break missingId;
      }

      id = R.id.g_cato_gif;
      Group gCatoGif = ViewBindings.findChildViewById(rootView, id);
      if (gCatoGif == null) {
        break missingId;
      }

      id = R.id.g_first_recharge;
      Group gFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (gFirstRecharge == null) {
        break missingId;
      }

      id = R.id.g_sign;
      Group gSign = ViewBindings.findChildViewById(rootView, id);
      if (gSign == null) {
        break missingId;
      }

      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // LoadTypePageBinding.bind checks the included layout's own children and can throw for one
      // of them before this binding finishes.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_first_recharge;
      AppCompatImageView ivFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRecharge == null) {
        break missingId;
      }

      id = R.id.iv_gif_cato;
      AppCompatImageView ivGifCato = ViewBindings.findChildViewById(rootView, id);
      if (ivGifCato == null) {
        break missingId;
      }

      id = R.id.iv_gif_close;
      AppCompatImageView ivGifClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGifClose == null) {
        break missingId;
      }

      id = R.id.iv_gif_star;
      AppCompatImageView ivGifStar = ViewBindings.findChildViewById(rootView, id);
      if (ivGifStar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.mh_top;
      MaterialHeader mhTop = ViewBindings.findChildViewById(rootView, id);
      if (mhTop == null) {
        break missingId;
      }

      id = R.id.rv_main_list;
      MyRecyclerView rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_first_recharge;
      AppCompatTextView tvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRecharge == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_bottom_empty;
      View vBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vBottomEmpty == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.v_sign_in_tip;
      View vSignInTip = ViewBindings.findChildViewById(rootView, id);
      if (vSignInTip == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp_main_game_discovery;
      ViewPager vpMainGameDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (vpMainGameDiscovery == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, the
      // same object as cclMain.
      return new HomeFragmentV3Binding((CatoConstraintLayout) rootView, abMain, cclMain,
          clTopData, gCatoGif, gFirstRecharge, gSign, binding_icLoad, ivFirstRecharge, ivGifCato,
          ivGifClose, ivGifStar, ivSearch, ivSignIn, mhTop, rvMainList, rvTab, srlRefresh,
          tvFirstRecharge, tvSearch, tvTitle, vBottom, vBottomEmpty, vRight, vSignInTip, vTop,
          vpMainGameDiscovery);
    }
    // Example: if every lookup up to iv_gif_star succeeds but iv_search is null, id equals
    // R.id.iv_search here and getResourceName gives a name ending in id/iv_search, which is
    // appended to the message. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
