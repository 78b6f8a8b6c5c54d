/*
 * Gives this package local names for four animation resource ids, each copied from the same-named
 * field of the shared R$anim.
 */
package com.alipay.plus.webview;

public final class R$anim {
    public static final int alipay_bottom_enter_anim = com.alipay.ams.component.all.R$anim.alipay_bottom_enter_anim;
    public static final int alipay_bottom_enter_anim_2 = com.alipay.ams.component.all.R$anim.alipay_bottom_enter_anim_2;
    public static final int alipay_bottom_exit_anim = com.alipay.ams.component.all.R$anim.alipay_bottom_exit_anim;
    public static final int interpolator_path = com.alipay.ams.component.all.R$anim.interpolator_path;
}
