/*
 * Keeps the Android Context passed at construction in a public read-only property.
 */
package app.payment2

import android.content.Context

class ContextHolder(
    val context: Context
)
