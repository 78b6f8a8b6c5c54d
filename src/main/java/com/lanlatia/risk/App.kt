/*
 * Holds the host app's name, version, language and SDK version as one serializable record, either
 * given directly or copied from a DataCollector.
 */
package com.lanlatia.risk

import kotlinx.serialization.Serializable

/**
 * The information of host app package
 */
@Serializable
data class App(
    val name: String,
    val version: String,
    val language: String,
    val sdk: Sdk,
) {

    constructor(dataCollector: DataCollector) : this(
        name = dataCollector.appName,
        version = dataCollector.appVersion,
        language = dataCollector.language,
        sdk = Sdk(
            version = dataCollector.sdkVersion,
        )
    )

    /**
     * Wraps the SDK version so it serializes as a nested object.
     */
    @Serializable
    data class Sdk(
        val version: String,
    )
}
