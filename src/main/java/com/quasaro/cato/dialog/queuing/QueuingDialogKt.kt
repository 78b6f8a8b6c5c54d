@file:JvmName("QueuingDialogKt")

package com.quasaro.cato.dialog.queuing

/**
 * 普通排队
 */
internal const val LINE_UP_QUEUE_TYPE_NORMAL = 21

/**
 * 优先排队
 */
internal const val LINE_UP_QUEUE_TYPE_SUBSCRIPTION = 22
