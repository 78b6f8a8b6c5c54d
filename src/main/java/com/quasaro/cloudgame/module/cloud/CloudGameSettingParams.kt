/*
 * Holds the settings handed to a cloud game session as one value; of its fields, only liveParams
 * can be reassigned after construction.
 */
package com.quasaro.cloudgame.module.cloud

import com.quasaro.cloudgame.bean.GameCostResponse
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingEntity

data class CloudGameSettingParams(
    val gameKey: String? = null,
    var liveParams: CloudGameLiveParams? = null,
    val existWalkThrough: Boolean = false,
    val programSetting: GameProgramSettingEntity? = null,
    val costResult: GameCostResponse.DataDTO? = null,
    val supportScale: Boolean = false,
    val scId: String = "",
) {


}
