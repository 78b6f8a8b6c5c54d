/*
 * Declares the queries over language_entries: bulk insert, delete-all, lookup by key, single-value
 * reads of lang and updateAt, the full list and a count. transaction() lets a caller run several
 * of these calls as one unit, for example clearAll followed by insertAll.
 */
package com.quasaro.cato.language.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Both insert methods use REPLACE, which deletes any row with the same langKey before inserting.
 * If the list holds duplicate keys, the last entry wins.
 */
@Dao
interface LanguageDao {

    /**
     * 批量插入语言条目, 使用 REPLACE 策略处理冲突
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entries: List<LanguageEntry>)

    /**
     * 删除所有语言条目
     */
    @Query("DELETE FROM language_entries")
    suspend fun clearAll()

    /**
     * 插入或替换所有语言条目
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(entries: List<LanguageEntry>)

    /**
     * 根据 key 查询单个语言条目
     * @param key 语言键值
     * @return 对应的语言条目,不存在则返回null
     */
    @Query("SELECT * FROM language_entries WHERE langKey = :key")
    suspend fun getEntryByKey(key: String): LanguageEntry?

    /**
     * 获取当前缓存的语言标识
     * @return 语言标识字符串,不存在则返回null
     */
    @Query("SELECT lang FROM language_entries LIMIT 1")
    suspend fun getLang(): String?

    /**
     * 获取缓存的更新时间
     * @return 更新时间字符串,不存在则返回null
     */
    @Query("SELECT updateAt FROM language_entries LIMIT 1")
    suspend fun getUpdateAt(): String?

    /**
     * 获取所有语言条目
     * @return 所有缓存的语言条目列表
     */
    @Query("SELECT * FROM language_entries")
    suspend fun getAllEntries(): List<LanguageEntry>

    /**
     * 获取缓存条目数量
     * @return 条目总数
     */
    @Query("SELECT COUNT(*) FROM language_entries")
    suspend fun getCount(): Int

    /**
     * 在事务中执行给定的代码块
     */
    @Transaction
    suspend fun transaction(block: suspend () -> Unit) {
        // This only runs the block. The transaction comes from the @Transaction handling in
        // LanguageDao_Impl.
        block()
    }
}
