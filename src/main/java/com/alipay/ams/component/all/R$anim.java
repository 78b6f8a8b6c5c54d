/*
 * Holds the four animation resource IDs as int constants; the private constructor and the final
 * modifier mean the class is never instantiated or extended.
 */
package com.alipay.ams.component.all;

public final class R$anim
{

    private R$anim()
    {
    }

    public static final int alipay_bottom_enter_anim = 2130771982;
    public static final int alipay_bottom_enter_anim_2 = 2130771983;
    public static final int alipay_bottom_exit_anim = 2130771984;
    public static final int interpolator_path = 2130772029;
}
