/*
 * Lets the user enter an account and password, either as a new entry or as a replacement for a
 * stored entry picked by index. It passes the result to AddAccountViewModel and then returns it
 * through the login block. The index arrives through the arguments. initView reads it and, when it
 * is not -1, reloads the stored account JSON and prefills the fields and the platform from that
 * entry. setLanguageData runs after the views exist, and it also sets the toast texts that
 * saveAccount shows when a field is empty. saveAccount checks both fields, falls back to a default
 * platform, then picks the add or edit call by the index.
 */
package com.quasaro.cato.dialog.account

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.bean.PlatformBean
import com.quasaro.cato.dialog.addaccount.AddAccountViewModel
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogAddAccountAssistantBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import json.JsonDeserializer
import toast.ToastUtils2

class AccountAssistantEditDialog : CommentFullDialogFragment() {
    private var mBinding: DialogAddAccountAssistantBinding? = null

    /**
     * Set by the caller before showing; it is not kept in the arguments, so a recreated fragment
     * has no block and save only dismisses.
     */
    private var loginBlock: ((GameArchiveOrAccountBean) -> Unit)? = null
    private val addAccountViewModel: AddAccountViewModel by lazy {
        AddAccountViewModel()
    }

    /**
     * Platform of the entry being edited; it stays null in add mode, and also when the index finds
     * no stored entry, in which case saveAccount uses a default.
     */
    private var platformBean: PlatformBean? = null

    /**
     * -1 means add, and any other value is an index into the stored account list.
     */
    private var position: Int = -1

    private var enterPwdTip = "enter your password"
    private var enterNameTip = ""

    /**
     * Loaded only in edit mode, and left null when no stored JSON exists.
     */
    private var dataList: MutableList<GameArchiveOrAccountBean>? = null

    fun setLoginBlock(loginBlock: ((GameArchiveOrAccountBean) -> Unit)? = null) {
        this.loginBlock = loginBlock
    }

    companion object {
        private const val ACCOUNT_POSITION = "account_position"

        fun newInstance(position: Int): AccountAssistantEditDialog {
            val args = Bundle()
            val fragment = AccountAssistantEditDialog()
            // The index is kept in the arguments Bundle, which the fragment manager restores when
            // the fragment is recreated.
            args.putInt(ACCOUNT_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EdgeToEdgeDialog3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogAddAccountAssistantBinding.inflate(layoutInflater, container, false)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        initView()
    }

    private fun initView() {
        // Missing arguments also give -1, so the dialog falls back to add mode.
        position = arguments?.getInt(ACCOUNT_POSITION, -1) ?: -1
        mBinding?.apply {
            ivClose.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }

            tvCancel.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }

            tvSave.setOnDebouncedClickListener {
                saveAccount()
            }

            if (position != -1) {
                // Uses the same source and deserialization as the list dialog, so the index from
                // that dialog points at the same entry as long as the stored data has not changed
                // in between.
                val accountList = CommonHelper.getGameAccount()
                if (accountList != null && accountList.isNotEmpty()){
                    val list= JsonDeserializer.fromJsonList(accountList, GameArchiveOrAccountBean::class.java)
                    dataList = mutableListOf<GameArchiveOrAccountBean>().apply {
                        addAll(list)
                    }
                }

                if (dataList != null) {
                    // getOrNull keeps an out-of-range index from throwing: with position 2 and two
                    // stored entries, the fields stay empty and platformBean stays null, yet
                    // saving still takes the edit path with index 2.
                    dataList?.getOrNull(position)?.let {
                        platformBean = PlatformBean().apply {
                            this.name = it.platform
                        }
                        // The id is copied separately from the name set in the apply block, so
                        // both come from the same stored entry.
                        platformBean?.id = it.platformId
                        etAccount.setText(it.account)
                        etPassword.setText(it.password)
                    }
                }
            }

        }

        setLanguageData()
    }

    @SuppressLint("SetTextI18n")
    private fun saveAccount() {
        // Both values are trimmed, so input made only of spaces counts as empty and shows the
        // matching toast.
        val account = mBinding?.etAccount?.text?.trim().toString()
        val password = mBinding?.etPassword?.text?.trim().toString()
        if (account.isNotEmpty()) {
            if (password.isNotEmpty()) {
                // A default platform applies to every add and to edits whose entry was not found.
                if (platformBean == null) {
                    platformBean = PlatformBean("1", "steam")
                }
                // loginBlock receives this bean, which carries the typed values rather than
                // anything read back from the view model.
                val bean = GameArchiveOrAccountBean().apply {
                    platform = platformBean?.name ?: "steam"
                    platformId = platformBean?.id ?: "1"
                    this.account = account
                    this.password = password
                }
                // -1 selects the add call; otherwise the edit call gets the same index that was
                // used for prefilling.
                if (position == -1) {
                    addAccountViewModel.updateGameAccount(
                        platformBean!!,
                        account,
                        password,
                    )
                } else {
                    addAccountViewModel.updateEditAccount(
                        platformBean!!,
                        account,
                        password,
                        position
                    )
                }

                // The fields are cleared before the callback and the dismissal.
                mBinding?.etAccount?.setText("")
                mBinding?.etPassword?.setText("")

                // The parent's block forwards the bean and closes the list dialog as well.
                loginBlock?.invoke(bean)
                dismissAllowingStateLoss()
            } else {
                // The password is checked only after the account, so when both are empty the
                // account tip is shown.
                ToastUtils2.show(enterPwdTip)
            }
        } else {
            // enterNameTip holds the localized text from setLanguageData by the time a click can
            // reach here, because initView sets it while the views are being created.
            ToastUtils2.show(enterNameTip)
        }
    }

    private fun setLanguageData() {
        val add = CatoLanguageDataManager.getLanguageHashMap("autofill_add_account")
        val accountHint = CatoLanguageDataManager.getLanguageHashMap("autofill_input_account")
        val passwordHint = CatoLanguageDataManager.getLanguageHashMap("autofill_input_password")
        val cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        val save = CatoLanguageDataManager.getLanguageHashMap("autofill_save_enter")
        // These replace the initial toast texts and reuse the hint keys, so each toast shows the
        // same prompt as the empty field's hint.
        enterPwdTip = CatoLanguageDataManager.getLanguageHashMap("autofill_input_password")
        enterNameTip = CatoLanguageDataManager.getLanguageHashMap("autofill_input_account")
        mBinding?.apply {
            tvTitle.text = add
            etAccount.hint = accountHint
            etPassword.hint = passwordHint
            tvCancel.text = cancel
            tvSave.text = save
        }
    }

}
