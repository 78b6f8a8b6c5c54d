/*
 * Forwards custom user ID set and unset calls to TrackerManager, passing the channel through
 * unchanged.
 */
package com.quasaro.cato.manager.attribution

import com.quasaro.cato.manager.attribution.tracker.TrackerManager

 object AttributionManager {
    fun setCustomUserId(userId: String?, channel: String) {
        TrackerManager.setCustomUserId(userId, channel)
    }
    fun unsetCustomUserId(channel: String) {
        TrackerManager.unsetCustomUserId(channel)
    }
}
