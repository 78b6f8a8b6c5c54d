/*
 * Detects the language of comment text with ML Kit and asks the backend to translate comments into
 * the device language. The singleton keeps a lazily created language identifier and a cached
 * device locale: language code, country, and an optional country suffix for the target language.
 * setLocalLanguage fills that cache once, and the getters fill it on demand. translateContent
 * reads the cache directly, so a getter or setLocalLanguage has to run first, or to_language goes
 * out empty. destroyTranslateManager clears everything so the next use starts over.
 */
package com.quasaro.cato.manager.language

import android.content.Context
import android.os.Build
import com.quasaro.cato.bean.TranslateCommentBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import network.ApiObserver
import network.RxSchedulers

object TranslateManager {

    /**
     * Created on first use by getLanguageIdentification and dropped by destroyTranslateManager.
     */
    private var languageIdentification: LanguageIdentifier? = null

    //手机的语言
    private var localLanguageCode = ""

    //手机的国家
    private var localCountry = ""

    //需要翻译的语言
    private var translateLanguageCode = ""

    private fun getLanguageIdentification(): LanguageIdentifier? {
        if (languageIdentification == null) {
            languageIdentification =
                LanguageIdentification.getClient(LanguageIdentificationOptions.Builder().build())
        }
        return languageIdentification
    }

    fun destroyTranslateManager() {
        localLanguageCode = ""
        localCountry = ""
        translateLanguageCode = ""
        languageIdentification = null
    }


    /**
     * An empty localLanguageCode marks the cache as unloaded, so a locale with no country, such as
     * plain "en", returns "" without reloading.
     */
    fun getLocalCountry(context: Context): String {
        if (localLanguageCode.isEmpty()) {
            setLocalLanguage(context)
        }
        return localCountry
    }

    fun getLocalLanguageCode(context: Context): String {
        if (localLanguageCode.isEmpty()) {
            setLocalLanguage(context)
        }
        return localLanguageCode
    }

    /**
     * The result arrives asynchronously, and block runs once. It gets (true, code) only when the
     * detected code equals the device language, and (false, code) for another language or the
     * undetermined tag. It gets (false, "") on failure or if no task is obtained.
     */
    fun identifyCommentLanguage(
        context: Context,
        commentText: String,
        block: ((success: Boolean, resultLanguageCode: String) -> Unit)
    ) {
        getLanguageIdentification()?.identifyLanguage(commentText)?.addOnSuccessListener { languageCode ->
            val isLocalLanguage = {
                when {
                    languageCode == LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG -> {
                        block.invoke(false, languageCode)
                    }
                    // Only the bare language is compared: on a zh-HK device the cached code is
                    // "zh", so a comment detected as "zh" counts as local.
                    languageCode == getLocalLanguageCode(context) -> {
                        block.invoke(true, languageCode)
                    }
                    else -> {
                        block.invoke(false, languageCode)
                    }
                }
            }
            isLocalLanguage.invoke()
        }?.addOnFailureListener {
            //识别失败时返回 false 和空的语言代码
            block.invoke(false, "")
        } ?: block.invoke(false, "")
    }

    fun identifyCommentLanguage2(commentText: String) {
        getLanguageIdentification()?.identifyPossibleLanguages(commentText)
            ?.addOnSuccessListener { identifiedLanguages ->
                for (identifiedLanguage in identifiedLanguages) {
                    val language = identifiedLanguage.languageTag
                    val confidence = identifiedLanguage.confidence

                }
            }
    }


    /**
     * Letters and whitespace fail, while digits, code points in isEmoji's ranges and any other
     * symbol or punctuation pass. For example, "123!😀" gives true, "1 2" gives false at the space,
     * and empty text gives false.
     */
    fun isOnlyDigitsEmojisAndSymbols(text: String): Boolean {
        if (text.isEmpty()) return false

        //无法翻译的且纯表情符号,
        try {
            var i = 0
            while (i < text.length) {
                // Reading by code point and stepping by charCount treats a surrogate pair such as
                // U+1F600, which is two chars, as one code point.
                val codePoint = Character.codePointAt(text, i)
                val charCount = Character.charCount(codePoint)
                // 判断是否数字、emoji 或符号（非字母、非空格）
                if (!Character.isDigit(codePoint) &&
                    !isEmoji(codePoint) &&
                    (Character.isLetterOrDigit(codePoint) || Character.isWhitespace(codePoint))
                ) {
                    return false
                }
                i += charCount
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }


    fun setLocalLanguage(context: Context) {
        if (localLanguageCode.isEmpty()) {
            try {
                val config = context.resources.configuration
                // API 24 and later take the first locale of the configured list; older versions
                // use the single config.locale.
                val local = if (Build.VERSION.SDK_INT >= 24) {
                    config.locales[0]
                } else {
                    config.locale
                }
                // The country picks an optional suffix from the map below. For example, zh with HK
                // gives "-TW", so to_language becomes "zh-TW", while pt with BR has no entry and
                // stays "pt".
                localLanguageCode = local.language
                localCountry = local.country

                // 国家/地区特定的语言代码映射表
                val countrySpecificLanguages = mapOf(
                    "zh" to mapOf(
                        "TW" to "-TW",  // 台湾繁体
                        "HK" to "-TW",  // 香港繁体（使用台湾的翻译）
                        "MO" to "-TW"   // 澳门繁体（使用台湾的翻译）
                    ),
                    "pt" to mapOf(
                        "PT" to "-PT"   // 葡萄牙
                    ),
                    "es" to mapOf(
                        "MX" to "-MX"   // 墨西哥
                    ),
                    "fr" to mapOf(
                        "CA" to "-CA"   // 加拿大法语
                    ),
                    "fa" to mapOf(
                        "AF" to "-AF"   // 阿富汗
                    )
                )


                // 默认的语言代码
                translateLanguageCode = ""

                // 检查是否需要特殊处理
                countrySpecificLanguages[localLanguageCode]?.let { countrySpecific ->
                    countrySpecific[localCountry]?.let { specificCode ->
                        translateLanguageCode = specificCode
                    }
                }
            } catch (ex: Exception) {
                // Clearing all three on failure leaves the cache unloaded, so the next getter
                // tries again.
                localLanguageCode = ""
                localCountry = ""
                translateLanguageCode = ""
            }
        }
    }


    /**
     * block receives the bean on success, or null after ApiObserver's error handling; it may be
     * omitted.
     */
    fun translateContent(
        commentId: String,
        block: ((bean: TranslateCommentBean?) -> Unit)? = null
    ) {
        val service = ApiFactory.gitApiService()
        val objArray = RequestParams()
        objArray.put("comment_id", commentId)
        objArray.put("to_language", "${localLanguageCode}${translateLanguageCode}")
        service.translateComment((objArray.requestBody)).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<TranslateCommentBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    block?.invoke(null)
                }

                override fun onSuccess(data: TranslateCommentBean) {
                    block?.invoke(data)
                }
            })
    }

    /**
     * Returns true when the code point lies in any listed range; anything outside them is judged
     * only by the caller's letter and whitespace test.
     */
    private fun isEmoji(codePoint: Int): Boolean {
        return (codePoint in 0x1F600..0x1F64F) || // Emoticons
                (codePoint in 0x1F300..0x1F5FF) || // Symbols & Pictographs
                (codePoint in 0x1F680..0x1F6FF) || // Transport & Map
                (codePoint in 0x2600..0x26FF) ||   // Misc symbols
                (codePoint in 0x2700..0x27BF) ||   // Dingbats
                (codePoint in 0xFE00..0xFE0F) ||   // Variation Selectors (invisible)
                (codePoint in 0x1F900..0x1F9FF) || // Supplemental Symbols and Pictographs
                (codePoint in 0x1F1E6..0x1F1FF)    // Regional Indicator Symbols (flags)
    }
}
