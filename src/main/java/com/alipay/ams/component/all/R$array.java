/*
 * Holds the IDs of two array resources, alipay_reply_entries and alipay_reply_values, as int
 * constants.
 */
package com.alipay.ams.component.all;

public final class R$array
{

    private R$array()
    {
    }

    public static final int alipay_reply_entries = 2130903040;
    public static final int alipay_reply_values = 2130903041;
}
