/*
 * Supplies app, OS, device, locale and network details for risk data from an Android Context.
 * Package info, app label, version and device strings are read once at construction, while the two
 * languages, network country and timezone are read again on each access. Both locales can be
 * passed in, and default to the system configuration and the JVM default.
 */
package com.lanlatia.risk

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.TimeZone

class AndroidDataCollector(
    applicationContext: Context,
    private val systemLocale: Locale = if (BuildInfo.supportsLocaleList()) {
        Resources.getSystem().configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        Resources.getSystem().configuration.locale
    },
    private val appLocale: Locale = Locale.getDefault(),
) : DataCollector {
    // Flags of 0 ask for the basic package info only; the flags-object overload is used where
    // supported and the int overload otherwise.
    private val packageInfo: PackageInfo = if (BuildInfo.supportsPackageInfoFlags()) {
        applicationContext.packageManager.getPackageInfo(
            applicationContext.packageName,
            PackageManager.PackageInfoFlags.of(0),
        )
    } else {
        @Suppress("DEPRECATION")
        applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
    }
    private val telephonyManager =
        applicationContext.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val packageName: String = packageInfo.packageName
    // A labelRes of 0 means there is no string resource, so the non-localized label is used
    // instead.
    override val appName: String = if (applicationContext.applicationInfo.labelRes != 0) {
        applicationContext.getString(applicationContext.applicationInfo.labelRes)
    } else {
        applicationContext.applicationInfo.nonLocalizedLabel.toString()
    }
    // A null versionName becomes an empty string.
    override val appVersion: String = packageInfo.versionName ?: ""
    override val osName: String = "Android"
    override val osVersion: String = BuildInfo.osVersion()
    override val deviceModel: String = BuildInfo.deviceModel()
    override val deviceBrand: String = BuildInfo.deviceBrand()
    override val sdkVersion: String = "1.1.2"

    override val systemLanguage: String
        get() = systemLocale.language

    override val appLanguage: String
        get() = appLocale.language

    override val networkCountry: String
        get() = telephonyManager.networkCountryIso ?: ""

    override val timezone: String
        get() = TimeZone.getDefault().id

    private val userAgent: String =
        "$appName/$appVersion ($packageName)"
}
