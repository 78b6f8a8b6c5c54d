/*
 * Base for vlayout sections that keep a mutable item list, inflate one layout resource for every
 * row and leave binding to the subclass's convert. The row count comes from the layout helper, not
 * from the list. The helper's item count must therefore not exceed data.size, or the lookup in
 * onBindViewHolder goes out of range.
 */
package com.quasaro.cloudgame.module.index.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

@Suppress("LeakingThis")
abstract class BaseVLAdapter<T>
constructor(
    data: MutableList<T>? = null,
    private val layoutResId: Int = 0,
    private val layoutHelper: LayoutHelper = LinearLayoutHelper()
) : DelegateAdapter.Adapter<BaseViewHolder>() {

    val data: MutableList<T>

    init {
        // A null argument becomes an empty ArrayList, so data is never null.
        this.data = data ?: ArrayList()
    }

    open fun setNewData(data: List<T>?) {
        this.data.clear()
        if (data != null && data.isNotEmpty()) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    open fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // All rows of every instance of one subclass share a single view type, taken from the
        // class's hash code.
        return this.javaClass.hashCode()
    }

    override fun getItemCount(): Int {
        return layoutHelper.itemCount
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // An empty list skips binding, so rows the helper counts before data arrives stay unbound.
        if (data.isNotEmpty()) {
            convert(holder, data[position], position)
        }
    }

    abstract fun convert(holder: BaseViewHolder, item: T?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

}
