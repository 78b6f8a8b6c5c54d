/*
 * Shows one order's details for an order number passed in the launch intent, and lets the user
 * request a refund. initView reads the order number, wires the back, feedback and refund buttons
 * and applies localized labels. initRequestData asks the view model to load the order. The view
 * model's LiveData delivers an OrderDetailBean, which the observer turns into either the filled
 * screen or a failure state. A successful refund reloads the same data.
 */
package com.quasaro.cato.ui.orderdetail

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.OrderDetailDataBean
import com.quasaro.cato.dialog.refundorde.RefundOrderDialog
import com.quasaro.cato.dialog.tip.CatoSuccessTipDialog
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.feedback.FeedbackActivity
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.OrderDetailActivityBinding
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2

/**
 * 订单详情
 */
class OrderDetailActivity :
    BaseMVVMActivity<OrderDetailActivityBinding, OrderDetailViewModel>() {
    companion object {
        /**
         * @param context Activity 或者 Application
         */
        fun launch(context: Context, orderNo: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK
            // because there is no calling activity task to join; the order number travels as the
            // "orderNo" extra.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun buildViewModel(): OrderDetailViewModel {
        return OrderDetailViewModel()
    }

    override fun paddingTopEnable(): Boolean = true

    /**
     * Most recent successfully loaded order; it stays null until the first load, so refund taps
     * before then do nothing.
     */
    private var orderDetailDataBean: OrderDetailDataBean? = null
    private var orderNo: String = ""

    /**
     * English defaults, shown until setLanguageData replaces them with strings from the language
     * map.
     */
    private var orderDetail = "Details"
    private var orderSuccess = "Order Success"
    private var orderDes = "Thank you for your support！"
    private var orderNumber = "Order number："
    private var payMethod = "Payment Method："
    private var orderDate = "Order time："

    private var copySuccess = "Copy successful"

    private var wantRefund = "I want Request Refund"
    private var refundingTip = "Refunding"
    private var refundFail = "Refund Fail"
    private var orderRefunded = "Order Refunded"
    override fun initLiveDataObserve() {
        mViewModel.getOrderDetailBean().observe(this){
            // Four outcomes: status 200 with data fills the screen; status 200 without data, or a
            // null bean from a failed request, shows the generic failure state; any other status
            // shows the failure state with the server's msg.
            if (it != null && it.status == 200) {
                // 成功
                if (it.data == null) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                } else {
                    EmptyManager.loadComplete(mBinding?.icLoad)
                    setData(it.data)
                }
            } else {
                // 失败
                if (it ==null){
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }else{
                    EmptyManager.loadFailed(mBinding?.icLoad,it.msg)
                }

            }
        }
    }

    override fun initRequestData() {
        getData()
    }

    // 获取订单详情
    private fun getData() {
        if (orderNo.isNotEmpty()) {
            mViewModel.orderDetail(orderNo)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData(orderDatas: OrderDetailDataBean) {
        orderDetailDataBean = orderDatas
        mBinding?.tvOrderGoodsName?.text = orderDatas.goodsName
        // orderMoney is appended as is, so a value of 9.99 appears as "USD $9.99".
        mBinding?.tvOrderMoney?.text = "USD $" + orderDatas.orderMoney
        // 订单号
        mBinding?.tvOrderNumberContent?.text = orderDatas.orderNo
        // 订单支付方式
        mBinding?.tvOrderPayMethodContent?.text = orderDatas.payMethod
        // Both timestamps go through LanguageDateUtil as UTC values with the same pattern.
        mBinding?.tvOrderTime?.text = LanguageDateUtil.UTCTimeToLanguage(orderDatas.finishTime, "yyyy-MM-dd HH:mm:ss")
        // 订单创建时间
        mBinding?.tvOrderDateContent?.text = LanguageDateUtil.UTCTimeToLanguage(orderDatas.createdAt, "yyyy-MM-dd HH:mm:ss")
        // 复制订单号
        mBinding?.ivOrderNumberCopy?.setOnDebouncedClickListener {
            // The listener is replaced on each setData call and copies the order number from the
            // response it was set with.
            SysTools.copyContentToClipboard(orderDatas.orderNo, this)
            ToastUtils2.show(this, copySuccess)
        }
        // Maps refund status to the refund button: "0" offers a refund with its underline, "1"
        // shows yellow Refunding, "2" shows red Refund Fail, and "3" hides the button and switches
        // the header to refunded. Any other value leaves the views as they were.
        when (orderDatas.refundStatus) {
            "0" -> {
                //未申请退款
                mBinding?.tvRefund?.visibility = View.VISIBLE
                mBinding?.tvRefund?.text = wantRefund
                mBinding?.vRefundLine?.visibility = View.VISIBLE
                mBinding?.tvRefund?.setTextColor(Color.parseColor("#7C7C7F"))
            }
            "1" -> {
                //申请退款中
                mBinding?.tvRefund?.visibility = View.VISIBLE
                mBinding?.tvRefund?.text = refundingTip
                mBinding?.vRefundLine?.visibility = View.GONE
                mBinding?.tvRefund?.setTextColor(Color.parseColor("#F0B51E"))
            }
            "2" -> {
                // 拒绝退款
                mBinding?.tvRefund?.visibility = View.VISIBLE
                mBinding?.tvRefund?.text = refundFail
                mBinding?.vRefundLine?.visibility = View.GONE
                mBinding?.tvRefund?.setTextColor(Color.parseColor("#FF0000"))
            }
            "3" -> {
                // 同意退款
                mBinding?.tvRefund?.visibility = View.GONE
                mBinding?.vRefundLine?.visibility = View.GONE
                mBinding?.tvOrderTip?.text = orderRefunded
                mBinding?.ivOrderTip?.setBackgroundResource(R.mipmap.icon_order_refund_succed)
            }
        }
        // Order status "4" applies the refunded look after the refund mapping, so it wins even
        // when refundStatus is, say, "0".
        if (orderDatas.orderStatus == "4") {
            // 同意退款
            mBinding?.tvRefund?.visibility = View.GONE
            mBinding?.vRefundLine?.visibility = View.GONE
            mBinding?.tvOrderTip?.text = orderRefunded
            mBinding?.ivOrderTip?.setBackgroundResource(R.mipmap.icon_order_refund_succed)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLanguageData() {
        // Each label is looked up by key in CatoLanguageDataManager's map; the refund labels are
        // only stored here and reach the screen through setData.
        copySuccess = CatoLanguageDataManager.getLanguageHashMap("copy_successful")
        orderDetail = CatoLanguageDataManager.getLanguageHashMap("details")
        orderSuccess = CatoLanguageDataManager.getLanguageHashMap("order_success")
        orderDes = CatoLanguageDataManager.getLanguageHashMap("thank_support")
        orderNumber = CatoLanguageDataManager.getLanguageHashMap("order_number")
        payMethod = CatoLanguageDataManager.getLanguageHashMap("payment_method")
        orderDate = CatoLanguageDataManager.getLanguageHashMap("order_time")
        wantRefund = CatoLanguageDataManager.getLanguageHashMap("want_refund")
        refundingTip = CatoLanguageDataManager.getLanguageHashMap("refunding_tip")
        refundFail = CatoLanguageDataManager.getLanguageHashMap("refund_fail")
        orderRefunded = CatoLanguageDataManager.getLanguageHashMap("order_refunded")

        // Only the static titles are written here; for refunded orders, setData later overwrites
        // the orderSuccess header tip.
        mBinding?.let {
            it.icTop.tvSubscriptionTitle.text = orderDetail
            it.tvOrderTip.text = orderSuccess
            it.tvOrderDes.text = orderDes
            it.tvOrderNumber.text = orderNumber
            it.tvOrderPayMethod.text = payMethod
            it.tvOrderDate.text = orderDate
        }
    }

    override fun OrderDetailActivityBinding.initView() {
        // Runs only when mBinding is set; inside, icTop and tvRefund resolve to the receiver
        // binding, not to it.
        mBinding?.let {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }
            icTop.ivTopRightIcon.let { ivT ->
                Glide.with(this@OrderDetailActivity)
                    .load(R.mipmap.icon_message_question_square)
                    .into(ivT)
                ivT.setOnDebouncedClickListener {
                    FeedbackActivity.launch(this@OrderDetailActivity)
                }
            }
            // 申请退款
            tvRefund.setOnDebouncedClickListener {
                orderDetailDataBean?.let {
                    // Same condition under which setData shows the "want refund" label, so taps on
                    // Refunding or Refund Fail are ignored.
                    if (it.refundStatus == "0" && it.orderStatus != "4") { // 可以申请退款
                        val refundOrderDialog = RefundOrderDialog.newInstance(orderNo)
                        refundOrderDialog.setSuccessBlock {
                            // Reloading fetches the new refundStatus so the button stops offering
                            // a refund; the success tip is shown alongside.
                            getData()
                            // 弹窗显示成功
                            val catoSuccessTipDialog =
                                CatoSuccessTipDialog.newInstance()
                            catoSuccessTipDialog.show(supportFragmentManager, "CatoSuccessTipDialog")
                        }
                        refundOrderDialog.show(supportFragmentManager, "RefundOrderDialog")
                    }
                }
            }
        }
        // The load view's retry calls getData again with the same orderNo.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                getData()
            }
        })
        // getData and the refund dialog both read orderNo, and getData sends nothing while it is
        // empty.
        orderNo = (intent.getStringExtra("orderNo") as String?).toString()
        // Applies localized labels; see the note on the refund strings in setLanguageData.
        setLanguageData()
    }

}
