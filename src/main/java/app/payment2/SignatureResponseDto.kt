/*
 * Carries a key id, a value and response data, all strings.
 */
package app.payment2

internal data class SignatureResponseDto(
    val keyId: String,
    val value: String,
    val responseData: String,
)
