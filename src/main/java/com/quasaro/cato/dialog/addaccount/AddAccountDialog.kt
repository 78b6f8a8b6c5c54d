/*
 * Dialog fragment for adding a game account. onViewCreated wires the buttons and the character
 * counters, fills in localized labels, and observes the view model's platform list before
 * requesting it. The chosen platform is kept in platformBean and mirrored in the adapter.
 * saveAccount validates the input, hands it to the view model, signals the event bus and the
 * listener, then dismisses.
 */
package com.quasaro.cato.dialog.addaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.PlatformBean
import com.quasaro.cato.dialog.addaccount.adapter.AddAccountAdapter
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.databinding.AddAccountDialogBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2

/**
 * 添加游戏账号 (the in-game form of AddAccountActivity's add mode): pick a platform, enter the
 * account and password, save to the local account store.
 */
class AddAccountDialog : CommentFullDialogFragment() {

    /**
     * Called after a save has passed validation, just before the dialog dismisses.
     */
    interface AddAccountListener {
        fun addAccountSuccessfully()
    }

    companion object {
        fun newInstance(): AddAccountDialog {
            return AddAccountDialog()
        }
    }

    /**
     * Nullable so that onDestroyView can drop the views; every use goes through a safe call.
     */
    private var mBinding: AddAccountDialogBinding? = null
    private var accountListener: AddAccountListener? = null
    private val addAccountViewModel: AddAccountViewModel by lazy {
        AddAccountViewModel()
    }
    private var addAccountAdapter: AddAccountAdapter? = null
    /**
     * This same list instance is given to the adapter, so clearing and refilling it, then
     * notifying, updates the adapter in place.
     */
    private val platformBeans = ArrayList<PlatformBean>()
    /**
     * The current platform, null until the list arrives or the user taps one; saveAccount refuses
     * to save while it is null.
     */
    private var platformBean: PlatformBean? = null

    /**
     * setLanguageData overwrites enterNameTip, enterPwdTip and saveSuccess; enterPlatform keeps
     * its initial text.
     */
    private var enterNameTip = ""
    private var enterPwdTip = "enter your password"
    private var saveSuccess = "Save Success"
    private var enterPlatform = "enter your platform"

    fun setAccountListener(listener: AddAccountListener?) {
        accountListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = AddAccountDialogBinding.inflate(inflater, container, false)
        // The window starts not focusable, so showing it does not take focus at once. The show
        // listener clears the flag; without that, the text fields could not get keyboard input.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        initView()
        setLanguageData()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A missing
        // payload is ignored and the old list stays.
        addAccountViewModel.nowAccountPlatformBean.observe(viewLifecycleOwner) {
            val data = it?.data ?: return@observe
            // The first platform is selected, as in AddAccountActivity.
            if (data.isNotEmpty()) {
                // Each delivery selects the first platform again, replacing any earlier pick. An
                // empty list clears the rows but keeps the previous selection.
                platformBean = data[0]
                addAccountAdapter?.setSelectPlatformBean(data[0])
            }
            platformBeans.clear()
            platformBeans.addAll(data)
            addAccountAdapter?.notifyDataSetChanged()
        }
        // The request goes out after the observer is registered, so its result reaches the list.
        addAccountViewModel.accountPlatformList()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun initView() {
        mBinding?.apply {
            ivBack.setOnDebouncedClickListener { dismissAllowingStateLoss() }
            vClose.setOnDebouncedClickListener { dismissAllowingStateLoss() }
            vSave.setOnDebouncedClickListener { saveAccount() }
            tvAccountNum.text = "0/35"
            tvPasswordNum.text = "0/20"
            etAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // The counter counts every character, spaces included, while saveAccount trims
                    // them. For example, "ab " shows 3/35 but saves "ab".
                    tvAccountNum.text = "${"${etAccount.text}".length}/35"
                }
            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    tvPasswordNum.text = "${"${etPassword.text}".length}/20"
                }
            })
            addAccountAdapter = AddAccountAdapter(platformBeans)
            rvPlatformType.layoutManager = LinearLayoutManager(requireContext())
            rvPlatformType.adapter = addAccountAdapter
            // The index points into platformBeans, the adapter's own list. The whole list is
            // redrawn so the old selection loses its mark.
            addAccountAdapter?.setOnItemClickListener { _, _, i ->
                platformBean = platformBeans[i]
                addAccountAdapter?.setSelectPlatformBean(platformBeans[i])
                addAccountAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Checks platform, account, then password (trimmed); the first missing one shows its tip and
     * nothing is saved.
     */
    private fun saveAccount() {
        val accountName = mBinding?.etAccount?.text.toString().trim()
        val accountPassword = mBinding?.etPassword?.text.toString().trim()
        val platform = platformBean
        // The checks run in this order (platform, account, password), so only the first missing
        // item's tip is shown.
        if (platform == null) {
            ToastUtils2.show(enterPlatform)
        } else if (accountName.isEmpty()) {
            ToastUtils2.show(enterNameTip)
        } else if (accountPassword.isEmpty()) {
            ToastUtils2.show(enterPwdTip)
        } else {
            // The update's result is not checked here. The event bus, the toast and the listener
            // follow at once.
            addAccountViewModel.updateGameAccount(platform, accountName, accountPassword)
            CatoEventBusManager.changeGameAccount()
            ToastUtils2.show(saveSuccess)
            accountListener?.addAccountSuccessfully()
            // Dismisses even after the state has been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs after initView, so the binding exists. The tips set here are the ones saveAccount shows
     * later.
     */
    private fun setLanguageData() {
        enterPwdTip = CatoLanguageDataManager.getLanguageHashMap("Enter_password")
        enterNameTip = CatoLanguageDataManager.getLanguageHashMap("Enter_account")
        saveSuccess = CatoLanguageDataManager.getLanguageHashMap("saveSuccess")
        mBinding?.apply {
            tvTitle.text = CatoLanguageDataManager.getLanguageHashMap("add_account")
            tvPlatformTitle.text = CatoLanguageDataManager.getLanguageHashMap("game_platforms")
            tvAccountTitle.text = CatoLanguageDataManager.getLanguageHashMap("game_account")
            tvPasswordTitle.text = CatoLanguageDataManager.getLanguageHashMap("password")
            etAccount.hint = enterNameTip
            etPassword.hint = enterPwdTip
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment lives on.
        mBinding = null
    }
}
