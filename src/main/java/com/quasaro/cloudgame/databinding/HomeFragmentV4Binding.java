/*
 * Binds the views of the home_fragment_v4 layout to typed, non-null fields. Both inflate overloads
 * inflate that layout and hand the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind first takes the root itself as cclMain, then finds each required child by id in
 * a fixed order and wraps the ic_load child in a LoadTypePageBinding. It calls the private
 * constructor only after every lookup succeeds. The first id that cannot be found ends binding
 * with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cloudgame.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentV4Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object as cclMain, so both fields always
   * refer to one view.
   */
  @NonNull
  private final CatoConstraintLayout rootView;

  @NonNull
  public final CatoConstraintLayout cclMain;

  @NonNull
  public final Group gCatoGif;

  @NonNull
  public final Group gFirstRecharge;

  @NonNull
  public final Group gSign;

  /**
   * Wraps the child found under ic_load in its own binding, so callers reach the included layout's
   * views through this object's fields.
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
  public final RecyclerView rvMainList;

  @NonNull
  public final RecyclerView rvMainTab;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvFirstRecharge;

  @NonNull
  public final TextView tvSearch;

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

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private HomeFragmentV4Binding(@NonNull CatoConstraintLayout rootView,
      @NonNull CatoConstraintLayout cclMain, @NonNull Group gCatoGif, @NonNull Group gFirstRecharge,
      @NonNull Group gSign, @NonNull LoadTypePageBinding icLoad,
      @NonNull AppCompatImageView ivFirstRecharge, @NonNull AppCompatImageView ivGifCato,
      @NonNull AppCompatImageView ivGifClose, @NonNull AppCompatImageView ivGifStar,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSignIn, @NonNull MaterialHeader mhTop,
      @NonNull RecyclerView rvMainList, @NonNull RecyclerView rvMainTab,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView tvFirstRecharge,
      @NonNull TextView tvSearch, @NonNull View vBottom, @NonNull View vBottomEmpty,
      @NonNull View vRight, @NonNull View vSignInTip, @NonNull View vTop) {
    this.rootView = rootView;
    this.cclMain = cclMain;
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
    this.rvMainTab = rvMainTab;
    this.srlRefresh = srlRefresh;
    this.tvFirstRecharge = tvFirstRecharge;
    this.tvSearch = tvSearch;
    this.vBottom = vBottom;
    this.vBottomEmpty = vBottomEmpty;
    this.vRight = vRight;
    this.vSignInTip = vSignInTip;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CatoConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static HomeFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params, and it returns the layout
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.home_fragment_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentV4Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Every success path returns inside this block, so leaving it by break always leads to the
    // exception below.
    missingId: {
      // Cast before any lookup: a root that is not a CatoConstraintLayout fails with
      // ClassCastException before any id is checked.
      CatoConstraintLayout cclMain = (CatoConstraintLayout) rootView;

      id = R.id.g_cato_gif;
      // The result type is inferred from the variable, so a view of the wrong class under this id
      // throws ClassCastException at the assignment rather than being reported as missing.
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
      // The nested bind checks the included layout's own required children and can throw before
      // this binding completes.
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
      RecyclerView rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      id = R.id.rv_main_tab;
      RecyclerView rvMainTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMainTab == null) {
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

      // Only reached when every lookup succeeded; the root is cast again for the root field and is
      // the same object as cclMain.
      return new HomeFragmentV4Binding((CatoConstraintLayout) rootView, cclMain, gCatoGif,
          gFirstRecharge, gSign, binding_icLoad, ivFirstRecharge, ivGifCato, ivGifClose, ivGifStar,
          ivSearch, ivSignIn, mhTop, rvMainList, rvMainTab, srlRefresh, tvFirstRecharge, tvSearch,
          vBottom, vBottomEmpty, vRight, vSignInTip, vTop);
    }
    // Example: if lookups succeed up to rv_main_list but rv_main_tab is null, id still holds
    // R.id.rv_main_tab, so the message ends with a resource name ending in id/rv_main_tab. Later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
