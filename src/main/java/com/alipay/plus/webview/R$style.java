/*
 * Aliases four style resource ids from the shared R$style, for passing where a theme or style id
 * is expected, such as a Dialog constructor.
 */
package com.alipay.plus.webview;

public final class R$style {
    public static final int AlipayDialogBottomAnim = com.alipay.ams.component.all.R$style.AlipayDialogBottomAnim;
    public static final int alipay_h5_fullscreen = com.alipay.ams.component.all.R$style.alipay_h5_fullscreen;
    public static final int alipay_h5_halfland_transparent = com.alipay.ams.component.all.R$style.alipay_h5_halfland_transparent;
    public static final int alipay_h5_transparent = com.alipay.ams.component.all.R$style.alipay_h5_transparent;
}
