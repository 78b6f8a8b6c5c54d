// Stand-in for the Lanlatia risk SDK's collector contract: the device and app facts it reports.
package com.lanlatia.risk

interface DataCollector {
    val appName: String
    val appVersion: String
    val osName: String
    val osVersion: String
    val deviceModel: String
    val deviceBrand: String
    val sdkVersion: String
    val systemLanguage: String
    val appLanguage: String
    val networkCountry: String
    val timezone: String
    val language: String get() = appLanguage
}
