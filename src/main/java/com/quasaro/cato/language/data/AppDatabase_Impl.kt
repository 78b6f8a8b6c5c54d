/*
 * Implements the abstract database: it creates and checks the single language_entries table,
 * tracks changes to it and supplies the DAO. Room calls createOpenDelegate when the file is
 * opened. The delegate creates the tables on a fresh file, compares the stored schema with the
 * expected one, and starts the invalidation tracker on open. languageDao() builds one
 * LanguageDao_Impl bound to this database on first use.
 */
package com.quasaro.cato.language.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Lazy, so the DAO and its insert adapter are built only when first requested, and every later
   * call returns that same object.
   */
  private val _languageDao: Lazy<LanguageDao> = lazy {
    LanguageDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation. The first hash string identifies this schema and
    // is the value written to room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "b1e9acb73fa591c979866d2bd0a049a4", "47b875998b54b451468d28563da8682a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // langKey is the primary key, so inserting an entry with an existing key is a conflict.
        // All six columns are TEXT NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `language_entries` (`langKey` TEXT NOT NULL, `name` TEXT NOT NULL, `describe` TEXT NOT NULL, `richDescribe` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`langKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores this schema's identity hash in one fixed row, so a later open can tell whether
        // the file matches this schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1e9acb73fa591c979866d2bd0a049a4')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `language_entries`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking once the connection is open, so observers of language_entries are
        // notified after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLanguageEntries: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The arguments are name, SQL type, not-null, primary-key position and default. langKey
        // alone has position 1; position 0 marks the other columns as non-key.
        _columnsLanguageEntries.put("langKey", TableInfo.Column("langKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageEntries.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageEntries.put("describe", TableInfo.Column("describe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageEntries.put("richDescribe", TableInfo.Column("richDescribe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageEntries.put("updateAt", TableInfo.Column("updateAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageEntries.put("lang", TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguageEntries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLanguageEntries: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLanguageEntries: TableInfo = TableInfo("language_entries", _columnsLanguageEntries, _foreignKeysLanguageEntries, _indicesLanguageEntries)
        val _existingLanguageEntries: TableInfo = read(connection, "language_entries")
        // Any difference in columns, types, nullability, keys or indices fails validation. The
        // message then shows the expected and the found table descriptions.
        if (!_infoLanguageEntries.equals(_existingLanguageEntries)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |language_entries(com.quasaro.cato.language.data.LanguageEntry).
              | Expected:
              |""".trimMargin() + _infoLanguageEntries + """
              |
              | Found:
              |""".trimMargin() + _existingLanguageEntries)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only language_entries is observed. There are no FTS shadow tables or views, so both maps
    // stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "language_entries")
  }

  public override fun clearAllTables() {
    // Deletes every row of language_entries. The false argument says there are no foreign keys to
    // handle while clearing.
    super.performClear(false, "language_entries")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LanguageDao::class, LanguageDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun languageDao(): LanguageDao = _languageDao.value
}
