/*
 * Aliases two array resource ids from the shared R$array under this package.
 */
package com.alipay.plus.webview;

public final class R$array {
    public static final int alipay_reply_entries = com.alipay.ams.component.all.R$array.alipay_reply_entries;
    public static final int alipay_reply_values = com.alipay.ams.component.all.R$array.alipay_reply_values;
}
