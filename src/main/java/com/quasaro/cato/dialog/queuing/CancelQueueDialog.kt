/*
 * Shows a full-screen, non-cancelable prompt urging a subscription, in one of two variants chosen
 * by the "type" argument. newInstance stores the type in the arguments, and onViewCreated reads
 * it, loads localized strings, then sets the tip text, the icon and the source tag for the
 * subscription page. The close button runs the optional callback from setCloseBlock before
 * dismissing. The subscribe button opens the subscription page and dismisses without running that
 * callback. A lowest price, fetched through a callback, fills the price line when one is
 * available.
 */
package com.quasaro.cato.dialog.queuing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogCancelQueueBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class CancelQueueDialog:CommentDialogFragment() {

    private var mBinding : DialogCancelQueueBinding? =null

    private var closeBlock :(() ->Unit)?= null

    /**
     * Defaults to "1", but when arguments exist without the key, onViewCreated sets it to an empty
     * string, and then neither branch of the when matches.
     */
    private var type = "1"
    private var noWantQueue = ""
    private var getFreeHours = ""

    /**
     * Localized template whose "%s" is replaced by the price string once the lowest price arrives.
     */
    private var asLessAs = ""



    /**
     * Must run before the type switch, because its branches copy noWantQueue and getFreeHours into
     * the views.
     */
    private fun setLanguageData(){

        val be_vip = CatoLanguageDataManager.getLanguageHashMap("be_vip")

        noWantQueue = CatoLanguageDataManager.getLanguageHashMap("do_not_want_queue")
        getFreeHours = CatoLanguageDataManager.getLanguageHashMap("get_free_hours_everyday")
        asLessAs = CatoLanguageDataManager.getLanguageHashMap("as_less_as")

        mBinding?.tvSubscribe?.text = be_vip

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.CatoFragmentTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogCancelQueueBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.CenterAnimDialog)
        }
        // With setCancelable(false), back presses and outside taps cannot dismiss the dialog, so
        // only the two buttons close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { _ ->
           type = arguments?.getString("type","") ?: ""
        }



        setLanguageData()

        // Source tag passed on to the subscription page
        var reportFrom = ""
        when(type){
            "1"->{
                mBinding?.tvTip?.text = noWantQueue
                mBinding?.ivTypeIcon?.setBackgroundResource(R.mipmap.icon_cancel_queue_tip)
                reportFrom = "\u6392\u961f\u9000\u51fa\u633d\u7559"
            }
            "2"->{
                mBinding?.tvTip?.text = getFreeHours
                mBinding?.ivTypeIcon?.setBackgroundResource(R.mipmap.icon_no_enouth_time_tip)
                reportFrom = "\u542f\u52a8\u65f6\u65f6\u957f\u4e0d\u8db3"
            }
        }

        mBinding?.ivClose?.setOnDebouncedClickListener {
            closeBlock?.invoke()
            dismissAllowingStateLoss()
        }

        mBinding?.tvSubscribe?.setOnDebouncedClickListener {
            SubscriptionActivity.launch(requireContext(), 0, reportFrom)
            dismissAllowingStateLoss()
        }


        // A price of "0" is skipped, so the price line keeps its layout text; for a price of
        // "4.99", each "%s" in the template becomes 4.99.
        GoodsUtils.getLowerPrice(){priceStr ->
            if (priceStr != "0"){
                val priceTip = asLessAs.replace("%s", priceStr)
                mBinding?.tvTipPrice?.text = priceTip
            }
        }

    }


    /**
     * Calling it with no argument clears the callback, which only the close button invokes.
     */
    fun setCloseBlock(closeBlock :(() ->Unit)? = null){
        this.closeBlock = closeBlock
    }



    companion object {
        fun newInstance(type:String): CancelQueueDialog {
            val fragment = CancelQueueDialog()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
