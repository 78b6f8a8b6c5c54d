package com.quasaro.cato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One section of the vlayout home list: count items of one view type, each inflated from layoutId
 * and laid out by layoutHelper. Subclasses bind the items in onBindViewHolder.
 */
open class BaseDelegateAdapter(
    protected val mContext: Context,
    private val layoutHelper: LayoutHelper,
    @LayoutRes private val layoutId: Int,
    private val count: Int,
    private val viewTypeItem: Int
) : DelegateAdapter.Adapter<BaseViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {}

    override fun getItemViewType(position: Int): Int = viewTypeItem

    override fun getItemCount(): Int = count
}
