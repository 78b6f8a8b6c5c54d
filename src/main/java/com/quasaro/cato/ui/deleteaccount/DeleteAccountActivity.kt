/*
 * Account-deletion screen: the delete button stays disabled until the user has ticked the
 * agreement and the ViewModel's 15-second countdown has posted "0". The countdown starts in
 * initRequestData and is cancelled in onDestroy, and each tick relabels the button with the
 * seconds left. Tapping the enabled button opens a confirmation dialog; confirming shows a loading
 * dialog and asks the ViewModel to destroy the account. A result with status 200 broadcasts
 * logout, clears the stored token and user data, and closes the screen. Labels and dialog texts
 * come from CatoLanguageDataManager.
 */
package com.quasaro.cato.ui.deleteaccount

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DeleteAccountActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2

class DeleteAccountActivity : BaseMVVMActivity<DeleteAccountActivityBinding, DeleteAccountViewModel>() {

    /**
     * Flipped by each tap on the agreement icon; together with timeDown it decides whether the
     * delete button is enabled.
     */
    private var agreement : Boolean = false
    /**
     * Set to true when the countdown posts "0" and never set back.
     */
    private var timeDown : Boolean = false

    /**
     * Fallback confirmation text; setLanguageData replaces it and fills sure, cancel and
     * deleteAccount.
     */
    private var deleteTip : String = "是否确认注销账号？"
    private var sure : String = ""
    private var cancel : String = ""
    private var deleteAccount : String = ""


    /**
     * Toggles the flag, swaps the icon to match, then re-checks the button, because the countdown
     * may already be done.
     */
    private fun agreement(){
        agreement = !agreement
        mBinding?.ivAgreement?.apply {
            if (agreement){
                setBackgroundResource(R.mipmap.icon_login_agree)
            }else{
                setBackgroundResource(R.mipmap.ic_game_keyboard_edit_mode_normal)
            }
        }
        clickEnabled()
    }

    /**
     * Enables the button in white only when both flags are true; otherwise it is disabled and
     * dimmed. Both the agreement toggle and the countdown end call this, since either can happen
     * last.
     */
    private fun clickEnabled(){
        mBinding?.apply {
            if (agreement && timeDown){
                tvDeleteAccount.setTextColor(ContextCompat.getColor(this@DeleteAccountActivity,R.color.white))
                tvDeleteAccount.isEnabled = true
            }else{
                tvDeleteAccount.setTextColor(ContextCompat.getColor(this@DeleteAccountActivity,R.color._4dffffff))
                tvDeleteAccount.isEnabled = false
            }
        }
    }



    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserve() {
        // The loading dialog is dismissed on every emission, including the null the repository
        // posts on a failed request.
        mViewModel.getNowDeleteStatus().observe(this) {
            dismissLoadingTipDialog()
            it?.let {
                ToastUtils2.show(it.msg)
                // Only status 200 counts as deleted; any other non-null result just shows its
                // message and keeps the screen open.
                if (it.status == 200) {
                    CatoEventBusManager.logoutSuccess()
                    CommonHelper.updateUserToken("")
                    CommonHelper.updateUserData("")
                    finish()
                }
            }
        }
        mViewModel.getNowCountDownTimerStr().observe(this){
            // While running, the timer posts values like "15s", shown after the label; exactly "0"
            // marks the end.
            if (it !="0"){
                mBinding?.tvDeleteAccount?.text = "$deleteAccount  $it"
            }else{
                timeDown = true
                mBinding?.tvDeleteAccount?.text = deleteAccount
                clickEnabled()
            }
        }
    }

    override fun initRequestData() {
        mViewModel.startCountDownTimer()
    }

    override fun buildViewModel(): DeleteAccountViewModel {
        return DeleteAccountViewModel()
    }

    override fun DeleteAccountActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }

        // 添加View的初始化逻辑
        tvDeleteAccount.isEnabled = false
        // The agreement starts off, so the button stays disabled until this is tapped.
        ivAgreement.setOnDebouncedClickListener {
            agreement()
        }
        // The dialog's confirm callback starts the request; its result comes back through the
        // deleteStatus observer.
        tvDeleteAccount.setOnDebouncedClickListener{
            CommonHelper.showTipDialog(
                this@DeleteAccountActivity,
                deleteTip, sure, cancel,
                {
                    showLoadingTipDialog()
                    mViewModel.getAccountDestroy()
                },
                null
            )
        }
        // Fills the strings used by the confirmation dialog and the countdown label.
        setLanguageData()
    }
    private fun setLanguageData(){
        deleteAccount = CatoLanguageDataManager.getLanguageHashMap("delete_account")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        val deleteAccountTitle = CatoLanguageDataManager.getLanguageHashMap("deleteAccountTitle")
        val deleteAccountContent = CatoLanguageDataManager.getLanguageDescribeHashMap("deleteAccountContent")
        val deletionAccountRulesTips = CatoLanguageDataManager.getLanguageHashMap("deletionAccountRulesTips")
        deleteTip = CatoLanguageDataManager.getLanguageHashMap("deleteAccount")
        mBinding?.let {
            it.icTop.tvSubscriptionTitle.text = deleteAccount
            it.tvTitle.text = deleteAccountTitle
            it.tvContent.text = deleteAccountContent
            it.tvAgreement.text = deletionAccountRulesTips
        }
    }


    override fun paddingTopEnable(): Boolean {
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, DeleteAccountActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Cancels the timer so it stops posting ticks once the screen is gone.
        mViewModel.stopCountDownTimer()
        super.onDestroy()
    }
}
