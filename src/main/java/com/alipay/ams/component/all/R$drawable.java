/*
 * Holds the 17 drawable resource IDs whose values com.alipay.ams.component.R$drawable copies field
 * by field.
 */
package com.alipay.ams.component.all;

public final class R$drawable
{

    /**
     * Private, so the class only carries constants and is never instantiated.
     */
    private R$drawable()
    {
    }

    /**
     * The values rise by one from 2131230872 to 2131230888, exactly one number per entry.
     */
    public static final int alipay_ac_dialog_top_shape = 2131230872;
    public static final int alipay_activity_halfland_bg_shape = 2131230873;
    public static final int alipay_antom_ic_close = 2131230874;
    public static final int alipay_antom_ic_close_light = 2131230875;
    public static final int alipay_bg_dropin = 2131230876;
    public static final int alipay_h5_title_bar_back_bt = 2131230877;
    public static final int alipay_h5_title_bar_back_btn_bg_selector = 2131230878;
    public static final int alipay_shape_circle1 = 2131230879;
    public static final int alipay_shape_circle2 = 2131230880;
    public static final int alipay_shape_circle3 = 2131230881;
    public static final int alipay_web_loading_progress_bar = 2131230882;
    public static final int ams_arrow_back = 2131230883;
    public static final int ams_background_loading_progressbar = 2131230884;
    public static final int ams_background_payment_loading = 2131230885;
    public static final int ams_common_dialog_confirm_bg = 2131230886;
    public static final int ams_dismiss_dialog_bg = 2131230887;
    public static final int ams_loading_background_spinner = 2131230888;
}
