/*
 * Holds LiveData for the archive list, stored game accounts, delete results and rename results,
 * and forwards network requests to GameArchiveRepository, which fills that LiveData later. Each
 * public field is the same mutable object as its private counterpart, so views can observe and
 * even write to it. Account handling stays local: getGameAccount parses JSON from CommonHelper,
 * getSelectPosition finds the account tied to a game id, and setSelectAccount moves that game id
 * to the chosen account and saves the list.
 */
package com.quasaro.cato.dialog.archives

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cloudgame.bean.ArcListNewResposne
import com.quasaro.cloudgame.utils.CommonHelper
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.GsonUtils
import json.JsonDeserializer

class GameArchiveViewModel : ViewModel() {
    private val gameArchiveRepository = GameArchiveRepository()
    private val arcListNewResponse = MutableLiveData<ArcListNewResposne>()
    val nowArcListNewResponse: MutableLiveData<ArcListNewResposne> = arcListNewResponse
    private val gameArchiveOrAccountBean = MutableLiveData<List<GameArchiveOrAccountBean>?>()
    val nowGameArchiveOrAccountBean: MutableLiveData<List<GameArchiveOrAccountBean>?> =
        gameArchiveOrAccountBean

    private val _deleteArchive = MutableLiveData<BaseRespose<*>?>()
    val deleteArchive: MutableLiveData<BaseRespose<*>?> = _deleteArchive

    private val _reName = MutableLiveData<BaseRespose<*>?>()
    val reName: MutableLiveData<BaseRespose<*>?> = _reName

    fun getArcListNew(gameId: String, gameKey: String) {
        // The coroutine only starts the Rx request and finishes at once; the result comes later
        // through the LiveData.
        viewModelScope.launch {
            gameArchiveRepository.getArcListNew(gameId, gameKey, arcListNewResponse)
        }
    }

    fun deleteArchive(gameKey: String?, version: String?) {
        viewModelScope.launch {
            gameArchiveRepository.deleteArchive(gameKey, version, _deleteArchive)
        }
    }

    fun getCDFileEditNoSaleState(
        gameKey: String?,
        version: String?,
        name: String,
    ) {
        viewModelScope.launch {
            gameArchiveRepository.getCDFileEditNoSaleState(gameKey, version, name, _reName)
        }
    }

    fun getGameAccount() {
        val gameAccount = CommonHelper.getGameAccount()

        // A missing or empty stored string gives null rather than an empty list.
        if (!gameAccount.isNullOrEmpty()) {
            gameArchiveOrAccountBean.value =
                JsonDeserializer.instance.fromJsonList(gameAccount, GameArchiveOrAccountBean::class.java)
        } else {
            gameArchiveOrAccountBean.value = null
        }
    }

    /**
     * Returns the index of the last account, skipping platform "-1", whose selectGameId contains
     * gameId, or 0 if none match. For example, with gameId held by accounts 1 and 2 of three, the
     * result is 2.
     */
    fun getSelectPosition(gameId: String, accountList: List<GameArchiveOrAccountBean>): Int {
        var isSelectPosition = 0
        accountList.forEachIndexed { index, gameArchiveOrAccountBean ->
            if (gameArchiveOrAccountBean.platform != "-1") {
                gameArchiveOrAccountBean.selectGameId.forEach {
                    if (it == gameId) {
                        isSelectPosition = index
                    }
                }
            }
        }
        return isSelectPosition
    }

    fun setSelectAccount(gameId: String, accountList: List<GameArchiveOrAccountBean>, position: Int) {
        val saveAccountList = ArrayList<GameArchiveOrAccountBean>()
        var isAdd = false
        // position must be a valid index or this throws. gameId is added only if absent, so it is
        // not duplicated.
        accountList[position].selectGameId.forEach {
            if (it == gameId) isAdd = true
        }
        if (!isAdd) accountList[position].selectGameId.add(gameId)

        accountList.forEachIndexed { index, gameArchiveOrAccountBean ->
            if (position != index) {
                // Walking backwards keeps unvisited indices stable while removing. Each remove
                // drops the first equal element, which is always a copy of gameId.
                for (i in gameArchiveOrAccountBean.selectGameId.size - 1 downTo 0) {
                    if (gameArchiveOrAccountBean.selectGameId[i] == gameId) {
                        gameArchiveOrAccountBean.selectGameId.remove(gameArchiveOrAccountBean.selectGameId[i])
                    }
                }
            }
            // Accounts with platform "-1" still lose the game id but are left out of the saved
            // list.
            if (gameArchiveOrAccountBean.platform != "-1") saveAccountList.add(gameArchiveOrAccountBean)
        }
        CommonHelper.updateGameAccount(GsonUtils.toJson(saveAccountList))
    }
}
