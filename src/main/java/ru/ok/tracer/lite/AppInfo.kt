/*
 * Holds a package name, a version name, and an optional installer and build type behind getters.
 */
package ru.ok.tracer.lite

class AppInfo(
    private val packageName: String,
    private val versionName: String,
    private val installer: String?,
    private val buildType: String?
) {
    fun getPackageName() = packageName
    fun getVersionName() = versionName
    fun getInstaller() = installer
    fun getBuildType() = buildType
}
