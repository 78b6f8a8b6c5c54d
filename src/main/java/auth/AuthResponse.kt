/*
 * Carries the outcome of an authorization request as a value object: an auth code, optional state,
 * granted permissions, and the error code, message and extras declared by BaseResponse, plus
 * optional auth error details. Equality, hashing and the string form all cover the same eight
 * constructor properties, so they stay consistent with each other.
 */
package auth

import android.os.Bundle
import core.BaseResponse

class AuthResponse(
    val authCode: String,
    val state: String?,
    val grantedPermissions: String,
    override val errorCode: Int,
    override val errorMsg: String?,
    override val extras: Bundle? = null,
    val authError: String? = null,
    val authErrorDescription: String? = null
) : BaseResponse() {
    /**
     * Fixed type value reported through BaseResponse; it is left out of equals, hashCode and
     * toString.
     */
    override val type: Int = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthResponse) return false

        if (authCode != other.authCode) return false
        if (state != other.state) return false
        if (grantedPermissions != other.grantedPermissions) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        // Bundle does not override equals, so extras match only when both hold the same Bundle
        // instance or both are null.
        if (extras != other.extras) return false
        if (authError != other.authError) return false
        if (authErrorDescription != other.authErrorDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the fields in the order equals checks them, with null
        // contributing 0; for example, two null-only optional fields still shift the result by 31
        // each step.
        var result = authCode.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + grantedPermissions.hashCode()
        result = 31 * result + errorCode
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + (authError?.hashCode() ?: 0)
        result = 31 * result + (authErrorDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AuthResponse(authCode=$authCode, state=$state, grantedPermissions=$grantedPermissions, errorCode=$errorCode, errorMsg=$errorMsg, extras=$extras, authError=$authError, authErrorDescription=$authErrorDescription)"
    }
}
