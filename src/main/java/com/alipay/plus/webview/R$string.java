/*
 * Aliases seven string resource ids for this package from the same-named fields of the shared
 * R$string; resolve them with getString to get text.
 */
package com.alipay.plus.webview;

public final class R$string {
    /**
     * These are ids, not text; the shown text comes from the string resources matching the device
     * locale.
     */
    public static final int alipay_h5_backward = com.alipay.ams.component.all.R$string.alipay_h5_backward;
    public static final int alipay_h5_close = com.alipay.ams.component.all.R$string.alipay_h5_close;
    public static final int alipay_h5_loading_failed = com.alipay.ams.component.all.R$string.alipay_h5_loading_failed;
    public static final int alipay_h5_menu_refresh = com.alipay.ams.component.all.R$string.alipay_h5_menu_refresh;
    public static final int alipay_h5_network_check = com.alipay.ams.component.all.R$string.alipay_h5_network_check;
    public static final int alipay_h5_unknown_error = com.alipay.ams.component.all.R$string.alipay_h5_unknown_error;
    public static final int alipay_h5_url_error = com.alipay.ams.component.all.R$string.alipay_h5_url_error;
}
