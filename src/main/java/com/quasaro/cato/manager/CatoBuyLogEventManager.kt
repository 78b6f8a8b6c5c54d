/*
 * Declares an empty singleton object that holds no state and has no members to call.
 */
package com.quasaro.cato.manager

object CatoBuyLogEventManager
