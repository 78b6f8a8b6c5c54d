/*
 * Holds string resource IDs, named for H5 page labels and errors and for the dialog's cancel and
 * OK buttons, as int constants.
 */
package com.alipay.ams.component.all;

public final class R$string
{

    private R$string()
    {
    }

    /**
     * The nine IDs are consecutive, from 2131886273 to 2131886281.
     */
    public static final int alipay_h5_backward = 2131886273;
    public static final int alipay_h5_close = 2131886274;
    public static final int alipay_h5_loading_failed = 2131886275;
    public static final int alipay_h5_menu_refresh = 2131886276;
    public static final int alipay_h5_network_check = 2131886277;
    public static final int alipay_h5_unknown_error = 2131886278;
    public static final int alipay_h5_url_error = 2131886279;
    public static final int ams_dialog_but_cancel = 2131886280;
    public static final int ams_dialog_but_ok = 2131886281;
}
