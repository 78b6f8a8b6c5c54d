package com.quasaro.cato.bean

import i7.a_2

/**
 * The getters read the mutable fields on each call, so reassigning title or an icon changes what
 * later calls return.
 */
class TabEntity : a_2 {

    var title: String

    var selectedIcon: Int

    var unSelectedIcon: Int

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
