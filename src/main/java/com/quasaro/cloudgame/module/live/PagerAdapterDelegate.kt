/*
 * Backs a ViewPager with QMUI fragments. The page count and titles come from a string list that
 * setNewData replaces, while newInstanceBlock builds fragments lazily and they are cached by
 * position.
 */
package com.quasaro.cloudgame.module.live

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.qmuiteam.qmui.arch.QMUIFragment
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter

open class PagerAdapterDelegate(
    fm: FragmentManager,
    private val newInstanceBlock: (position: Int) -> QMUIFragment
) : QMUIFragmentPagerAdapter(fm) {

    private val data = mutableListOf<String>()

    /**
     * Entries survive setNewData, so after a data change a position still returns the fragment
     * created for it earlier.
     */
    private val fragmentMap = mutableMapOf<Int, QMUIFragment>()

    val fragments: Map<Int, QMUIFragment>
        get() = fragmentMap

    override fun createFragment(position: Int): QMUIFragment {
        var fragment = fragmentMap[position]
        if (fragment == null) {
            fragment = newInstanceBlock(position)
            fragmentMap[position] = fragment
        }
        return fragment
    }

    override fun getCount(): Int {
        return data?.size ?: 0
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as changed whenever notifyDataSetChanged
     * runs.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun getItemFragment(position: Int): QMUIFragment? {
        return when (position) {
            in 0 until count -> fragments
            else -> null
        }?.get(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return data[position]
    }

    /**
     * A null or empty list leaves zero pages.
     */
    fun setNewData(newData: List<String>?) {
        data.clear()
        newData?.takeIf { it.isNotEmpty() }?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

}
