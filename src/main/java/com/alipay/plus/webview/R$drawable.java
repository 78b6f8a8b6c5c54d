/*
 * Aliases ten drawable resource ids for this package, each equal to the same-named field of the
 * shared R$drawable, so a lookup through either class finds the same drawable.
 */
package com.alipay.plus.webview;

public final class R$drawable {
    /**
     * These ints are identifiers to pass to a Resources or Context drawable lookup, not drawables
     * themselves.
     */
    public static final int alipay_ac_dialog_top_shape = com.alipay.ams.component.all.R$drawable.alipay_ac_dialog_top_shape;
    public static final int alipay_activity_halfland_bg_shape = com.alipay.ams.component.all.R$drawable.alipay_activity_halfland_bg_shape;
    public static final int alipay_antom_ic_close = com.alipay.ams.component.all.R$drawable.alipay_antom_ic_close;
    public static final int alipay_antom_ic_close_light = com.alipay.ams.component.all.R$drawable.alipay_antom_ic_close_light;
    public static final int alipay_h5_title_bar_back_bt = com.alipay.ams.component.all.R$drawable.alipay_h5_title_bar_back_bt;
    public static final int alipay_h5_title_bar_back_btn_bg_selector = com.alipay.ams.component.all.R$drawable.alipay_h5_title_bar_back_btn_bg_selector;
    public static final int alipay_shape_circle1 = com.alipay.ams.component.all.R$drawable.alipay_shape_circle1;
    public static final int alipay_shape_circle2 = com.alipay.ams.component.all.R$drawable.alipay_shape_circle2;
    public static final int alipay_shape_circle3 = com.alipay.ams.component.all.R$drawable.alipay_shape_circle3;
    public static final int alipay_web_loading_progress_bar = com.alipay.ams.component.all.R$drawable.alipay_web_loading_progress_bar;
}
