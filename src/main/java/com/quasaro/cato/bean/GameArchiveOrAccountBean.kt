/*
 * Models one list row that is either a game account or a save archive, with the fields of both
 * kinds in one bean for a multi-type adapter.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.bean.GameDetailResponse
import com.chad.library.adapter.base.entity.MultiItemEntity

data class GameArchiveOrAccountBean(
    var viewType: Int = ACCOUNT,
    var accountId: Int = 0,
    var platformId: String = "",
    var platform: String = "",
    var account: String = "",
    var password: String = "",
    var selectGameId: MutableList<String> = ArrayList(),
    var name: String? = null,
    var date: String = "",
    var version: String = "",
    var filesize: String = "0b",
    var gameVersions: List<GameDetailResponse.GameVersion>? = null
):MultiItemEntity {
    companion object {
        const val ACCOUNT = 10011
        const val ARCHIVE = 10012
    }

    /**
     * The adapter reads this to pick a layout, so a row whose viewType was never set shows as
     * ACCOUNT.
     */
    override fun getItemType(): Int = viewType
}
