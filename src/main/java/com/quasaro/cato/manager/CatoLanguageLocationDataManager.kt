/*
 * Serves localized strings only from bundled asset files. For the current language code from
 * CommonHelper, it parses the matching asset into a SystemNounConfigBean and flattens its entries
 * into three key-to-text maps: name, description and rich description. Each map is built on its
 * first lookup and rebuilt whenever the code differs from the one its own loader last recorded, so
 * after a language switch each map refreshes on its next use. Raw asset text is kept after the
 * first read, so a rebuild only parses the JSON again.
 */
package com.quasaro.cato.manager

import com.blankj.utilcode.util.ResourceUtils
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cloudgame.utils.CommonHelper
import com.blankj.utilcode.util.GsonUtils

object CatoLanguageLocationDataManager {
    private var nDescribeLanguage = ""
    private var nRichDescribeLanguage = ""
    private var nLanguage = ""

    private var languageData: HashMap<String, String>? = null
    private var languageDescribeData: HashMap<String, String>? = null
    private var languageRichDescribeData: HashMap<String, String>? = null

    private var data: SystemNounConfigBean? = null

    /**
     * Returns data when it is set and the code matches nLanguage. Otherwise it records the code
     * and parses that code's bundled asset, with no CommonHelper data source in between.
     */
    fun getLanguage(): SystemNounConfigBean {
        val language = CommonHelper.getLanguages()
        if (data != null && nLanguage == language) {
            return data!!
        }
        nLanguage = language
        // en, pt, spa and cht have their own assets, and every other code falls back to the
        // English text.
        return when (language) {
            "en" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    enData(),
                    SystemNounConfigBean::class.java
                )
            }

            "pt" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    ptData(),
                    SystemNounConfigBean::class.java
                )
            }

            "spa" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    spaData(),
                    SystemNounConfigBean::class.java
                )
            }

            "cht" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    chtData(),
                    SystemNounConfigBean::class.java
                )
            }

            else -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    enData(),
                    SystemNounConfigBean::class.java
                )
            }
        }
    }

    /**
     * Identical selection, but it records the code in nDescribeLanguage, which
     * getLanguageDescribeHashMap compares against.
     */
    fun getDescribeLanguage(): SystemNounConfigBean {
        val language = CommonHelper.getLanguages()
        if (data != null && nDescribeLanguage == language) {
            return data!!
        }
        nDescribeLanguage = language
        return when (language) {
            "en" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    enData(),
                    SystemNounConfigBean::class.java
                )
            }

            "pt" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    ptData(),
                    SystemNounConfigBean::class.java
                )
            }

            "spa" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    spaData(),
                    SystemNounConfigBean::class.java
                )
            }

            "cht" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    chtData(),
                    SystemNounConfigBean::class.java
                )
            }

            else -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    enData(),
                    SystemNounConfigBean::class.java
                )
            }
        }
    }

    /**
     * Identical selection, but it records the code in nRichDescribeLanguage for
     * getLanguageRichDescribeHashMap.
     */
    fun getRichDescribeLanguage(): SystemNounConfigBean {
        val language = CommonHelper.getLanguages()
        if (data != null && nRichDescribeLanguage == language) {
            return data!!
        }
        nRichDescribeLanguage = language
        return when (language) {
            "en" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    enData(),
                    SystemNounConfigBean::class.java
                )
            }

            "pt" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    ptData(),
                    SystemNounConfigBean::class.java
                )
            }

            "spa" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    spaData(),
                    SystemNounConfigBean::class.java
                )
            }

            "cht" -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    chtData(),
                    SystemNounConfigBean::class.java
                )
            }

            else -> {
                GsonUtils.fromJson<SystemNounConfigBean>(
                    enData(),
                    SystemNounConfigBean::class.java
                )
            }
        }
    }
    /**
     * A rebuild records the current code in nLanguage through getLanguage, so later calls with the
     * same code reuse the map. Example: with a map built under "en", the code becomes "pt".
     * Because "en" != "pt", setLanguageHashMap parses the pt asset and sets nLanguage to "pt". A
     * key missing from the file returns "".
     */
    fun getLanguageHashMap(key: String): String {
        if (languageData == null || (nLanguage != CommonHelper.getLanguages())) {
          setLanguageHashMap()
        }
        return languageData!![key] ?: ""
    }

    /**
     * Same rebuild-on-change rule, driven by nDescribeLanguage, with "" for missing keys.
     */
    fun getLanguageDescribeHashMap(key: String): String {
        if (languageDescribeData == null || nDescribeLanguage != CommonHelper.getLanguages()) {
            setLanguageDescribeHashMap()
        }
        return languageDescribeData!![key] ?: ""
    }

    /**
     * Same rebuild-on-change rule, driven by nRichDescribeLanguage, with "" for missing keys.
     */
    fun getLanguageRichDescribeHashMap(key: String): String {
        if (languageRichDescribeData == null || nRichDescribeLanguage != CommonHelper.getLanguages()) {
            setLanguageRichDescribeHashMap()
        }
        return languageRichDescribeData!![key] ?: ""
    }

    private var chatDataList = ""
    /**
     * Reads the cht asset text once and keeps it. An empty value means it has not been read yet,
     * so an empty asset is read again on each call.
     */
    fun chtData(): String {
        if (chatDataList == "") {
            chatDataList =  ResourceUtils.readAssets2String("language_cht.txt").toString()
        }
        return chatDataList
    }

    private var enDataList = ""
    /**
     * Read-once cache for the English asset, which also backs every unsupported code.
     */
    fun enData(): String {
        if (enDataList == "") {
            enDataList =  ResourceUtils.readAssets2String("language_en.txt")
        }
        return enDataList
    }

    private var ptDataList = ""
    /**
     * Read-once cache for language_pt.txt.
     */
    fun ptData(): String {
        if (ptDataList == "") {
            ptDataList =  ResourceUtils.readAssets2String("language_pt.txt")
        }
        return ptDataList
    }

    private var spaDataList = ""
    /**
     * Read-once cache for language_spa.txt.
     */
    fun spaData(): String {
        if (spaDataList == "") {
            spaDataList =  ResourceUtils.readAssets2String("language_spa.txt")
        }
        return spaDataList
    }

    /**
     * Replaces the map before filling it, so no entries from the previous language remain. A
     * duplicate key keeps the last entry's name. A null data or null list leaves the map empty, so
     * every lookup returns "".
     */
    fun setLanguageHashMap() {
        languageData = HashMap()
        getLanguage().let {
            if (it.data != null) {
                val list = it.data.list
                if (list != null) {
                    for (listBean in list) {
                        languageData!![listBean.key] = listBean.name
                    }
                }
            }
        }
    }

    /**
     * Same construction for descriptions, through getDescribeLanguage.
     */
    fun setLanguageDescribeHashMap() {
        languageDescribeData = HashMap()
        getDescribeLanguage().let {
            if (it.data != null) {
                val list = it.data.list
                if (list != null) {
                    for (listBean in list) {
                        languageDescribeData!![listBean.key] = listBean.describe
                    }
                }
            }
        }
    }

    /**
     * Same construction for rich descriptions, through getRichDescribeLanguage.
     */
    fun setLanguageRichDescribeHashMap() {
        languageRichDescribeData = HashMap()
        getRichDescribeLanguage().let {
            if (it.data != null) {
                val list = it.data.list
                if (list != null) {
                    for (listBean in list) {
                        languageRichDescribeData!![listBean.key] = listBean.richDescribe
                    }
                }
            }
        }
    }

}
