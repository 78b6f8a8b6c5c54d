/*
 * Holds the Room database for language entries and hands out one process-wide instance, built on
 * the first call and reused afterwards. Callers reach the table through languageDao().
 */
package com.quasaro.cato.language.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [LanguageEntry::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun languageDao(): LanguageDao

    companion object {
        /**
         * Volatile makes the instance written by one thread visible to the unlocked read in
         * getInstance on other threads.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // Re-check under the lock so only one instance is ever built
                INSTANCE ?: run {
                    // applicationContext is used so the database never keeps a shorter-lived
                    // context, such as an activity, alive.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "app_database"
                    ).build()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}
