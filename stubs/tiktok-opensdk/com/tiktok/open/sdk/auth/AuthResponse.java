// Stand-in for the TikTok Open SDK auth (com.tiktok.open.sdk.auth), not served by any registry: there is no TikTok app, sign-in answers cancelled.
package com.tiktok.open.sdk.auth;

/** The answer to an authorization: an auth code, or an error. */
public class AuthResponse {

    /** The SDK's code for "the user cancelled". */
    static final int CODE_CANCELLED = -2;

    private final String authCode;
    private final int errorCode;
    private final String errorMsg;
    private final String authError;
    private final String authErrorDescription;

    AuthResponse(String authCode, int errorCode, String errorMsg, String authError, String authErrorDescription) {
        this.authCode = authCode;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.authError = authError;
        this.authErrorDescription = authErrorDescription;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getAuthError() {
        return authError;
    }

    public String getAuthErrorDescription() {
        return authErrorDescription;
    }
}
