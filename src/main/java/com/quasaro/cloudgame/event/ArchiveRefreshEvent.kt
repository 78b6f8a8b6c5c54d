/*
 * Archive refresh event whose type and source define equality, with extra details set afterwards.
 */
package com.quasaro.cloudgame.event

/**
 * The default from of -1 matches neither source constant, 1 or 2.
 */
data class ArchiveRefreshEvent(val type: Int, val from: Int = -1) {
    /**
     * Body properties are left out of the data class's equals, hashCode and toString.
     */
    var id: Int = 0
    var version: String? = null
    var ownStatus = 0
}
