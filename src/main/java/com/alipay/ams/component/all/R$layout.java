/*
 * Holds layout resource IDs, named for the popup, H5 container, loading, splash and dialog
 * screens, as int constants.
 */
package com.alipay.ams.component.all;

public final class R$layout
{

    private R$layout()
    {
    }

    /**
     * The alipay_ entries run from 2131558463 to 2131558474. The two ams_ entries start at
     * 2131558477, which skips two values, so the list is not one contiguous range.
     */
    public static final int alipay_activity_fullscreen_land_popup_layout = 2131558463;
    public static final int alipay_activity_fullscreen_popup_layout = 2131558464;
    public static final int alipay_activity_h5_transparent = 2131558465;
    public static final int alipay_activity_halfland_popup_layout = 2131558466;
    public static final int alipay_activity_standard_web = 2131558467;
    public static final int alipay_h5_container_fragment = 2131558468;
    public static final int alipay_layout_webview_item = 2131558469;
    public static final int alipay_payment_loading = 2131558470;
    public static final int alipay_popup_container_fragment = 2131558471;
    public static final int alipay_shadow_loading = 2131558472;
    public static final int alipay_splash_view = 2131558473;
    public static final int alipay_transparent_h5_container_fragment = 2131558474;
    public static final int ams_common_dialog_tip = 2131558477;
    public static final int ams_dismiss_dialog_layout = 2131558478;
}
