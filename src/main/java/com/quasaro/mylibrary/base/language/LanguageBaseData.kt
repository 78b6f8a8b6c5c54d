/*
 * Holds one app-wide loading label; because it is a var, any code may replace the English default.
 */
package com.quasaro.mylibrary.base.language

object LanguageBaseData {
    var loading: String = "Loading..."
}
