/*
 * Wraps an Android Context so it can be passed around as one object.
 */
package app.payment2

import android.content.Context

class ContextHolder2(
    val context: Context
)
