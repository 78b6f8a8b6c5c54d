/*
 * Binds each ShareEnum entry, in list order, to an item_share row, showing its icon as the icon
 * view's background resource and its name as the row's label text.
 */
package com.quasaro.cato.dialog.share.adapter

import com.quasaro.cato.dialog.share.ShareEnum
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShareAdapter(data: MutableList<ShareEnum>) :
    BaseQuickAdapter<ShareEnum, BaseViewHolder>(R.layout.item_share, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ShareEnum) {
        viewHolder.setBackgroundRes(R.id.iv_share_icon, item.shareIcon)
            .setText(R.id.tv_share_name, item.shareName)
    }
}
