/*
 * Holds one integer resource ID, the one for the resource named
 * alipay_int_bottom_activity_anim_duration.
 */
package com.alipay.ams.component.all;

public final class R$integer
{

    private R$integer()
    {
    }

    public static final int alipay_int_bottom_activity_anim_duration = 2131427331;
}
