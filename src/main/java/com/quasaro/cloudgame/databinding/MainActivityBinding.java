/*
 * Holds typed references to the views of the main_activity layout so callers can reach them
 * without their own lookups. A caller gets an instance only through inflate or bind. inflate
 * builds the layout, optionally adds it to a parent, and hands the new view to bind. bind looks up
 * each required child by ID and passes them all to the private constructor. It either returns a
 * binding in which every field is non-null or throws, so no partly filled binding ever leaves this
 * class. The object holds nothing else and does not change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;

/**
 * Every field is final and is assigned once in the constructor. Callers read the public ones
 * directly, while the root is reached through getRoot.
 */
public final class MainActivityBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to ConstraintLayout. The same object is also stored in
     * main.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field except main is filled by one child lookup in bind, using the ID that
     * matches its name in snake case. For example, gBeVipInfo comes from R.id.g_be_vip_info and
     * vpMainContent from R.id.vp_main_content.
     */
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
     * This field is not found by an ID lookup. bind stores the root view here as well, so main and
     * getRoot() are the same object for every binding this class builds.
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
    /**
     * It is declared as plain View, so any widget class carrying R.id.v_main_bottom is accepted
     * without a cast failure.
     */
    @NonNull
    public final View vMainBottom;
    /**
     * It is last in the lookup order, so it is reported missing only when every other required
     * child is present.
     */
    @NonNull
    public final ViewPager vpMainContent;

    /**
     * The constructor is private, so bind is the only way in. It copies its arguments without
     * checking them and relies on bind having rejected nulls. Many parameters share a type:
     * fourteen AppCompatImageView and eight AppCompatTextView. Swapping two of them in the call in
     * bind would still compile but would wire a field to the wrong view, so that argument list
     * must follow this parameter order.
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

    /**
     * Returns the root the binding was built from, typed as ConstraintLayout rather than View, so
     * a caller can use it where a ConstraintLayout is expected without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
     * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied at
     * this point.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates main_activity against viewGroup, optionally adds the result to it, then binds.
     * viewGroup may be null only when attachToParent is false.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. With true, LayoutInflater returns
        // viewGroup instead of the inflated root, and bind would then search the wrong view.
        // Passing viewGroup still lets the root's layout attributes resolve against that parent.
        View view = layoutInflater.inflate(R.layout.main_activity, viewGroup, false);
        // If attachToParent is true and viewGroup is null, this step throws NullPointerException
        // after inflation, and bind never runs.
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the view stays attached
            // to viewGroup.
            viewGroup.addView(view);
        }
        // bind searches only beneath view, so whether the view was attached makes no difference to
        // which children are found.
        return bind(view);
    }

    /**
     * This works on a view inflated elsewhere too, provided it is a ConstraintLayout with all 29
     * required IDs among its descendants. Each lookup runs only if every earlier one succeeded.
     * The first null ends the chain and falls through to the throw after the nesting.
     */
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, and each step updates it before its
        // lookup. This lets the exception below name the first missing view. Reordering the steps
        // changes which ID is reported when several are absent.
        int id = R.id.g_be_vip_info;
        // findChildViewById is generic, and the cast to Group happens at this assignment. A child
        // with this ID but another class therefore throws ClassCastException here instead of
        // reaching the NullPointerException below. The same holds for every typed lookup that
        // follows.
        Group gBeVipInfo = ViewBindings.findChildViewById(view, R.id.g_be_vip_info);
        if (gBeVipInfo != null) {
            id = R.id.g_be_vip_info_first;
            Group gBeVipInfoFirst = ViewBindings.findChildViewById(view, R.id.g_be_vip_info_first);
            if (gBeVipInfoFirst != null) {
                id = R.id.g_be_vip_info_second;
                Group gBeVipInfoSecond = ViewBindings.findChildViewById(view, R.id.g_be_vip_info_second);
                if (gBeVipInfoSecond != null) {
                    id = R.id.g_be_vip_info_third;
                    Group gBeVipInfoThird = ViewBindings.findChildViewById(view, R.id.g_be_vip_info_third);
                    if (gBeVipInfoThird != null) {
                        id = R.id.gl_be_vip_info_left;
                        Guideline glBeVipInfoLeft = ViewBindings.findChildViewById(view, R.id.gl_be_vip_info_left);
                        if (glBeVipInfoLeft != null) {
                            id = R.id.iv_be_vip_info;
                            AppCompatImageView ivBeVipInfo = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info);
                            if (ivBeVipInfo != null) {
                                id = R.id.iv_be_vip_info_close;
                                AppCompatImageView ivBeVipInfoClose = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_close);
                                if (ivBeVipInfoClose != null) {
                                    id = R.id.iv_be_vip_info_first;
                                    AppCompatImageView ivBeVipInfoFirst = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_first);
                                    if (ivBeVipInfoFirst != null) {
                                        id = R.id.iv_be_vip_info_second;
                                        AppCompatImageView ivBeVipInfoSecond = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_second);
                                        if (ivBeVipInfoSecond != null) {
                                            id = R.id.iv_be_vip_info_third;
                                            AppCompatImageView ivBeVipInfoThird = ViewBindings.findChildViewById(view, R.id.iv_be_vip_info_third);
                                            if (ivBeVipInfoThird != null) {
                                                id = R.id.iv_library;
                                                AppCompatImageView ivLibrary = ViewBindings.findChildViewById(view, R.id.iv_library);
                                                if (ivLibrary != null) {
                                                    id = R.id.iv_main;
                                                    AppCompatImageView ivMain = ViewBindings.findChildViewById(view, R.id.iv_main);
                                                    if (ivMain != null) {
                                                        id = R.id.iv_main_home;
                                                        AppCompatImageView ivMainHome = ViewBindings.findChildViewById(view, R.id.iv_main_home);
                                                        if (ivMainHome != null) {
                                                            id = R.id.iv_main_home_r;
                                                            AppCompatImageView ivMainHomeR = ViewBindings.findChildViewById(view, R.id.iv_main_home_r);
                                                            if (ivMainHomeR != null) {
                                                                id = R.id.iv_main_library;
                                                                AppCompatImageView ivMainLibrary = ViewBindings.findChildViewById(view, R.id.iv_main_library);
                                                                if (ivMainLibrary != null) {
                                                                    id = R.id.iv_main_library_r;
                                                                    AppCompatImageView ivMainLibraryR = ViewBindings.findChildViewById(view, R.id.iv_main_library_r);
                                                                    if (ivMainLibraryR != null) {
                                                                        id = R.id.iv_main_me;
                                                                        AppCompatImageView ivMainMe = ViewBindings.findChildViewById(view, R.id.iv_main_me);
                                                                        if (ivMainMe != null) {
                                                                            id = R.id.iv_main_me_r;
                                                                            AppCompatImageView ivMainMeR = ViewBindings.findChildViewById(view, R.id.iv_main_me_r);
                                                                            if (ivMainMeR != null) {
                                                                                id = R.id.iv_me;
                                                                                AppCompatImageView ivMe = ViewBindings.findChildViewById(view, R.id.iv_me);
                                                                                if (ivMe != null) {
                                                                                    // The root is cast only after the first 19 lookups
                                                                                    // succeed. So a root that is not a ConstraintLayout
                                                                                    // throws ClassCastException only when those children
                                                                                    // exist. If one of them is missing, the
                                                                                    // NullPointerException comes first.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                    // Lookups follow the field declaration order,
                                                                                    // skipping main because that field is the root.
                                                                                    id = R.id.tv_be_vip_info_first;
                                                                                    AppCompatTextView tvBeVipInfoFirst = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_first);
                                                                                    if (tvBeVipInfoFirst != null) {
                                                                                        id = R.id.tv_be_vip_info_second;
                                                                                        AppCompatTextView tvBeVipInfoSecond = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_second);
                                                                                        if (tvBeVipInfoSecond != null) {
                                                                                            id = R.id.tv_be_vip_info_sub;
                                                                                            AppCompatTextView tvBeVipInfoSub = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_sub);
                                                                                            if (tvBeVipInfoSub != null) {
                                                                                                id = R.id.tv_be_vip_info_third;
                                                                                                AppCompatTextView tvBeVipInfoThird = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_third);
                                                                                                if (tvBeVipInfoThird != null) {
                                                                                                    id = R.id.tv_be_vip_info_title;
                                                                                                    AppCompatTextView tvBeVipInfoTitle = ViewBindings.findChildViewById(view, R.id.tv_be_vip_info_title);
                                                                                                    if (tvBeVipInfoTitle != null) {
                                                                                                        id = R.id.tv_library;
                                                                                                        AppCompatTextView tvLibrary = ViewBindings.findChildViewById(view, R.id.tv_library);
                                                                                                        if (tvLibrary != null) {
                                                                                                            id = R.id.tv_main;
                                                                                                            AppCompatTextView tvMain = ViewBindings.findChildViewById(view, R.id.tv_main);
                                                                                                            if (tvMain != null) {
                                                                                                                id = R.id.tv_me;
                                                                                                                AppCompatTextView tvMe = ViewBindings.findChildViewById(view, R.id.tv_me);
                                                                                                                if (tvMe != null) {
                                                                                                                    id = R.id.v_main_bottom;
                                                                                                                    // The view is held in a local named bottomView but
                                                                                                                    // stored in the field vMainBottom. The constructor
                                                                                                                    // maps arguments by position, not by name.
                                                                                                                    View bottomView = ViewBindings.findChildViewById(view, R.id.v_main_bottom);
                                                                                                                    if (bottomView != null) {
                                                                                                                        id = R.id.vp_main_content;
                                                                                                                        // The ViewPager is returned as found. The binding
                                                                                                                        // sets no adapter or listener on it or on any other
                                                                                                                        // view.
                                                                                                                        ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.vp_main_content);
                                                                                                                        if (viewPager != null) {
                                                                                                                            // constraintLayout is passed twice: as rootView, the
                                                                                                                            // first argument, and as main, the twenty-first.
                                                                                                                            // That is why getRoot() and main are the same
                                                                                                                            // object.
                                                                                                                            return new MainActivityBinding(constraintLayout, gBeVipInfo, gBeVipInfoFirst, gBeVipInfoSecond, gBeVipInfoThird, glBeVipInfoLeft, ivBeVipInfo, ivBeVipInfoClose, ivBeVipInfoFirst, ivBeVipInfoSecond, ivBeVipInfoThird, ivLibrary, ivMain, ivMainHome, ivMainHomeR, ivMainLibrary, ivMainLibraryR, ivMainMe, ivMainMeR, ivMe, constraintLayout, tvBeVipInfoFirst, tvBeVipInfoSecond, tvBeVipInfoSub, tvBeVipInfoThird, tvBeVipInfoTitle, tvLibrary, tvMain, tvMe, bottomView, viewPager);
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
        // Reached only when a lookup returned null, and id is the ID of that lookup.
        // getResourceName turns the integer into its package:type/entry name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
