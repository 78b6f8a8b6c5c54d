// Stand-in for the TikTok Open SDK auth (com.tiktok.open.sdk.auth), not served by any registry: there is no TikTok app, sign-in answers cancelled.
package com.tiktok.open.sdk.auth.utils;

import android.util.Base64;

import java.security.SecureRandom;

/** PKCE helpers. */
public final class PKCEUtils {

    private PKCEUtils() {
    }

    /** A fresh random code verifier (32 random bytes, base64url without padding). */
    public static String generateCodeVerifier() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
