/*
 * Aliases color resource ids for this package: each constant takes its value from the same-named
 * field of the shared com.alipay.ams.component.all.R$color, so looking a color up through either
 * class gives the same resource. Only names listed here are reachable through this class; a color
 * added to the shared class needs its own line here, and removing or renaming one there stops this
 * file from compiling.
 */
package com.alipay.plus.webview;

public final class R$color {
    /**
     * Static final, so these can be read without an instance and never reassigned.
     */
    public static final int alipay_color_black = com.alipay.ams.component.all.R$color.alipay_color_black;
    /**
     * Each reference is by field name, so the name here must match the shared field exactly.
     */
    public static final int alipay_h5_card_background = com.alipay.ams.component.all.R$color.alipay_h5_card_background;
    public static final int alipay_h5_card_shadow = com.alipay.ams.component.all.R$color.alipay_h5_card_shadow;
    public static final int alipay_h5_lite_blue = com.alipay.ams.component.all.R$color.alipay_h5_lite_blue;
    public static final int alipay_h5_nav_bar = com.alipay.ams.component.all.R$color.alipay_h5_nav_bar;
    public static final int alipay_h5_nav_bar_bottomline = com.alipay.ams.component.all.R$color.alipay_h5_nav_bar_bottomline;
    public static final int alipay_h5_nav_bar_divider = com.alipay.ams.component.all.R$color.alipay_h5_nav_bar_divider;
    public static final int alipay_h5_nav_menu_divider = com.alipay.ams.component.all.R$color.alipay_h5_nav_menu_divider;
    public static final int alipay_h5_nav_title_color = com.alipay.ams.component.all.R$color.alipay_h5_nav_title_color;
    public static final int alipay_h5_provider = com.alipay.ams.component.all.R$color.alipay_h5_provider;
    public static final int alipay_h5_provider_text = com.alipay.ams.component.all.R$color.alipay_h5_provider_text;
    public static final int alipay_h5_transparent = com.alipay.ams.component.all.R$color.alipay_h5_transparent;
    public static final int alipay_h5_web_bg_default = com.alipay.ams.component.all.R$color.alipay_h5_web_bg_default;
    public static final int alipay_h5_web_loading_default_bg = com.alipay.ams.component.all.R$color.alipay_h5_web_loading_default_bg;
    public static final int alipay_h5_web_loading_dot_dark = com.alipay.ams.component.all.R$color.alipay_h5_web_loading_dot_dark;
    public static final int alipay_h5_web_loading_dot_light = com.alipay.ams.component.all.R$color.alipay_h5_web_loading_dot_light;
    public static final int alipay_h5_web_loading_progress = com.alipay.ams.component.all.R$color.alipay_h5_web_loading_progress;
    public static final int alipay_h5_web_loading_text = com.alipay.ams.component.all.R$color.alipay_h5_web_loading_text;
    public static final int alipay_h5_white = com.alipay.ams.component.all.R$color.alipay_h5_white;
    public static final int alipay_network_check_split = com.alipay.ams.component.all.R$color.alipay_network_check_split;
    public static final int alipay_network_check_title = com.alipay.ams.component.all.R$color.alipay_network_check_title;
    public static final int alipay_network_check_value = com.alipay.ams.component.all.R$color.alipay_network_check_value;
}
