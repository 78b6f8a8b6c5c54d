/*
 * Wraps a crash reporter so it can be passed around as logger.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.CrashReporter

internal class LoggerHolder(
    val logger: CrashReporter
)
