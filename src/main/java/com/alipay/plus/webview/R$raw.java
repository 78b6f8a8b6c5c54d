/*
 * Aliases two raw resource ids from the shared R$raw.
 */
package com.alipay.plus.webview;

public final class R$raw {
    public static final int h5_bridge = com.alipay.ams.component.all.R$raw.h5_bridge;
    public static final int h5_performance = com.alipay.ams.component.all.R$raw.h5_performance;
}
