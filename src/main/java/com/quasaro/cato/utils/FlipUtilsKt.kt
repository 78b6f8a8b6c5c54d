/*
 * Shared durations in milliseconds; FlipUtils uses FLIP_TIME for each flip half.
 */
@file:JvmName("FlipUtilsKt")

package com.quasaro.cato.utils

const val FLIP_TIME = 300L
const val FLIP_DLG_TIME = 600L
