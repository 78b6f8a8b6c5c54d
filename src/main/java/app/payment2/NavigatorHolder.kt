/*
 * Wraps one qj value from its constructor as a public property.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.qj

class NavigatorHolder(
    val navigator: qj
)
