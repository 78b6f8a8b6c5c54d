/*
 * Holds a tab's title and two icon integers and hands them to the tab layout library through the
 * CustomTabEntity getters.
 */
package com.quasaro.cato.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {

    var title: String

    var selectedIcon: Int

    var unSelectedIcon: Int

    /**
     * All three fields are mutable vars, so the getters return whatever values were set last.
     */
    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
