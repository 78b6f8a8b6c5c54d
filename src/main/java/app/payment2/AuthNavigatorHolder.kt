/*
 * Wraps a single qj value, given at construction, as a public property.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.qj

class AuthNavigatorHolder(
    val navigator: qj
)
