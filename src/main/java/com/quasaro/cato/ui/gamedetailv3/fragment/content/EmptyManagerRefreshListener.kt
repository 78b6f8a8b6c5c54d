/*
 * Retry hook for the load-state view: each refresh request becomes a game-detail refresh event on
 * the app event bus.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.EmptyManager

class EmptyManagerRefreshListener : EmptyManager.EmptyManagerListener{
    override fun refresh() {
        CatoEventBusManager.refreshGameDetail()
    }
}
