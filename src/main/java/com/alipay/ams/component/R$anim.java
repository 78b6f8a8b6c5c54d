/*
 * Re-exports the four animation IDs of com.alipay.ams.component.all.R$anim under the same names,
 * so code in this package can refer to them through a local class.
 */
package com.alipay.ams.component;

public final class R$anim {
  public static final int alipay_bottom_enter_anim = com.alipay.ams.component.all.R$anim.alipay_bottom_enter_anim;

  public static final int alipay_bottom_enter_anim_2 = com.alipay.ams.component.all.R$anim.alipay_bottom_enter_anim_2;

  public static final int alipay_bottom_exit_anim = com.alipay.ams.component.all.R$anim.alipay_bottom_exit_anim;

  public static final int interpolator_path = com.alipay.ams.component.all.R$anim.interpolator_path;
}
