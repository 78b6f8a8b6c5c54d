/*
 * Mutable carrier of a type, a message and an optional LoginEntity.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.login.entity.LoginEntity

data class CatoAnalyticsEventBusBean(
    var type: String = "",
    var message: String = "",
    var loginEntity: LoginEntity? = null
)
