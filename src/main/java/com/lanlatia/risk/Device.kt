/*
 * Serializable snapshot of the device's OS and hardware model, where the secondary constructor
 * fills both nested types from a DataCollector.
 */
package com.lanlatia.risk

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val os: Os,
    val model: Model,
) {
    @Serializable
    data class Os(val name: String, val version: String, val region: String, val language: String, val timezone: String)

    @Serializable
    data class Model(val name: String, val brand: String)

    /**
     * The OS region is filled from the collector's network country.
     */
    constructor(dataCollector: DataCollector) : this(
        Os(
            dataCollector.osName,
            dataCollector.osVersion,
            dataCollector.networkCountry,
            dataCollector.systemLanguage,
            dataCollector.timezone,
        ),
        Model(
            dataCollector.deviceModel,
            dataCollector.deviceBrand,
        ),
    )
}
