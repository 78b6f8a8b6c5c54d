/*
 * Holds a few preference values for the user account, interstitial ad counting, search history,
 * bottom menus, the SSL error code and the server certificate. Fields delegated to
 * PreferenceProperty use the name common_prefs, while the SSL code and certificate go through
 * SPUtils.getInstance() instead. Lists and objects are kept as Gson JSON, with "" meaning none.
 * CommonHelper.getConfig feeds onIndexBottomMenusChanged.
 */
package com.quasaro.cloudgame.utils

import android.text.TextUtils
import app.support.PreferenceProperty
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.quasaro.cato.bean.ServiceCertEntity
import com.quasaro.cloudgame.module.common.IndexBottomMenu
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.google.gson.reflect.TypeToken

object CommonPrefUtils {

    /**
     * Gson JSON of the current UserAccount; it is "" after onLogout or before any save.
     */
    private var userAccountInfo by PreferenceProperty("common_prefs", "user_account_info", "")
    /**
     * Shows counted since the last reset. Only isInterstitialFullAdShowOverTheLimit resets it,
     * when the last show was not today.
     */
    private var interstitialFullAdCountToday by PreferenceProperty("common_prefs", "interstitial_full_ad_count_today", 0)
    /**
     * Time in milliseconds of the last show or load error; public to read, written only here.
     */
    var lastInterstitialFullShowTime by PreferenceProperty("common_prefs", "last_interstitial_full_show_time", 0L)
        private set
    private var searchHistory by PreferenceProperty("common_prefs", "search_history", "")
    private var indexBottomMenus by PreferenceProperty("common_prefs", "index_bottom_menus", "")
    private const val PREFERENCE_NAME = "common_prefs"
    private const val SSL_ERROR_CODE = "ssl_error_code"
    private const val KEY_SERVER_CERT = "server_cert"


    fun getUserAccount(): UserAccountManager.UserAccount? {
        // An empty string gives null; otherwise Gson builds a UserAccount through the TypeToken.
        return userAccountInfo.takeIf { usrAccont -> usrAccont.isNotEmpty() }?.let { accountStr ->
            val type = object : TypeToken<UserAccountManager.UserAccount>() {}.type
            GsonUtils.fromJson(accountStr, type)
        }
    }


    // The daily counter is reset when the last show was not today
    fun isInterstitialFullAdShowOverTheLimit(limit: Int): Boolean {
        // Example with limit 3: two shows today give false and three give true. If the last show
        // was yesterday, the count is zeroed and false is returned.
        return if (!TimeUtils.isToday(lastInterstitialFullShowTime)) {
            interstitialFullAdCountToday = 0
            false
        } else {
            interstitialFullAdCountToday >= limit
        }
    }

    fun loadErrorSSl(): String? {
        return SPUtils.getInstance().getString(SSL_ERROR_CODE, "")
    }

    fun loadHistory(): MutableList<String> {
        // An empty string means no history. The parsed list is copied into a mutable list for the
        // caller.
        return if (searchHistory.isNotEmpty()) {
            val listType = object : TypeToken<List<String>>() {}.type
            GsonUtils.fromJson<List<String>>(searchHistory, listType).toMutableList()
        } else ArrayList()
    }

    fun loadIndexBottomMenus(): List<IndexBottomMenu>? {
        // Null when no menus are stored, which matches onIndexBottomMenusChanged writing "" for
        // null or empty input.
        return if (TextUtils.isEmpty(indexBottomMenus)) null else {
            val listType = object : TypeToken<List<IndexBottomMenu?>?>() {}.type
            GsonUtils.fromJson(indexBottomMenus, listType)
        }
    }

    fun loadServerCertConfig(): ServiceCertEntity? {
        // An empty string is treated like null and means no certificate.
        val str = SPUtils.getInstance().getString(KEY_SERVER_CERT, null)
        if (TextUtils.isEmpty(str)) return null
        val type = object : TypeToken<ServiceCertEntity>() {
        }.type
        return GsonUtils.fromJson(str, type)
    }

    fun onIndexBottomMenusChanged(menus: List<IndexBottomMenu>? = null){
        // An empty list is stored as "" rather than "[]", so loadIndexBottomMenus returns null for
        // it.
        indexBottomMenus = menus?.takeIf { menus.isNotEmpty() }?.let { GsonUtils.toJson(menus) } ?: ""
    }

    fun onInterstitialFullAdShow() {
        // Counts the show and stamps its time, so the next limit check treats today as the active
        // day.
        interstitialFullAdCountToday += 1
        lastInterstitialFullShowTime = System.currentTimeMillis()
    }

    fun onInterstitialFullLoadError() {
        // Stamps the time without counting a show.
        lastInterstitialFullShowTime = System.currentTimeMillis()
    }

    fun onLogout() {
        userAccountInfo = ""
    }

    fun onVersionConfigChanged(serverCert: ServiceCertEntity?) {
        if (serverCert != null) {
            // A null certificate writes "", which loadServerCertConfig reads back as null.
            SPUtils.getInstance().put(KEY_SERVER_CERT, GsonUtils.toJson(serverCert))
        } else {
            SPUtils.getInstance().put(KEY_SERVER_CERT, "")
        }
    }

    fun updateErrorSSl(code: String) {
        SPUtils.getInstance().put(SSL_ERROR_CODE, code)
    }

    fun updateSearchHistory(data: List<String>?){
        // Same "" rule as the bottom menus: an empty list reads back as an empty history.
        searchHistory = data?.takeIf { data.isNotEmpty() }?.let { GsonUtils.toJson(data) } ?: ""

    }

    fun updateUserAccountInfo(userAccount: UserAccountManager.UserAccount?) {
        // A null account is ignored; onLogout is the way to clear it.
        if (userAccount != null) {
            userAccountInfo = GsonUtils.toJson(userAccount)
        }
    }
}
