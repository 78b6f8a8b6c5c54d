/*
 * Wraps a single mutable image path string, empty until assigned.
 */
package com.quasaro.cato.bean

data class ReportImgBean
    (
    var imgPath: String = ""

)
