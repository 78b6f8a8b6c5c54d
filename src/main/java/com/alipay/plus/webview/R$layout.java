/*
 * Aliases ten layout resource ids for this package from the same-named fields of the shared
 * R$layout, so setContentView or an inflater given either name inflates the same layout.
 */
package com.alipay.plus.webview;

public final class R$layout {
    /**
     * Values are ids to pass to an inflater, not View objects.
     */
    public static final int alipay_activity_fullscreen_land_popup_layout = com.alipay.ams.component.all.R$layout.alipay_activity_fullscreen_land_popup_layout;
    public static final int alipay_activity_fullscreen_popup_layout = com.alipay.ams.component.all.R$layout.alipay_activity_fullscreen_popup_layout;
    public static final int alipay_activity_h5_transparent = com.alipay.ams.component.all.R$layout.alipay_activity_h5_transparent;
    public static final int alipay_activity_halfland_popup_layout = com.alipay.ams.component.all.R$layout.alipay_activity_halfland_popup_layout;
    public static final int alipay_activity_standard_web = com.alipay.ams.component.all.R$layout.alipay_activity_standard_web;
    public static final int alipay_h5_container_fragment = com.alipay.ams.component.all.R$layout.alipay_h5_container_fragment;
    public static final int alipay_layout_webview_item = com.alipay.ams.component.all.R$layout.alipay_layout_webview_item;
    public static final int alipay_popup_container_fragment = com.alipay.ams.component.all.R$layout.alipay_popup_container_fragment;
    public static final int alipay_splash_view = com.alipay.ams.component.all.R$layout.alipay_splash_view;
    public static final int alipay_transparent_h5_container_fragment = com.alipay.ams.component.all.R$layout.alipay_transparent_h5_container_fragment;
}
