// Stand-in for the TikTok Open SDK auth (com.tiktok.open.sdk.auth), not served by any registry: there is no TikTok app, sign-in answers cancelled.
package com.tiktok.open.sdk.auth;

/** An authorization request: client key, scopes, redirect URI and the PKCE code verifier. */
public class AuthRequest {

    public AuthRequest(String clientKey, String scope, String redirectUri, String codeVerifier) {
    }
}
