/*
 * Builds and shows a popup that lists payment options for a subscription and reports events
 * through block. show fills one list, which PayTypePopAdapter holds by reference, from
 * CommonHelper's pay types filtered by the bean's payKeys, then replaces any type "11" entries
 * with the Antom methods. block receives -2 just before display, -1 on every dismissal, and the
 * tapped entry's payType as an Int. A tap sends the selection first and then -1 through the
 * dismissal.
 */
package com.quasaro.cato.dialog.paypop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.paypop.adapter.PayTypePopAdapter
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper

class PayTypeV2Pop(
    private val context: Context,
    val block: (index: Int ,startTime:String,paymentMethodType:String,disCount:String) -> Unit
) {
    /**
     * Set on each show and passed unchanged in every callback of that showing.
     */
    private var startTime = ""
    private var payTypePopAdapter: PayTypePopAdapter? = null
    /**
     * The same instance is handed to the adapter, so edits made here in place, followed by
     * notifyDataSetChanged, are what the rows display.
     */
    private val payManageBeanList: MutableList<PayManageBean> by lazy {
        mutableListOf()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun show(anchor: View,subscribeDataListBean: SubscribeDataListBean) {
        startTime = UTCTimeUtils.nowTime()
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_game_pay_type_v2, null, false)
        //创建一个popupWindow
        val window = PopupWindow(inflate, WRAP_CONTENT, WRAP_CONTENT, true)
        //设置popupWindow焦点
        window.isFocusable = false
        //设置popupWindow外部可点击
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(ColorDrawable(0))

        // Without a live Activity nothing is built or shown, and block is never called.
        if (context is Activity && !context.isFinishing) {
            payManageBeanList.clear()
            payTypePopAdapter = PayTypePopAdapter(payManageBeanList)
            inflate.findViewById<RecyclerView>(R.id.rv_pay_list).apply {
                adapter = payTypePopAdapter
                layoutManager = LinearLayoutManager(this@PayTypeV2Pop.context)
            }
            val payType = CommonHelper.getPayType()
            if (payType?.data?.list != null) {
                payType.data?.list?.let { list ->
                    val payKeys = subscribeDataListBean.payKeys?.takeIf { it.isNotEmpty() }
                    // forEach returns Unit, so the run branch runs only when payKeys is null or
                    // empty, and then every pay type is listed in server order. Otherwise the
                    // order follows payKeys, the last match for each key wins, and keys with no
                    // match are dropped: keys [a, x] over entries [a1, b, a2] give [a2].
                    payKeys?.forEach { payKey ->
                        val payManageBean = list.lastOrNull { it.payKey == payKey }
                        payManageBean?.let { payManageBeanList.add(it) }
                    } ?: run {
                        payManageBeanList.addAll(list)
                    }
                    payTypePopAdapter?.notifyDataSetChanged()
                }
            }
            // An empty list returns before any callback or display.
            if (payManageBeanList.isEmpty()) return

            //将类型11的支付方式替换为Antom返回的各个支付方式
            var discount: String? = null
            // All type "11" entries collapse into one entry per Antom method, appended after the
            // others, and each takes the discount of the first "11" entry. If Antom returns no
            // methods, type "11" leaves the list entirely.
            if (payManageBeanList.any { it.payType == "11" }) {
                val afterpayList = payManageBeanList.filter { it.payType == "11" }
                discount = afterpayList[0].discount
                payManageBeanList.removeAll(afterpayList)
                val afterpayTemp = mutableListOf<PayManageBean>()
                val antomPayType = CommonHelper.getAntomPayType()
                antomPayType?.data?.takeIf { it.isNotEmpty() }?.forEach {
                    val item = PayManageBean(
                        name = it.paymentName,
                        payType = "11",
                        paymentMethodType = it.paymentMethodType,
                        discount = discount!!
                    )
                    // The logo is set only when a non-empty URL is present.
                    it.logo?.takeIf { l -> l.logoUrl.isNotEmpty() }?.let { l ->
                        item.logo = l.logoUrl
                    }
                    afterpayTemp.add(item)
                }
                payManageBeanList.addAll(afterpayTemp)
            }

            payTypePopAdapter?.notifyDataSetChanged()
            payTypePopAdapter?.setOnItemClickListener { _, _, position ->
                val payManageBean = payManageBeanList[position]
                // payType strings such as "11" become the Int passed as index.
                block(payManageBean.payType.toInt(),startTime,payManageBean.paymentMethodType,payManageBean.discount)
                window.dismiss()
            }

            window.setOnDismissListener {
                block(-1,startTime,"","")
            }

            block(-2,startTime,"","")

            //按每项50dp的高度显示在anchor上方
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            // The popup is lifted one SizeUtils.dp2px(50F) step per entry above the anchor's top, so with 3
            // entries it sits 3 steps higher.
            window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1]-SizeUtils.dp2px(50F)*payManageBeanList.size)
        }
    }
}
