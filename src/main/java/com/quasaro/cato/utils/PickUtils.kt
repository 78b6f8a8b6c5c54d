/*
 * Reports whether the system photo picker exists: on API 33 and up, or on API 30 to 32 with R SDK
 * extension version 2 or higher.
 */
package com.quasaro.cato.utils

import android.os.Build
import android.os.ext.SdkExtensions

object PickUtils {

    fun isPhotoPickerAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(
            Build.VERSION_CODES.R) >= 2)
    }


}
