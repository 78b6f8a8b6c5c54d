/*
 * Aliases twenty view id resources for this package, each copied from the same-named field of the
 * shared R$id, so findViewById with either name finds the same view. The class holds only these
 * constants and adds no logic; a view id added to the shared class needs a matching line here
 * before code in this package can use the local name.
 */
package com.alipay.plus.webview;

public final class R$id {
    /**
     * An id only matches a view if the inflated layout declares it; findViewById returns null
     * otherwise.
     */
    public static final int bottomLine = com.alipay.ams.component.all.R$id.bottomLine;
    public static final int circle1 = com.alipay.ams.component.all.R$id.circle1;
    public static final int circle2 = com.alipay.ams.component.all.R$id.circle2;
    public static final int circle3 = com.alipay.ams.component.all.R$id.circle3;
    public static final int h5NaviBarIcClose = com.alipay.ams.component.all.R$id.h5NaviBarIcClose;
    public static final int h5NaviBarIcCloseImage = com.alipay.ams.component.all.R$id.h5NaviBarIcCloseImage;
    public static final int h5NaviBarIcFloatingClose = com.alipay.ams.component.all.R$id.h5NaviBarIcFloatingClose;
    public static final int h5_ll_lv_nav_title = com.alipay.ams.component.all.R$id.h5_ll_lv_nav_title;
    public static final int h5_ll_lv_title_loading = com.alipay.ams.component.all.R$id.h5_ll_lv_title_loading;
    public static final int h5_lv_nav_back_loading = com.alipay.ams.component.all.R$id.h5_lv_nav_back_loading;
    public static final int h5_v_divider_loading = com.alipay.ams.component.all.R$id.h5_v_divider_loading;
    public static final int halfland_root_view = com.alipay.ams.component.all.R$id.halfland_root_view;
    public static final int root_activity = com.alipay.ams.component.all.R$id.root_activity;
    public static final int root_activity_wrapper = com.alipay.ams.component.all.R$id.root_activity_wrapper;
    public static final int splash_icon = com.alipay.ams.component.all.R$id.splash_icon;
    public static final int splash_name = com.alipay.ams.component.all.R$id.splash_name;
    public static final int tab_page_container = com.alipay.ams.component.all.R$id.tab_page_container;
    public static final int title_layout = com.alipay.ams.component.all.R$id.title_layout;
    public static final int web_progress = com.alipay.ams.component.all.R$id.web_progress;
    public static final int web_view_container = com.alipay.ams.component.all.R$id.web_view_container;
}
