/*
 * Both operations walk the same cache folders: the size sums file lengths recursively and formats
 * them for display, while clearing deletes each folder's children but keeps the folders
 * themselves.
 */
package com.quasaro.mylibrary.base.utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * The app's cache: its size for display, and clearing it (internal and external cache folders).
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        return Formatter.formatFileSize(context, size)
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir can be null when external storage is unavailable, and listOfNotNull drops
     * it.
     */
    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()
}
