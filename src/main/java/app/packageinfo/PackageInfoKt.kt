/*
 * Reads a PackageInfo version code as a Long, using longVersionCode from Android P on.
 */
package app.packageinfo

import android.content.pm.PackageInfo
import android.os.Build

@Suppress("DEPRECATION")
val PackageInfo.versionCode: Long
  get() {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode else versionCode.toLong()
  }
