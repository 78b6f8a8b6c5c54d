/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry, in list order.
 */
package com.quasaro.cato.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A null activity fails at construction with a NullPointerException from the !! check.
 */
class ViewPagerAdapter(fragmentActivity: FragmentActivity?,private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity!!) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
