/*
 * Resolves localized strings by key in three forms: name, description and rich description. It
 * asks the app's language repository first and falls back to CatoLanguageLocationDataManager when
 * the repository gives an empty string or throws. It can also build its own key-to-text maps from
 * a SystemNounConfigBean chosen for the current language code, either from CommonHelper or from a
 * bundled asset picked by that code, with English as the default. Asset text is read lazily and
 * kept in per-language string fields. Each of the three loaders records the last code it saw in
 * its own field.
 */
package com.quasaro.cato.manager

import android.content.Context
import com.blankj.utilcode.util.ResourceUtils
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.utils.CommonHelper
import com.blankj.utilcode.util.GsonUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object CatoLanguageDataManager {
    private var nDescribeLanguage = ""
    private var nRichDescribeLanguage = ""
    private var nLanguage = ""

    private var languageData: HashMap<String, String>? = null
    private var languageDescribeData: HashMap<String, String>? = null
    private var languageRichDescribeData: HashMap<String, String>? = null

    private var data: SystemNounConfigBean? = null
    /**
     * Any exception from the repository is treated like a missing entry, so repository failures
     * never leave this method. An entry that exists but is empty cannot be told apart from a
     * missing one, so it also goes to the bundled files.
     */
    fun getLanguageHashMap(key: String): String {
        val name = try {
            CatoApplication.languageRepository.getLanguage(key)
        } catch (e: Exception) {
            ""
        }
        // fall back to the bundled language files when the repository has no entry
        if (name.isEmpty()) {
            return CatoLanguageLocationDataManager.getLanguageHashMap(key)
        }
        return name
    }

    /**
     * Same repository-then-bundled-file order as getLanguageHashMap, applied to the key's
     * description text.
     */
    fun getLanguageDescribeHashMap(key: String): String {
        val name = try {
            CatoApplication.languageRepository.getDescribe(key)
        } catch (e: Exception) {
            ""
        }
        if (name.isEmpty()) {
            return CatoLanguageLocationDataManager.getLanguageDescribeHashMap(key)
        }
        return name
    }

    /**
     * Same order again, applied to the key's rich description text.
     */
    fun getLanguageRichDescribeHashMap(key: String): String {
        val name = try {
            CatoApplication.languageRepository.getRichDescribe(key)
        } catch (e: Exception) {
            ""
        }
        if (name.isEmpty()) {
            return CatoLanguageLocationDataManager.getLanguageRichDescribeHashMap(key)
        }
        return name
    }

    /**
     * Replaces languageData with a fresh map before filling it, so entries from a previous
     * language never survive. Each key maps to its entry's name, and a later duplicate key
     * overwrites an earlier one. A bean with null data or a null list leaves the map empty.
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
     * Built the same way, but it maps each key to its describe text and reads through
     * getDescribeLanguage, so it follows nDescribeLanguage instead of nLanguage.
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
     * Built the same way, but it maps each key to its richDescribe text and follows
     * nRichDescribeLanguage through getRichDescribeLanguage.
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

    /**
     * Returns data when it is set and the current code equals nLanguage. Otherwise it records the
     * code, prefers what CommonHelper.gatLanguageData returns for it, and parses bundled asset
     * text only when that result is null.
     */
    fun getLanguage(): SystemNounConfigBean {
        val language = CommonHelper.getLanguages()
        if (data != null && nLanguage == language) {
            return data!!
        }
        // The code is stored before the bean is obtained, so nLanguage holds the latest requested
        // code whichever source ends up supplying it.
        nLanguage = language
        val gatLanguageData = CommonHelper.gatLanguageData(language)
        if (gatLanguageData != null) {
            return gatLanguageData
        }
        // Only en, pt, spa and cht have their own assets. Any other code, such as "fr" or "",
        // takes the else branch and parses the English text.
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
     * Same selection as getLanguage, but it is compared against and recorded in nDescribeLanguage,
     * so a language change is detected separately for descriptions.
     */
    fun getDescribeLanguage(): SystemNounConfigBean {
        val language = CommonHelper.getLanguages()
        if (data != null && nDescribeLanguage == language) {
            return data!!
        }
        nDescribeLanguage = language
        val gatLanguageData = CommonHelper.gatLanguageData(language)
        if (gatLanguageData != null) {
            return gatLanguageData
        }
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
     * Same selection again, tracked through nRichDescribeLanguage for the rich description path.
     */
    fun getRichDescribeLanguage(): SystemNounConfigBean {
        val language = CommonHelper.getLanguages()
        if (data != null && nRichDescribeLanguage == language) {
            return data!!
        }
        nRichDescribeLanguage = language
        val gatLanguageData = CommonHelper.gatLanguageData(language)
        if (gatLanguageData != null) {
            return gatLanguageData
        }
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

    private var chatDataList = ""
    /**
     * Reads language_cht.txt on first use and keeps the text. The empty string doubles as the
     * not-yet-loaded marker, so an empty asset is read again on every call.
     */
    fun chtData(): String {
        if (chatDataList == "") {
            chatDataList =  ResourceUtils.readAssets2String("language_cht.txt").toString()
        }
        return chatDataList
    }

    private var enDataList = ""
    /**
     * Read-once cache for language_en.txt, which also serves every unsupported language code.
     */
    fun enData(): String {
        if (enDataList == "") {
            enDataList =  ResourceUtils.readAssets2String("language_en.txt")
        }
        return enDataList
    }

    private var ptDataList = ""
    /**
     * Read-once cache for language_pt.txt, with the same empty-means-unread rule.
     */
    fun ptData(): String {
        if (ptDataList == "") {
            ptDataList =  ResourceUtils.readAssets2String("language_pt.txt")
        }
        return ptDataList
    }

    private var spaDataList = ""
    /**
     * Read-once cache for language_spa.txt, with the same empty-means-unread rule.
     */
    fun spaData(): String {
        if (spaDataList == "") {
            spaDataList =  ResourceUtils.readAssets2String("language_spa.txt")
        }
        return spaDataList
    }

    /**
     * Clears only the three key maps. Cached asset text and the recorded language codes stay, so a
     * later rebuild reuses the files already read.
     */
    fun destroyLanguageData() {
        languageData = null
        languageDescribeData = null
        languageRichDescribeData = null
    }

    /**
     * Joins an asset's lines into one string. readLine strips line terminators, so a multi-line
     * file comes back with no separators between lines. An IOException returns null, but a null
     * fileName fails at the !! assertion instead.
     */
    fun readAsset(context: Context, fileName: String?): String? {
        val assets = context.assets
        var sb : StringBuilder? = null
        try {
            val input = assets.open(fileName!!)

            try {
                BufferedReader(InputStreamReader(input)).use { bReader ->
                    sb = StringBuilder()
                    var line = bReader.readLine()
                    while (line != null) {
                        sb!!.append(line)
                        line = bReader.readLine()
                    }
                }
            } finally {
                input.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // For an empty file sb has still been created, so the result is "" rather than null.
        return sb.toString()
    }
}
