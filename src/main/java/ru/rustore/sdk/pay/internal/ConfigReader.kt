/*
 * Holds a config deserializer together with a crash reporter used as logger.
 */
package ru.rustore.sdk.pay.internal

import payment.ConfigDeserializer
import app.payment2.CrashReporter

internal class ConfigReader(
    val configDeserializer: ConfigDeserializer,
    val logger: CrashReporter
)
