/*
 * Implements LanguageDao on a RoomDatabase with prepared SQLite statements. Write methods run
 * through performSuspending as writes inside a transaction; read methods run read-only with no
 * transaction. Each statement is closed in a finally block, whether stepping succeeds or throws.
 * Rows are mapped by looking up column indices by name and copying six text values into a
 * LanguageEntry, and all inserts use one shared adapter that binds the same six fields in column
 * order.
 */
package com.quasaro.cato.language.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LanguageDao_Impl(
  __db: RoomDatabase,
) : LanguageDao {
  /**
   * The database passed to the constructor; every method runs its work through it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfLanguageEntry: EntityInsertAdapter<LanguageEntry>

  init {
    this.__db = __db
    // The adapter is built once and reused. Its SQL uses INSERT OR REPLACE, so an existing row
    // with the same langKey is overwritten.
    this.__insertAdapterOfLanguageEntry = object : EntityInsertAdapter<LanguageEntry>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `language_entries` (`langKey`,`name`,`describe`,`richDescribe`,`updateAt`,`lang`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: LanguageEntry) {
        // Positions 1 to 6 follow the column list in createQuery. Reordering either side would
        // write values into the wrong columns.
        statement.bindText(1, entity.langKey)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.describe)
        statement.bindText(4, entity.richDescribe)
        statement.bindText(5, entity.updateAt)
        statement.bindText(6, entity.lang)
      }
    }
  }

  /**
   * The arguments false, true mark this as a write run inside a transaction, so a failure partway
   * through rolls back the whole list. An empty list inserts nothing.
   */
  public override suspend fun insertAll(entries: List<LanguageEntry>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLanguageEntry.insert(_connection, entries)
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtTest: SQLiteStatement = _connection.prepare("DELETE FROM language_entries")
    try {
      // One step runs the DELETE. The statement returns no rows, so the step result is not needed.
      _stmtTest.step()
    } finally {
      _stmtTest.close()
    }
  }

  /**
   * Uses the same adapter and conflict handling as insertAll, so the two methods give the same
   * result for the same list.
   */
  public override suspend fun insertOrReplaceAll(entries: List<LanguageEntry>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLanguageEntry.insert(_connection, entries)
  }

  /**
   * Wraps the interface's default body, which just invokes block, in a transaction. An exception
   * thrown from block rolls back the writes made in it.
   */
  public override suspend fun transaction(block: suspend () -> Unit): Unit = performInTransactionSuspending(__db) {
    super@LanguageDao_Impl.transaction(block)
  }

  public override suspend fun getEntryByKey(key: String): LanguageEntry? {
    val _sql: String = "SELECT * FROM language_entries WHERE langKey = ?"
    // The arguments true, false mark a read-only call with no transaction around it.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The key is bound to the single ? placeholder at index 1, so it is never spliced into the
        // SQL text.
        _stmt.bindText(_argIndex, key)
        // Indices are looked up by name because SELECT * returns columns in table order. A missing
        // column throws instead of silently reading the wrong one.
        val _columnIndexOfLangKey: Int = getColumnIndexOrThrow(_stmt, "langKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescribe: Int = getColumnIndexOrThrow(_stmt, "describe")
        val _columnIndexOfRichDescribe: Int = getColumnIndexOrThrow(_stmt, "richDescribe")
        val _columnIndexOfUpdateAt: Int = getColumnIndexOrThrow(_stmt, "updateAt")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        // langKey is the primary key, so at most one row can match. If step finds no row, the
        // result is null.
        val _result: LanguageEntry?
        if (_stmt.step()) {
          val _tmpLangKey: String
          _tmpLangKey = _stmt.getText(_columnIndexOfLangKey)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescribe: String
          _tmpDescribe = _stmt.getText(_columnIndexOfDescribe)
          val _tmpRichDescribe: String
          _tmpRichDescribe = _stmt.getText(_columnIndexOfRichDescribe)
          val _tmpUpdateAt: String
          _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          _result = LanguageEntry(_tmpLangKey,_tmpName,_tmpDescribe,_tmpRichDescribe,_tmpUpdateAt,_tmpLang)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLang(): String? {
    val _sql: String = "SELECT lang FROM language_entries LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          // An empty table gives no row and a null result. A row whose lang is NULL also gives
          // null.
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUpdateAt(): String? {
    val _sql: String = "SELECT updateAt FROM language_entries LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          // Same handling as getLang: no row, or a NULL value, gives null.
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllEntries(): List<LanguageEntry> {
    val _sql: String = "SELECT * FROM language_entries"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLangKey: Int = getColumnIndexOrThrow(_stmt, "langKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescribe: Int = getColumnIndexOrThrow(_stmt, "describe")
        val _columnIndexOfRichDescribe: Int = getColumnIndexOrThrow(_stmt, "richDescribe")
        val _columnIndexOfUpdateAt: Int = getColumnIndexOrThrow(_stmt, "updateAt")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _result: MutableList<LanguageEntry> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false. An empty
        // table gives an empty list.
        while (_stmt.step()) {
          val _item: LanguageEntry
          val _tmpLangKey: String
          _tmpLangKey = _stmt.getText(_columnIndexOfLangKey)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescribe: String
          _tmpDescribe = _stmt.getText(_columnIndexOfDescribe)
          val _tmpRichDescribe: String
          _tmpRichDescribe = _stmt.getText(_columnIndexOfRichDescribe)
          val _tmpUpdateAt: String
          _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          _item = LanguageEntry(_tmpLangKey,_tmpName,_tmpDescribe,_tmpRichDescribe,_tmpUpdateAt,_tmpLang)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM language_entries"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns one row even on an empty table, where its value is 0.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This DAO uses no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
