// Stand-in for the Lanlatia risk SDK's build facts: read from android.os.Build.
package com.lanlatia.risk

import android.os.Build

object BuildInfo {
    fun supportsLocaleList(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun supportsPackageInfoFlags(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    fun deviceModel(): String = Build.MODEL ?: ""

    fun deviceBrand(): String = Build.BRAND ?: ""
}
