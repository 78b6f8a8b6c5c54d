/*
 * Launch parameters for the queue manager: zero queue or room ids are omitted; a zero level or
 * null save time gets a default.
 */
package com.quasaro.cloudgame.module.queue

import com.quasaro.cloudgame.module.cloud.CloudGameHelper.CloudGameStartParams

data class QueuePlayGameParams(
    var gameKey: String?,
    var playQueueId: Int = 0,
    var roomId: Int = 0,
    var roomUserId: Int = 0,
    var gsLevel: Int = 0,
    var archiveFrom: String? = null,
    var saveTime: String? = null,
    var liveParams: CloudGameStartParams? = null
);
