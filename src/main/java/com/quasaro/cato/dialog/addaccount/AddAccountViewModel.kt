/*
 * Serves the add-account dialog. It relays the platform-list request to the repository and keeps a
 * locally stored JSON list of game accounts. Each update reads the whole stored list through
 * CommonHelper.getGameAccount and decodes it. It then edits or appends one entry and writes the
 * whole list back as JSON with CommonHelper.updateGameAccount.
 */
package com.quasaro.cato.dialog.addaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasaro.cato.bean.AccountPlatformBean
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.bean.PlatformBean
import com.quasaro.cloudgame.utils.CommonHelper
import com.blankj.utilcode.util.GsonUtils
import json.JsonDeserializer

class AddAccountViewModel : ViewModel() {
    private val addAccountRepository = AddAccountRepository()
    private val accountPlatformBean = MutableLiveData<AccountPlatformBean>()
    /**
     * Both names refer to the same MutableLiveData instance, so observers of
     * nowAccountPlatformBean see whatever value the repository sets.
     */
    val nowAccountPlatformBean = accountPlatformBean

    fun accountPlatformList(){
        addAccountRepository.accountPlatformList(accountPlatformBean)
    }


    //跟新编辑账号
    fun updateEditAccount(platformBean : PlatformBean,account: String,password: String,selectPosition: Int) {
        var gameAccountList = ArrayList<GameArchiveOrAccountBean>()
        var localGameAccountList = CommonHelper.getGameAccount()
        // The non-null assertion throws if nothing is stored. An empty string skips decoding, and
        // "[]" is then written back.
        if (localGameAccountList!!.isNotEmpty()) {
            gameAccountList.addAll(JsonDeserializer.fromJsonList(localGameAccountList, GameArchiveOrAccountBean::class.java))
            // An out-of-range selectPosition edits nothing, but the list is still saved. For
            // example, with 3 stored accounts, position 3 changes no entry.
            if (gameAccountList.size > selectPosition) {
                var bean = gameAccountList[selectPosition]
                // The decoded element is edited in place, and its accountId is left as it was.
                gameAccountList[selectPosition].platform = platformBean.name
                gameAccountList[selectPosition].platformId = platformBean.id
                gameAccountList[selectPosition].account = account
                gameAccountList[selectPosition].password = password
            }
        }
        CommonHelper.updateGameAccount (GsonUtils.toJson(gameAccountList))
    }
    //更新账号
    fun updateGameAccount(platformBean : PlatformBean, account: String,password: String) {
        var localGameAccountList = CommonHelper.getGameAccount()
        var gameAccountList = ArrayList<GameArchiveOrAccountBean>()

        var gameAccountBean = GameArchiveOrAccountBean()
        gameAccountBean.platform = platformBean.name
        gameAccountBean.platformId = platformBean.id
        gameAccountBean.account = account
        gameAccountBean.password = password

        if (!localGameAccountList.isNullOrEmpty()) {
            var localGameAccountList2 = JsonDeserializer.fromJsonList(localGameAccountList, GameArchiveOrAccountBean::class.java)
            gameAccountList.addAll(localGameAccountList2)

            // next id is one above the highest stored id
            var accountId = 0
            localGameAccountList2.forEach {
                if (it.accountId > accountId) {
                    accountId = it.accountId
                }
            }

            // The new id is one above the highest stored id. For example, stored ids 1, 4 and 2
            // give 5, so gaps below the maximum are never filled.
            gameAccountBean.accountId = accountId + 1

        }else{
            // When nothing is stored (null or empty), ids start at 1.
            gameAccountBean.accountId = 1
        }
        // A new account always goes at the end of the list.
        gameAccountList.add(gameAccountBean)

        CommonHelper.updateGameAccount (GsonUtils.toJson(gameAccountList))
    }
}
