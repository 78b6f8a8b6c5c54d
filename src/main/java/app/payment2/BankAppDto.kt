/*
 * Immutable data record for a bank app, holding its display name, logo URL, package name and
 * schema string.
 */
package app.payment2

internal data class BankAppDto(
    val name: String,
    val logoUrl: String,
    val packageName: String,
    val schema: String,
)
