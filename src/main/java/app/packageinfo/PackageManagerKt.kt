/*
 * Looks up package info with the PackageInfoFlags overload on Android 13 and later, and the
 * int-flag overload before that.
 */
package app.packageinfo

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * Thrown when no installed package has that name.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
  } else {
    @Suppress("DEPRECATION")
    getPackageInfo(packageName, flags)
  }
}
