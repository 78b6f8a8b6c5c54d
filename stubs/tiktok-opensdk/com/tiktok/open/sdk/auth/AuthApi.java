// Stand-in for the TikTok Open SDK auth (com.tiktok.open.sdk.auth), not served by any registry: there is no TikTok app, sign-in answers cancelled.
package com.tiktok.open.sdk.auth;

import android.app.Activity;
import android.content.Intent;

/** Starts TikTok sign-in and reads its answer. With no TikTok to open, every answer is "cancelled". */
public class AuthApi {

    public enum AuthMethod {
        TikTokApp
    }

    public AuthApi(Activity activity) {
    }

    /** Would open TikTok; there is none, so nothing opens and false is returned. */
    public boolean authorize(AuthRequest request, AuthMethod authMethod) {
        return false;
    }

    /** The answer carried back to the redirect: always "cancelled" here. */
    public AuthResponse getAuthResponseFromIntent(Intent intent, String redirectUrl) {
        return new AuthResponse("", AuthResponse.CODE_CANCELLED, "cancelled", "access_denied",
                "The user cancelled the authorization");
    }
}
