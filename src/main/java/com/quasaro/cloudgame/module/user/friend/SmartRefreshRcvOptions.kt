/*
 * Collects RecyclerView setup for a refresh list: the layout manager, fixed at construction, plus
 * background colour, optional item decoration and padding, with most setters returning the
 * instance for chaining.
 */
package com.quasaro.cloudgame.module.user.friend

import androidx.recyclerview.widget.RecyclerView

class SmartRefreshRcvOptions(private val layoutManager: RecyclerView.LayoutManager) {
    var addItemDecoration = false
        private set
    private var bgColor = -0x1
    private var decor: RecyclerView.ItemDecoration? = null
    /**
     * Four slots in left, top, right, bottom order, all zero until set.
     */
    private var padding = IntArray(4)
    fun addItemDecoration(add: Boolean = true): SmartRefreshRcvOptions {
        addItemDecoration = add
        return this
    }

    fun getBgColor(): Int {
        return bgColor
    }

    fun setBgColor(resId: Int): SmartRefreshRcvOptions {
        bgColor = resId
        return this
    }

    fun getDecor(): RecyclerView.ItemDecoration? {
        return decor
    }

    fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }

    fun setItemDecoration(decor: RecyclerView.ItemDecoration?): SmartRefreshRcvOptions {
        this.decor = decor
        return this
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes these options.
     */
    fun getPadding(): IntArray {
        return padding
    }

    /**
     * Swaps in the caller's array and returns nothing, so it can't sit inside a chain; the
     * four-value setter then writes into this array.
     */
    fun setPadding(padding: IntArray) {
        this.padding = padding
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int): SmartRefreshRcvOptions {
        padding[0] = left
        padding[1] = top
        padding[2] = right
        padding[3] = bottom
        return this
    }
}
