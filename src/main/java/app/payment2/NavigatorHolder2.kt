/*
 * Exposes a single navigator object through a read-only property that is set when the holder is
 * built.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.qj

internal class NavigatorHolder2(
    val navigator: qj,
)
