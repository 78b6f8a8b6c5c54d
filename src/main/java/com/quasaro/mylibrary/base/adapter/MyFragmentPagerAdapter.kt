/*
 * Serves a replaceable list of fragments to a ViewPager through FragmentPagerAdapter; refreshList
 * removes the current fragments from the manager before swapping in the new list and notifying the
 * pager.
 */
package com.quasaro.mylibrary.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyFragmentPagerAdapter(
    val fm: FragmentManager?,
    list: MutableList<Fragment>
) : FragmentPagerAdapter(fm!!) {
    private var list = list

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    /**
     * Removal is committed and executed synchronously before the swap, so the pager cannot
     * reattach old instances found under the same position tags.
     */
    fun refreshList(fragments: MutableList<Fragment>) {
        try {
            val ft = fm!!.beginTransaction()
            for (fragment in this.list) {
                ft.remove(fragment)
            }
            ft.commit()
            fm.executePendingTransactions()
            this.list = fragments
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }
}
