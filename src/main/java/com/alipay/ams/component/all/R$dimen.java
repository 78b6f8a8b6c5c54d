/*
 * Holds dimension resource IDs, named for the common dialog's corners, text sizes, padding and
 * margins and for the H5 navigation bar, as int constants in one consecutive run.
 */
package com.alipay.ams.component.all;

public final class R$dimen
{

    private R$dimen()
    {
    }

    /**
     * The values rise by one from 2131165356 to 2131165371, giving 16 numbers for 16 entries in
     * the order they are declared.
     */
    public static final int alipay_ams_common_dialog_btn_corner = 2131165356;
    public static final int alipay_ams_common_dialog_btn_textsize = 2131165357;
    public static final int alipay_ams_common_dialog_content_margin_btn = 2131165358;
    public static final int alipay_ams_common_dialog_content_textsize = 2131165359;
    public static final int alipay_ams_common_dialog_padding = 2131165360;
    public static final int alipay_ams_common_dialog_title_margin_content = 2131165361;
    public static final int alipay_ams_common_dialog_title_textsize = 2131165362;
    public static final int alipay_h5_nav_button_text = 2131165363;
    public static final int alipay_h5_nav_menu_font = 2131165364;
    public static final int alipay_h5_nav_menu_icon = 2131165365;
    public static final int alipay_h5_nav_options_selector_margin_right = 2131165366;
    public static final int alipay_h5_nav_options_selector_padding = 2131165367;
    public static final int alipay_h5_nav_subtitle_text = 2131165368;
    public static final int alipay_h5_nav_title_text = 2131165369;
    public static final int alipay_h5_title_height = 2131165370;
    public static final int alipay_nav_options_selector_width = 2131165371;
}
