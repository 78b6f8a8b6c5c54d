/*
 * Serializable holder for one nullable screen path string.
 */
package com.lanlatia.risk

@kotlinx.serialization.Serializable
data class Screen(
    val path: String?,
)
