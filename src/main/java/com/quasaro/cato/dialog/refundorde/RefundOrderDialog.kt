/*
 * Shows a refund-request dialog for one order that cannot be cancelled by back or by tapping
 * outside. The caller builds it through newInstance with the order id and may register a success
 * callback. The user types a reason and submits, which shows a loading dialog and sends the order
 * id and trimmed reason through the API service as an Rx subscription. The response closes the
 * loader; a 200 status runs the callback and dismisses, and any other result only shows a toast.
 * The subscription is kept so it can be dropped when the view is destroyed.
 */
package com.quasaro.cato.dialog.refundorde

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.common.base.BaseRespose
import com.quasaro.cato.dialog.loading.GameLoadingV2Dialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.databinding.DialogRefundOrderBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers
import rx.Subscription

class RefundOrderDialog : CommentDialogFragment() {

    /**
     * Set only while a submit is in flight and cleared by the loader's own close block, so the
     * null-safe dismiss calls in the response handlers do nothing once it has closed.
     */
    private var loadingDlg: GameLoadingV2Dialog? = null
    private var mBinding: DialogRefundOrderBinding? = null

    private var successBlock: (()-> Unit)? = null
    /**
     * Read from the arguments in onViewCreated; it stays empty only when no id was passed, and
     * that triggers an immediate dismiss.
     */
    private var orderId = ""
    private var refundSubscription: Subscription? = null

    companion object {
        /**
         * Passes the id through the fragment arguments under the same "orderId" key that
         * onViewCreated reads, so it is kept when the fragment is recreated.
         */
        fun newInstance(orderId: String): RefundOrderDialog {
            val refundOrderDialog = RefundOrderDialog()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            refundOrderDialog.arguments = bundle
            return refundOrderDialog
        }
    }

    /**
     * 申请退款
     */
    private fun applyRefundOrder(orderId: String, reason: String) {
        // Kept so onDestroyView can unsubscribe from the request.
        refundSubscription = ApiFactory.gitApiService().applyRefundOrder(
            RequestParams().apply {
                put("out_order_no", orderId)
                put("reason", reason)
            }.requestBody
        )
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onError(e: Throwable) {
                    ToastUtils2.show("Net Error")
                    loadingDlg?.dismissAllowingStateLoss()
                }

                override fun onSuccess(data: BaseRespose<*>) {
                    loadingDlg?.dismissAllowingStateLoss()
                    // Only status 200 counts as success, and the callback runs before the dismiss
                    // is requested.
                    if (data.status == 200){
                        successBlock?.invoke()
                        dismissAllowingStateLoss()
                    } else {
                        ToastUtils2.show(data.msg)
                    }
                }
            })
    }

    /**
     * 设置语言
     */
    private fun setLanguageData() {
        val cancelStr =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        val submitStr = CatoLanguageDataManager.getLanguageHashMap("submit")
        val requestRefundStr = CatoLanguageDataManager.getLanguageHashMap("request_refund")
        val processTipStr = CatoLanguageDataManager.getLanguageHashMap("process_tip")
        val enterYourReasonStr = CatoLanguageDataManager.getLanguageHashMap("enter_your_reason")
        mBinding?.tvTitle?.text = requestRefundStr
        mBinding?.tvTip?.text = processTipStr
        mBinding?.etReason?.hint = enterYourReasonStr
        mBinding?.tvCancel?.text = cancelStr
        mBinding?.tvSubmit?.text = submitStr
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogRefundOrderBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        // Unsubscribing before the view goes away stops a late response from toasting or
        // dismissing after the view is gone.
        refundSubscription?.unsubscribe()
        super.onDestroyView()
    }

    @SuppressLint("UseKtx")
    override fun onStart() {
        super.onStart()
        // Full width and content height on a transparent background; with outside touch and back
        // both disabled, only Cancel or a successful refund closes it.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.CenterAnimDialog)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLanguageData()
        orderId = arguments?.getString("orderId") ?: ""
        // Dismissal is only requested here; the listeners below are still attached.
        if (orderId.isEmpty()) dismissAllowingStateLoss()
        mBinding?.tvCancel?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.tvSubmit?.setOnDebouncedClickListener {
            // Blank or whitespace-only reasons are ignored without feedback; for example "  "
            // trims to empty and nothing is sent.
            mBinding?.etReason?.text.toString().trim().let {
                if (it.isNotEmpty()) {
                    loadingDlg = GameLoadingV2Dialog.newInstance()
                    // The close block clears the reference when the loader closes, so a later
                    // response skips dismissing it.
                    loadingDlg?.setCloseBlock {
                        loadingDlg = null
                    }
                    loadingDlg?.show(childFragmentManager, "GameLoadingV2Dialog")
                    applyRefundOrder(orderId, it)
                }
            }
        }
    }

    /**
     * 设置退款成功后的回调
     */
    fun setSuccessBlock(successBlock: (() -> Unit)? = null) {
        this.successBlock = successBlock
    }


}
