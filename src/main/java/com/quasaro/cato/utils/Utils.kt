package com.quasaro.cato.utils

/**
 * 安全的字符串转 Int
 * @param default 默认值
 */
fun String?.safeToInt(default: Int = 0): Int {
    // Surrounding whitespace is trimmed, so " 42 " gives 42. Null, blank or non-numeric input
    // gives default.
    return this?.trim()?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: default
}
