/*
 * Forwards wishlist requests to WishlistRepository, which writes results into LiveData held here.
 * Each now-prefixed property is the same instance as its private field, so the activity observes
 * exactly what the repository sets.
 */
package com.quasaro.cato.ui.wishlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.WishlistBean

class WishlistViewModel : ViewModel() {

    private val wishlistRepository = WishlistRepository()

    private val myCollectGameCollectResponse = MutableLiveData<WishlistBean>()
    val nowMyCollectGameCollectResponse = myCollectGameCollectResponse
    fun getMyCollectGameCollect(page: String) {
        wishlistRepository.getMyCollectGameCollect(page,myCollectGameCollectResponse)
    }

    private val unCollectingGame = MutableLiveData<BaseRespose<*>>()
    val nowUnCollectingGame = unCollectingGame
    fun getUnCollectingGame(gameId: String) {
        wishlistRepository.getUnCollectingGame(gameId,unCollectingGame)
    }

}
