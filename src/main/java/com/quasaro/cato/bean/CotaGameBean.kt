/*
 * Holds one process-wide game id, empty until something assigns it.
 */
package com.quasaro.cato.bean

object CotaGameBean {
    var gameId:String = ""
}
