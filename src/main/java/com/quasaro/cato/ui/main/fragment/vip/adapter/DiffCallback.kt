/*
 * Adapts a per-item DiffUtil.ItemCallback to the list-pair DiffUtil.Callback, so that two lists
 * can be compared with DiffUtil.calculateDiff.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>,
    private val itemCallback: DiffUtil.ItemCallback<Any>,
) :
    DiffUtil.Callback() {
    /**
     * Positions index straight into the captured lists, so both lists must stay unchanged while
     * the diff runs.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return itemCallback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return itemCallback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
}
