/*
 * Holds one app name resource id; the private constructor prevents instances.
 */
package com.alipay.ams.securitysdk;

public final class R$string {

    private R$string() {
    }

    public static final int app_name = 2131886286;
}
