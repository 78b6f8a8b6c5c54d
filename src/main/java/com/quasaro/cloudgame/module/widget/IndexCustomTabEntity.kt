/*
 * Adapts a tab definition to the tab layout library's CustomTabEntity by returning the stored
 * title and icon resources, and both icons default to one placeholder mipmap.
 */
package com.quasaro.cloudgame.module.widget

import com.quasaro.cloudgame.R

import com.flyco.tablayout.listener.CustomTabEntity

class IndexCustomTabEntity constructor(
        val title: String? = null,
        val selectedUrl: String? = null,
        val unSelectedUrl: String? = null,
        val selectedIcon: Int = R.mipmap.ic_index_tab_place_holder,
        val unSelectedIcon: Int = R.mipmap.ic_index_tab_place_holder,
        val selectedTextColor: String? = null,
        val unSelectedTextColor: String? = null
) : CustomTabEntity {
    override fun getTabTitle(): String {
        // A null title becomes an empty string because the interface returns a non-null String.
        return title ?: ""
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
