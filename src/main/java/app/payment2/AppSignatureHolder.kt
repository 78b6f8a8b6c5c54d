/*
 * Wraps one AppSignatureFactory instance in a public read-only property.
 */
package app.payment2

class AppSignatureHolder(
    val appSignatureFactory: AppSignatureFactory
)
