/*
 * Builds an AuthResponse by reading fixed keys from a Bundle. A missing auth code or permission
 * string becomes an empty string, a missing error code becomes 0, and every other missing value
 * becomes null.
 */
package auth

import android.os.Bundle

fun Bundle.parseAuthResponse(): AuthResponse {
    val authCode = getString("_bytedance_params_authcode", "")
    val state = getString("_bytedance_params_state")
    val grantedPermissions = getString("_bytedance_params_granted_permission", "")
    val errorCode = getInt("_bytedance_params_error_code")
    val errorMsg = getString("_bytedance_params_error_msg")
    val extras = getBundle("_bytedance_params_extra")
    val authError = getString("_bytedance_params_auth_error")
    val authErrorDesc = getString("_bytedance_params_auth_error_description")
    return AuthResponse(
        authCode,
        state,
        grantedPermissions,
        errorCode,
        errorMsg,
        extras,
        authError,
        authErrorDesc
    )
}
