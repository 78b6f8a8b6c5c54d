/*
 * Holds a web session factory and a session manager privately, both supplied at construction.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.i1_2
import ru.rustore.sdk.pay.internal.ml

internal class WebSessionHolder(
    private val webSessionFactory: i1_2,
    private val sessionManager: ml,
)
