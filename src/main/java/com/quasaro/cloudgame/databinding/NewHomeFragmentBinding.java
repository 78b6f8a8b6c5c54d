/*
 * Collects typed references to the many views of the new_home_fragment layout, including one
 * included loading section held as its own binding. inflate builds the tree and hands its root to
 * bind. bind resolves each child in a fixed order and either returns a fully populated binding or
 * throws, naming the first missing view. The root view is exposed twice: as the private root
 * behind getRoot and as the public cclMain field, both the same object.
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

/**
 * This class contains references to the views of the layout {@code new_home_fragment.xml}.
 */
public final class NewHomeFragmentBinding implements ViewBinding {
  /**
   * The same instance as cclMain; getRoot returns it typed as CatoConstraintLayout rather than a
   * plain layout.
   */
  @NonNull
  private final CatoConstraintLayout rootView;

  /**
   * The view element bound to {@code @+id/ab_main}.
   */
  @NonNull
  public final AppBarLayout abMain;

  /**
   * The root view itself, stored a second time. bind takes it by casting rootView instead of
   * searching, because ViewBindings.findChildViewById only searches the root's children and their
   * descendants, never the root.
   */
  @NonNull
  public final CatoConstraintLayout cclMain;

  /**
   * The view element bound to {@code @+id/cl_top_data}.
   */
  @NonNull
  public final ConstraintLayout clTopData;

  /**
   * The view element bound to {@code @+id/g_cato_gif}.
   */
  @NonNull
  public final Group gCatoGif;

  /**
   * The view element bound to {@code @+id/g_sign}.
   */
  @NonNull
  public final Group gSign;

  /**
   * The view element bound to {@code @+id/ic_load}.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  /**
   * The view element bound to {@code @+id/iv_gif_cato}.
   */
  @NonNull
  public final AppCompatImageView ivGifCato;

  /**
   * The view element bound to {@code @+id/iv_gif_close}.
   */
  @NonNull
  public final AppCompatImageView ivGifClose;

  /**
   * The view element bound to {@code @+id/iv_gif_star}.
   */
  @NonNull
  public final AppCompatImageView ivGifStar;

  /**
   * The view element bound to {@code @+id/iv_search}.
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * The view element bound to {@code @+id/iv_sign_in}.
   */
  @NonNull
  public final ImageView ivSignIn;

  /**
   * The view element bound to {@code @+id/mh_top}.
   */
  @NonNull
  public final MaterialHeader mhTop;

  /**
   * The view element bound to {@code @+id/rv_main_list}.
   */
  @NonNull
  public final MyRecyclerView rvMainList;

  /**
   * The view element bound to {@code @+id/rv_tab}.
   */
  @NonNull
  public final RecyclerView rvTab;

  /**
   * The view element bound to {@code @+id/srl_refresh}.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The view element bound to {@code @+id/tv_search}.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * The view element bound to {@code @+id/tv_title}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view element bound to {@code @+id/v_bottom}.
   */
  @NonNull
  public final View vBottom;

  /**
   * The view element bound to {@code @+id/v_right}.
   */
  @NonNull
  public final View vRight;

  /**
   * The view element bound to {@code @+id/v_sign_in_tip}.
   */
  @NonNull
  public final View vSignInTip;

  /**
   * The view element bound to {@code @+id/v_top}.
   */
  @NonNull
  public final View vTop;

  /**
   * The view element bound to {@code @+id/vp_main_game_discovery}.
   */
  @NonNull
  public final ViewPager vpMainGameDiscovery;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null, so
   * none of the stored views is null.
   */
  private NewHomeFragmentBinding(@NonNull CatoConstraintLayout rootView,
      @NonNull AppBarLayout abMain, @NonNull CatoConstraintLayout cclMain,
      @NonNull ConstraintLayout clTopData, @NonNull Group gCatoGif, @NonNull Group gSign,
      @NonNull LoadTypePageBinding icLoad, @NonNull AppCompatImageView ivGifCato,
      @NonNull AppCompatImageView ivGifClose, @NonNull AppCompatImageView ivGifStar,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSignIn, @NonNull MaterialHeader mhTop,
      @NonNull MyRecyclerView rvMainList, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull View vBottom, @NonNull View vRight, @NonNull View vSignInTip, @NonNull View vTop,
      @NonNull ViewPager vpMainGameDiscovery) {
    this.rootView = rootView;
    this.abMain = abMain;
    this.cclMain = cclMain;
    this.clTopData = clTopData;
    this.gCatoGif = gCatoGif;
    this.gSign = gSign;
    this.icLoad = icLoad;
    this.ivGifCato = ivGifCato;
    this.ivGifClose = ivGifClose;
    this.ivGifStar = ivGifStar;
    this.ivSearch = ivSearch;
    this.ivSignIn = ivSignIn;
    this.mhTop = mhTop;
    this.rvMainList = rvMainList;
    this.rvTab = rvTab;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vRight = vRight;
    this.vSignInTip = vSignInTip;
    this.vTop = vTop;
    this.vpMainGameDiscovery = vpMainGameDiscovery;
  }

  /**
   * Narrows the ViewBinding root type to CatoConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CatoConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater derive layout params from it
    // without adding the root; the add happens below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned views are already in the parent when one was
    // requested.
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null check breaks here, skipping
    // the rest, and control falls to the throw with id still set to the failing ID. If ab_main,
    // cl_top_data and g_cato_gif resolve but g_sign does not, the error names g_sign, and no later
    // view is searched.
    missingId: {
      id = R.id.ab_main;
      // The lookup returns a generic type that is cast at this assignment, so an ID that sits on a
      // view of a different class fails with ClassCastException rather than returning null.
      AppBarLayout abMain = ViewBindings.findChildViewById(rootView, id);
      if (abMain == null) {
        break missingId;
      }

      // There is no lookup or null check here: the container is the root itself and is cast
      // directly, which throws ClassCastException if the layout's root is another type.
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

      id = R.id.g_sign;
      Group gSign = ViewBindings.findChildViewById(rootView, id);
      if (gSign == null) {
        break missingId;
      }

      // Groups and plain views above are matched by ID like any other child; the include is found
      // next, as a plain view.
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The loading section is wrapped in its own binding only after its root is confirmed
      // present.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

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
      // The list field uses its own RecyclerView subclass, so the view under rv_main_list must be
      // of that class for the assignment to succeed.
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

      // Reached only after every lookup succeeds; rootView is passed both as the root and, through
      // cclMain, as a field, so both refer to one view.
      return new NewHomeFragmentBinding((CatoConstraintLayout) rootView, abMain, cclMain,
          clTopData, gCatoGif, gSign, binding_icLoad, ivGifCato, ivGifClose, ivGifStar, ivSearch,
          ivSignIn, mhTop, rvMainList, rvTab, srlRefresh, tvSearch, tvTitle, vBottom, vRight,
          vSignInTip, vTop, vpMainGameDiscovery);
    }
    // getResourceName gives the package-qualified name of the ID recorded before the failing
    // lookup, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view ends bind here with a
    // NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
