/*
 * Holds color resource IDs, named for the dialog, H5 page and network-check views, as int
 * constants. The private constructor and the final modifier leave the class as a plain holder of
 * constants. Every value is a compile-time constant, so it is copied into each class that uses it,
 * and a change shows up there only after that class is recompiled.
 */
package com.alipay.ams.component.all;

public final class R$color
{

    private R$color()
    {
    }

    /**
     * The 25 alipay_ entries from here to alipay_network_check_value form one unbroken run,
     * 2131099935 to 2131099959, with one number per entry.
     */
    public static final int alipay_ams_common_dialog_btncolor = 2131099935;
    public static final int alipay_ams_common_dialog_content_color = 2131099936;
    public static final int alipay_ams_common_dialog_title_color = 2131099937;
    public static final int alipay_color_black = 2131099938;
    public static final int alipay_h5_card_background = 2131099939;
    public static final int alipay_h5_card_shadow = 2131099940;
    public static final int alipay_h5_lite_blue = 2131099941;
    public static final int alipay_h5_nav_bar = 2131099942;
    public static final int alipay_h5_nav_bar_bottomline = 2131099943;
    public static final int alipay_h5_nav_bar_divider = 2131099944;
    public static final int alipay_h5_nav_menu_divider = 2131099945;
    public static final int alipay_h5_nav_title_color = 2131099946;
    public static final int alipay_h5_provider = 2131099947;
    public static final int alipay_h5_provider_text = 2131099948;
    public static final int alipay_h5_transparent = 2131099949;
    public static final int alipay_h5_web_bg_default = 2131099950;
    public static final int alipay_h5_web_loading_default_bg = 2131099951;
    public static final int alipay_h5_web_loading_dot_dark = 2131099952;
    public static final int alipay_h5_web_loading_dot_light = 2131099953;
    public static final int alipay_h5_web_loading_progress = 2131099954;
    public static final int alipay_h5_web_loading_text = 2131099955;
    public static final int alipay_h5_white = 2131099956;
    public static final int alipay_network_check_split = 2131099957;
    public static final int alipay_network_check_title = 2131099958;
    public static final int alipay_network_check_value = 2131099959;
    /**
     * The ams_ entries jump to 2131099998 after 2131099959, so an ID can never be found by adding
     * an offset to an earlier one; always refer to it by name.
     */
    public static final int ams_background_black = 2131099998;
    public static final int ams_background_progressbar = 2131099999;
    public static final int ams_background_white = 2131100000;
    public static final int ams_common_background_blue = 2131100001;
    public static final int ams_transparent_black_50 = 2131100002;
    public static final int ams_transparent_white_50 = 2131100003;
}
