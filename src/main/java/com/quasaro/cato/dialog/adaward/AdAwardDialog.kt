/*
 * Shows a centered confirmation dialog after an ad reward, with the awarded time followed by a
 * localized minutes label. newInstance stores the time string in the fragment arguments so it
 * survives recreation. onViewCreated loads the localized text into the binding and then builds the
 * award line, and the OK button dismisses the dialog. Because isCanTouchOut is never set to true,
 * onStart blocks cancelling by outside touch or back, which leaves the button as the only way to
 * close it.
 */
package com.quasaro.cato.dialog.adaward

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DlgAdAwardBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class AdAwardDialog : CommentDialogFragment() {

    private var isCanTouchOut = false
    private var mBinding: DlgAdAwardBinding? = null
    /**
     * Default suffix that setLanguageData replaces with the localized value, so setLanguageData
     * must run before the award text is built.
     */
    private var mins = "mins";

    companion object {

        private const val AWARD_TIME = "award_time"

        fun newInstance(timeStr:String): AdAwardDialog {
            val fragment = AdAwardDialog()
            val bundle = Bundle()
            bundle.putString(AWARD_TIME, timeStr)
            fragment.arguments = bundle
            return fragment
        }

    }

    private fun setLanguageData(){
        mins=CatoLanguageDataManager.getLanguageHashMap("mins")
        mBinding?.let {
            it.tvTitle.text = CatoLanguageDataManager.getLanguageHashMap("watch_ads_success")
            it.tvContent.text = CatoLanguageDataManager.getLanguageHashMap("receive_reward")
            it.tvConfirm.text=CatoLanguageDataManager.getLanguageHashMap("ok")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DlgAdAwardBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view tree alive; later binding
        // access goes through ?. and does nothing.
        mBinding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background removes the default dialog frame, so only the
            // layout's own background shows.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setWindowAnimations(R.style.CenterAnimDialog)
        }

        dialog?.setCanceledOnTouchOutside(isCanTouchOut)
        dialog?.setCancelable(isCanTouchOut)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguageData()
        mBinding?.let {
            // With no arguments bundle this shows "null" before the suffix, and a bundle without
            // the key shows "0". For example, "30" with the suffix "mins" becomes "30mins", with
            // no space between them.
            it.tvAwardNum.text="${arguments?.getString(AWARD_TIME,"0")}$mins"

            // dismissAllowingStateLoss still closes the dialog if it is tapped after the host's
            // state has been saved, instead of throwing.
            it.tvConfirm.setOnDebouncedClickListener { dismissAllowingStateLoss() }
        }
    }
}
