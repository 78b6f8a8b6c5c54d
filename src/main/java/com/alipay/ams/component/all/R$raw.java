/*
 * Holds the IDs of the raw resources h5_bridge and h5_performance, which
 * com.alipay.ams.component.R$raw re-exports.
 */
package com.alipay.ams.component.all;

public final class R$raw
{

    private R$raw()
    {
    }

    public static final int h5_bridge = 2131820549;
    public static final int h5_performance = 2131820550;
}
