/*
 * Gson envelope for the float-ball status request; FloatBallManager accepts it only with status
 * 200 and non-null data.
 */
package com.quasaro.cloudgame.module.floatball

import com.google.gson.annotations.SerializedName

data class FloatBallStatusResp(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("data") var data: FloatBallStatusEntity? = null,
)
