/*
 * Re-exports the two raw resource IDs, h5_bridge and h5_performance, from the all package under
 * the same names.
 */
package com.alipay.ams.component;

public final class R$raw {

  public static final int h5_bridge = com.alipay.ams.component.all.R$raw.h5_bridge;
  public static final int h5_performance = com.alipay.ams.component.all.R$raw.h5_performance;
}
