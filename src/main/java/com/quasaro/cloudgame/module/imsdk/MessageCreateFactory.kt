/*
 * A singleton whose one function takes no arguments, returns nothing and has an empty body.
 */
package com.quasaro.cloudgame.module.imsdk

object MessageCreateFactory {
    fun createTextMessage() {
    }
}
