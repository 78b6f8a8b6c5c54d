/*
 * Binds each order record to an invoice_item row showing the goods name, the finish time converted
 * from UTC into the app language with a fixed pattern, and the paid amount with a USD prefix.
 * Refund status and read state drive an optional badge and a red dot, and the loading footer gets
 * a localized label when its holder is created.
 */
package com.quasaro.cato.ui.invoice.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.quasaro.cato.bean.GoodsOrderListBean
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InvoiceAdapter(data: List<GoodsOrderListBean>) :
    BaseQuickAdapter<GoodsOrderListBean, BaseViewHolder>(R.layout.invoice_item, data) {
    /**
     * Both labels are read once, when the adapter is built, so rows keep the language that was
     * active then until a new adapter is made.
     */
    private val refunded: String = CatoLanguageDataManager.getLanguageHashMap("Refunded")
    private val refunding: String = CatoLanguageDataManager.getLanguageHashMap("Refunding")

    override fun convert(viewHolder: BaseViewHolder, item: GoodsOrderListBean) {
        val orderTime: String =
            LanguageDateUtil.UTCTimeToLanguage(item.finishTime, "yyyy-MM-dd HH:mm:ss")
        // The badge views are first reset with false because holders are recycled; without this, a
        // row reused after a refunded order would keep that badge.
        viewHolder.setText(R.id.tv_time, item.goodsName)
            .setText(R.id.tv_time_create, orderTime)
            .setText(R.id.tv_time_price, "USD $" + item.payMoney)
            .setGone(R.id.l_return_type, false)
            .setGone(R.id.tv_return_type, false)
        // Status 4 uses the refunded label and background, and status 5 the refunding ones; any
        // other status keeps the reset above.
        if (item.status == 4) {
            viewHolder.setGone(R.id.l_return_type, true)
                .setGone(R.id.tv_return_type, true)
                .setText(R.id.tv_return_type, refunded)
                .setBackgroundRes(R.id.l_return_type, R.mipmap.icon_invoice_refunded)
        } else if (item.status == 5) {
            viewHolder.setGone(R.id.l_return_type, true)
                .setGone(R.id.tv_return_type, true)
                .setText(R.id.tv_return_type, refunding)
                .setBackgroundRes(R.id.l_return_type, R.mipmap.icon_invoice_refunding)
        }

        // Only an exactly empty readAt passes true for the dot; any other value, null included,
        // passes false.
        if (item.readAt == "") {
            viewHolder.setGone(R.id.v_red_tip, true)
        } else {
            viewHolder.setGone(R.id.v_red_tip, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder: BaseViewHolder = super.onCreateViewHolder(parent, viewType)
        // 加载更多视图
        if (viewType == 546) {
            baseViewHolder.itemView.findViewById<TextView>(R.id.tv_loading)
                .setText(LanguagePublicData.loading)
        }
        return baseViewHolder
    }
}
