/*
 * Reads a Parcelable from a Bundle with the typed getter on Android 13 and later and with the
 * deprecated untyped getter before that; a null bundle or missing key gives null.
 */
package com.quasaro.cato.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object BundleUtils {
    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> getParcelable(bundle: Bundle?, key: String, clazz: Class<T>): T? {
        if (bundle != null) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, clazz)
            } else {
                @Suppress("DEPRECATION") val parcelable = bundle.getParcelable<Parcelable>(key)
                if (parcelable is Parcelable) {
                    // The cast is unchecked because T is erased, so a value of another Parcelable
                    // type is not caught here.
                    parcelable as T
                } else {
                    null
                }
            }
        }
        return null
    }

    inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            // as? checks the reified type, so a value of another type gives null.
            @Suppress("DEPRECATION") getParcelable<Parcelable>(key) as? T
        }
    }
}
