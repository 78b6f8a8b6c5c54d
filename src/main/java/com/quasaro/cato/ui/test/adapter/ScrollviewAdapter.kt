/*
 * Binds each string of the list into the tv_item text view of an item_test_scroll row, through
 * BaseQuickAdapter's convert callback.
 */
package com.quasaro.cato.ui.test.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasaro.cloudgame.R

class ScrollviewAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_test_scroll,data) {
    override fun convert(viewHolder: BaseViewHolder, item: String) {
        viewHolder.setText(R.id.tv_item,item)
    }
}
