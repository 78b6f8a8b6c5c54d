/*
 * Holds the Context from which DiskBitmapSource takes the app cache directory.
 */
package app.imaging

import android.content.Context

class CacheDirProvider(val context: Context)
