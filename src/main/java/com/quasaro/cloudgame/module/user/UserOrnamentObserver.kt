/*
 * Caches ornament data from a response with status 200 and passes it to the callback when the data
 * is present.
 */
package com.quasaro.cloudgame.module.user

import com.quasaro.cloudgame.module.live.ornament.UserOrnamentDataEntity
import com.quasaro.cloudgame.module.live.ornament.UserOrnamentRespEntity

import network.ApiObserver

class UserOrnamentObserver(private val block: ((UserOrnamentDataEntity) -> Unit)?) : ApiObserver<UserOrnamentRespEntity>() {

    override fun onSuccess(data: UserOrnamentRespEntity?) {
        data?.apply {
            if (status == 200) {
                // A 200 response without data stores null, so the next updateUserOrnament call
                // fetches again.
                UserAccountManager.userOrnament = this.data
                this.data?.let {
                    block?.invoke(it)
                }
            }
        }
    }

}
