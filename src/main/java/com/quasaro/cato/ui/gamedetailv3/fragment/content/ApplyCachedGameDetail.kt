/*
 * Applies a cached game detail to the content fragment after it has been read off the main thread.
 * A live detail already delivered through setGameDetailData wins over the cache, which only fills
 * the screen when no live detail is stored.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cloudgame.bean.GameDetailResponse

internal suspend fun applyCachedGameDetail(fragment: GameDetailContentFragment, cachedResponse: GameDetailResponse?) {
    // Rendering needs the binding, so nothing happens once the fragment is detached or its view is
    // gone.
    if (!fragment.isAdded || fragment.view == null) {
        return
    }
    if (cachedResponse != null) {
        if (fragment.isSetGameDetail && fragment.gameDetailData != null) {
            fragment.setOnlineData(fragment.gameDetailData)
        } else {
            EmptyManager.loadComplete(fragment.mBinding?.icDetailLoad)
            fragment.setData(cachedResponse)
        }
    } else if (fragment.isSetGameDetail) {
        fragment.setOnlineData(fragment.gameDetailData)
    }
}
