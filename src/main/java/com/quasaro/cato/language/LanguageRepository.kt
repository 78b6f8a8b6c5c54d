/*
 * Holds a language pack in a ConcurrentHashMap keyed by langKey and backed by a LanguageDao table.
 * fetchAndCacheLanguagePack compares the remote pack's lang and updatedAt with the stored values,
 * and also checks whether the run mode has changed. When either differs, it replaces the table and
 * then rebuilds the map. ensureCacheInitialized loads the table into memory on first use, under a
 * mutex with a double check. The getters return an empty string until loading finishes.
 */
package com.quasaro.cato.language

import com.blankj.utilcode.util.LogUtils
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cato.language.data.LanguageDao
import com.quasaro.cato.language.data.LanguageEntry
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.utils.CommonHelper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LanguageRepository(private val languageDao: LanguageDao) {

    /**
     * Set to true at the start of every fetch, even when the bean has no data; only the setter
     * clears it.
     */
    private var isGetData:Boolean=false

    private val TAG = "LanguageRepository"

    private val cache = ConcurrentHashMap<String, LanguageEntry>()
    @Volatile
    private var isCacheInitialized = false
    private val cacheInitMutex = Mutex()

    fun getIsGetData(): Boolean = isGetData

    fun setIsGetData(getDat: Boolean) {
        isGetData = getDat
    }

    private suspend fun ensureCacheInitialized() {
        LogUtils.i(TAG,"初始化语言")
        // This lock-free fast path also requires a non-empty map, so an empty table is read again
        // on every call.
        if (isCacheInitialized && cache.isNotEmpty()) {
            return
        }
        try {
            cacheInitMutex.withLock {
                // Checked again inside the lock, because another coroutine may have finished
                // loading while this one waited.
                if (isCacheInitialized && cache.isNotEmpty()) {
                    return
                }
                LogUtils.i(TAG,"需要始化语言")
                try {
                    val allEntries = languageDao.getAllEntries()
                    for (entry in allEntries) {
                        cache[entry.langKey] = entry
                    }
                    // Set only after every row has been copied; if the load fails, it stays false
                    // so the next call retries.
                    isCacheInitialized = true
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic catch below does not swallow
                    // coroutine cancellation.
                    throw e
                } catch (e: Exception) {
                    LogUtils.e(TAG, "初始化语言失败", e)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.e(TAG, "初始化语言失败", e)
        }
    }


    suspend fun initializeCache() {
        ensureCacheInitialized()
    }

    private fun refreshMemoryCache(entries: List<LanguageEntry>) {
        LogUtils.i(TAG,"刷新缓存")
        cache.clear()
        for (entry in entries) {
            cache[entry.langKey] = entry
        }
        isCacheInitialized = true
        val runTest = C.isRunTest()
        // Records the current run mode, so the next fetch's language != nowType check passes
        // unless the mode changes.
        CommonHelper.updateLanguageType(runTest)
    }


    private suspend fun shouldUpdate(remoteLang: String?, remoteUpdateAt: String?): Boolean {
        // 读取本地存储的语言与更新时间
        return try {
            val localLang = languageDao.getLang()
            val localUpdateAt = languageDao.getUpdateAt()
            // Example: stored "en"/"t1" and remote "en"/"t2" give true. A missing stored value, or
            // an exception, also gives true, so an empty database always updates.
            if (localLang == null || localUpdateAt == null) true else localLang != remoteLang || localUpdateAt != remoteUpdateAt
        } catch (_: Exception) {
            true
        }
    }

    fun clearMemoryCache() {
        LogUtils.i(TAG,"清理缓存")
        cache.clear()
        isCacheInitialized = false
    }

    suspend fun fetchAndCacheLanguagePack(systemNounConfigBean: SystemNounConfigBean) {
        try {
            isGetData=true
            val data = systemNounConfigBean.data ?: return

            var language= CommonHelper.getLanguageType()

            var nowType=C.isRunTest()

            LogUtils.i(TAG,"language=="+language+"=="+ "nowType=="+nowType)

            var temp = shouldUpdate(data.lang, data.updatedAt)
            LogUtils.i(TAG,"language==shouldUpdate=="+!temp)

            // Updates when the pack differs or the run mode differs from the one recorded at the
            // last refresh.
            if(shouldUpdate(data.lang, data.updatedAt)||(language!=nowType)){
                LogUtils.i(TAG,"需要更新")

                val entries = data.list.orEmpty().map { item ->
                    LanguageEntry(
                        langKey = item.key,
                        name = item.name,
                        describe = item.describe,
                        richDescribe = item.richDescribe,
                        updateAt = data.updatedAt,
                        lang = data.lang
                    )
                }
                // An empty remote list returns before the clear, so the existing rows and map stay
                // as they are.
                if (entries.isEmpty()) return

                // 写入数据库，并更新内存缓存
                LogUtils.i(TAG,"添加到数据库")
                // The clear and the insert run inside one DAO transaction block.
                languageDao.transaction {
                    languageDao.clearAll()
                    languageDao.insertAll(entries)
                }
                // The map is rebuilt only after the database write returns; an exception there
                // skips this and is ignored below.
                refreshMemoryCache(entries)
            }else{
                LogUtils.i(TAG,"不需要更新")
            }
        } catch (e: Exception) {
            // ignore
        }


    }

    fun hasLanguage(): Boolean = cache.isNotEmpty()

    /**
     * Returns an empty string for an unknown key or a null field; the same holds for the two
     * getters below.
     */
    fun getLanguage(key: String): String = cache[key]?.name?: ""
    fun getDescribe(key: String): String = cache[key]?.describe?:""
    fun getRichDescribe(key: String): String = cache[key]?.richDescribe ?: ""

}
