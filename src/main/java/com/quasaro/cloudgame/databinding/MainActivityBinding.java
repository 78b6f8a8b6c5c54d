package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;

/**
 * Holds typed references to the views with IDs in the main_activity layout, all resolved once in
 * bind. Every field is final and non-null, so a binding exists only when every listed view was
 * found. Callers never need to null-check a field.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group gBeVipInfo;
    @NonNull
    public final Group gBeVipInfoFirst;
    @NonNull
    public final Group gBeVipInfoSecond;
    @NonNull
    public final Group gBeVipInfoThird;
    @NonNull
    public final Guideline glBeVipInfoLeft;
    @NonNull
    public final AppCompatImageView ivBeVipInfo;
    @NonNull
    public final AppCompatImageView ivBeVipInfoClose;
    @NonNull
    public final AppCompatImageView ivBeVipInfoFirst;
    @NonNull
    public final AppCompatImageView ivBeVipInfoSecond;
    @NonNull
    public final AppCompatImageView ivBeVipInfoThird;
    @NonNull
    public final AppCompatImageView ivLibrary;
    @NonNull
    public final AppCompatImageView ivMain;
    @NonNull
    public final AppCompatImageView ivMainHome;
    @NonNull
    public final AppCompatImageView ivMainHomeR;
    @NonNull
    public final AppCompatImageView ivMainLibrary;
    @NonNull
    public final AppCompatImageView ivMainLibraryR;
    @NonNull
    public final AppCompatImageView ivMainMe;
    @NonNull
    public final AppCompatImageView ivMainMeR;
    @NonNull
    public final AppCompatImageView ivMe;
    /**
     * Same instance as rootView, because bind passes the root ConstraintLayout for both. Changes
     * made through main apply to the whole screen root.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final AppCompatTextView tvBeVipInfoFirst;
    @NonNull
    public final AppCompatTextView tvBeVipInfoSecond;
    @NonNull
    public final AppCompatTextView tvBeVipInfoSub;
    @NonNull
    public final AppCompatTextView tvBeVipInfoThird;
    @NonNull
    public final AppCompatTextView tvBeVipInfoTitle;
    @NonNull
    public final AppCompatTextView tvLibrary;
    @NonNull
    public final AppCompatTextView tvMain;
    @NonNull
    public final AppCompatTextView tvMe;
    @NonNull
    public final View vMainBottom;
    @NonNull
    public final ViewPager vpMainContent;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * argument order must match the field order exactly. Many arguments share a type, so a swap
     * still compiles but wires the wrong view to a field.
     */
    private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBeVipInfo, @NonNull Group gBeVipInfoFirst, @NonNull Group gBeVipInfoSecond, @NonNull Group gBeVipInfoThird, @NonNull Guideline glBeVipInfoLeft, @NonNull AppCompatImageView ivBeVipInfo, @NonNull AppCompatImageView ivBeVipInfoClose, @NonNull AppCompatImageView ivBeVipInfoFirst, @NonNull AppCompatImageView ivBeVipInfoSecond, @NonNull AppCompatImageView ivBeVipInfoThird, @NonNull AppCompatImageView ivLibrary, @NonNull AppCompatImageView ivMain, @NonNull AppCompatImageView ivMainHome, @NonNull AppCompatImageView ivMainHomeR, @NonNull AppCompatImageView ivMainLibrary, @NonNull AppCompatImageView ivMainLibraryR, @NonNull AppCompatImageView ivMainMe, @NonNull AppCompatImageView ivMainMeR, @NonNull AppCompatImageView ivMe, @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvBeVipInfoFirst, @NonNull AppCompatTextView tvBeVipInfoSecond, @NonNull AppCompatTextView tvBeVipInfoSub, @NonNull AppCompatTextView tvBeVipInfoThird, @NonNull AppCompatTextView tvBeVipInfoTitle, @NonNull AppCompatTextView tvLibrary, @NonNull AppCompatTextView tvMain, @NonNull AppCompatTextView tvMe, @NonNull View vMainBottom, @NonNull ViewPager vpMainContent) {
        this.rootView = rootView;
        this.gBeVipInfo = gBeVipInfo;
        this.gBeVipInfoFirst = gBeVipInfoFirst;
        this.gBeVipInfoSecond = gBeVipInfoSecond;
        this.gBeVipInfoThird = gBeVipInfoThird;
        this.glBeVipInfoLeft = glBeVipInfoLeft;
        this.ivBeVipInfo = ivBeVipInfo;
        this.ivBeVipInfoClose = ivBeVipInfoClose;
        this.ivBeVipInfoFirst = ivBeVipInfoFirst;
        this.ivBeVipInfoSecond = ivBeVipInfoSecond;
        this.ivBeVipInfoThird = ivBeVipInfoThird;
        this.ivLibrary = ivLibrary;
        this.ivMain = ivMain;
        this.ivMainHome = ivMainHome;
        this.ivMainHomeR = ivMainHomeR;
        this.ivMainLibrary = ivMainLibrary;
        this.ivMainLibraryR = ivMainLibraryR;
        this.ivMainMe = ivMainMe;
        this.ivMainMeR = ivMainMeR;
        this.ivMe = ivMe;
        this.main = main;
        this.tvBeVipInfoFirst = tvBeVipInfoFirst;
        this.tvBeVipInfoSecond = tvBeVipInfoSecond;
        this.tvBeVipInfoSub = tvBeVipInfoSub;
        this.tvBeVipInfoThird = tvBeVipInfoThird;
        this.tvBeVipInfoTitle = tvBeVipInfoTitle;
        this.tvLibrary = tvLibrary;
        this.tvMain = tvMain;
        this.tvMe = tvMe;
        this.vMainBottom = vMainBottom;
        this.vpMainContent = vpMainContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. With true, LayoutInflater returns
        // viewGroup instead of the inflated root, and bind would then search the wrong view.
        // Passing viewGroup still lets the root's layout attributes resolve against that parent.
        View view = layoutInflater.inflate(R.layout.main_activity, viewGroup, false);
        // The root is attached by hand after inflating, so it is added exactly once. The returned
        // binding still wraps the inflated root.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, and each step updates it before its
        // lookup. This lets the exception below name the first missing view. Reordering the steps
        // changes which ID is reported when several are absent.
        int i = R.id.g_be_vip_info;
        // A view found under the right ID but of a different class fails here with
        // ClassCastException, not with the missing-view exception.
        Group group = ViewBindings.findChildViewById(view, R.id.g_be_vip_info);
        if (group != null) {
            i = R.id.g_be_vip_info_first;
            Group group2 = ViewBindings.findChildViewById(view, R.id.g_be_vip_info_first);
            if (group2 != null) {
                i = R.id.g_be_vip_info_second;
                Group group3 = ViewBindings.findChildViewById(view, R.id.g_be_vip_info_second);
                if (group3 != null) {
                    i = R.id.g_be_vip_info_third;
                    Group group4 = ViewBindings.findChildViewById(view, R.id.g_be_vip_info_third);
                    if (group4 != null) {
                        i = R.id.gl_be_vip_info_left;
                        Guideline guideline = ViewBindings.findChildViewById(view, R.id.gl_be_vip_info_left);
                        if (guideline != null) {
                            i = R.id.iv_be_vip_info;
                            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info);
                            if (appCompatImageView != null) {
                                i = R.id.iv_be_vip_info_close;
                                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_close);
                                if (appCompatImageView2 != null) {
                                    i = R.id.iv_be_vip_info_first;
                                    AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_first);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.iv_be_vip_info_second;
                                        AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_second);
                                        if (appCompatImageView4 != null) {
                                            i = R.id.iv_be_vip_info_third;
                                            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_third);
                                            if (appCompatImageView5 != null) {
                                                i = R.id.iv_library;
                                                AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(view, R.id.iv_library);
                                                if (appCompatImageView6 != null) {
                                                    i = R.id.iv_main;
                                                    AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(view, R.id.iv_main);
                                                    if (appCompatImageView7 != null) {
                                                        i = R.id.iv_main_home;
                                                        AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(view, R.id.iv_main_home);
                                                        if (appCompatImageView8 != null) {
                                                            i = R.id.iv_main_home_r;
                                                            AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(view, R.id.iv_main_home_r);
                                                            if (appCompatImageView9 != null) {
                                                                i = R.id.iv_main_library;
                                                                AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(view, R.id.iv_main_library);
                                                                if (appCompatImageView10 != null) {
                                                                    i = R.id.iv_main_library_r;
                                                                    AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(view, R.id.iv_main_library_r);
                                                                    if (appCompatImageView11 != null) {
                                                                        i = R.id.iv_main_me;
                                                                        AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(view, R.id.iv_main_me);
                                                                        if (appCompatImageView12 != null) {
                                                                            i = R.id.iv_main_me_r;
                                                                            AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(view, R.id.iv_main_me_r);
                                                                            if (appCompatImageView13 != null) {
                                                                                i = R.id.iv_me;
                                                                                AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(view, R.id.iv_me);
                                                                                if (appCompatImageView14 != null) {
                                                                                    // The root cast runs only after all fourteen image
                                                                                    // views were found. A root that is not a
                                                                                    // ConstraintLayout therefore throws
                                                                                    // ClassCastException even though every child so far
                                                                                    // was present.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                    i = R.id.tv_be_vip_info_first;
                                                                                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_first);
                                                                                    if (appCompatTextView != null) {
                                                                                        i = R.id.tv_be_vip_info_second;
                                                                                        AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_second);
                                                                                        if (appCompatTextView2 != null) {
                                                                                            i = R.id.tv_be_vip_info_sub;
                                                                                            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_sub);
                                                                                            if (appCompatTextView3 != null) {
                                                                                                i = R.id.tv_be_vip_info_third;
                                                                                                AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_third);
                                                                                                if (appCompatTextView4 != null) {
                                                                                                    i = R.id.tv_be_vip_info_title;
                                                                                                    AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_title);
                                                                                                    if (appCompatTextView5 != null) {
                                                                                                        i = R.id.tv_library;
                                                                                                        AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(view, R.id.tv_library);
                                                                                                        if (appCompatTextView6 != null) {
                                                                                                            i = R.id.tv_main;
                                                                                                            AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(view, R.id.tv_main);
                                                                                                            if (appCompatTextView7 != null) {
                                                                                                                i = R.id.tv_me;
                                                                                                                AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(view, R.id.tv_me);
                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                    i = R.id.v_main_bottom;
                                                                                                                    // Kept as a plain View, so any view type carrying
                                                                                                                    // v_main_bottom is accepted without a cast.
                                                                                                                    View bottomView = ViewBindings.findChildViewById(view, R.id.v_main_bottom);
                                                                                                                    if (bottomView != null) {
                                                                                                                        i = R.id.vp_main_content;
                                                                                                                        ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.vp_main_content);
                                                                                                                        if (viewPager != null) {
                                                                                                                            // constraintLayout is passed twice, filling both
                                                                                                                            // rootView and main.
                                                                                                                            return new MainActivityBinding(constraintLayout, group, group2, group3, group4, guideline, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatImageView11, appCompatImageView12, appCompatImageView13, appCompatImageView14, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, bottomView, viewPager);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i is the ID of that lookup.
        // getResourceName turns the integer into its package:type/entry name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
