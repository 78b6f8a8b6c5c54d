/*
 * Aliases one integer resource id from the shared R$integer.
 */
package com.alipay.plus.webview;

public final class R$integer {
    public static final int alipay_int_bottom_activity_anim_duration = com.alipay.ams.component.all.R$integer.alipay_int_bottom_activity_anim_duration;
}
