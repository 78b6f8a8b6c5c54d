/*
 * Wraps one ml value from its constructor as a public property.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.ml

class SessionManagerHolder(
    val sessionManager: ml,
)
