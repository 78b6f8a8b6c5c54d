/*
 * Immutable tab model that passes a title and two icon resource ids to the flyco tab layout. Both
 * icons default to 0.
 */
package com.quasaro.cloudgame.module.index

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
    val title: String? = null,
    val selectedIcon: Int = 0,
    val unSelectedIcon: Int = 0
) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon
}
