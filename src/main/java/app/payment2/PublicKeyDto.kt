/*
 * Pairs a key identifier with its value, both as plain strings.
 */
package app.payment2

internal data class PublicKeyDto(
    val id: String,
    val value: String,
)
