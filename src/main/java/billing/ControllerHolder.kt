/*
 * Holds one j_2 controller as an immutable property visible only inside this module.
 */
package billing

import ru.rustore.sdk.pay.internal.j_2

internal class ControllerHolder(
    val controller: j_2
)
