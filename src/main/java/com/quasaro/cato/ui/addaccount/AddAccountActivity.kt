/*
 * Screen for adding a new game account or editing a stored one, chosen by the "position" extra: -1
 * means add, and any other value is an index into the JSON account list read through CommonHelper.
 * In edit mode initView restores that entry's platform, account and password before building the
 * platform list. The view model's platform list arrives through nowAccountPlatformBean and is
 * copied into the list the adapter holds. saveAccount validates the input, hands it to the view
 * model, posts a change event and closes the screen.
 */
package com.quasaro.cato.ui.addaccount

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.bean.PlatformBean
import com.quasaro.cato.dialog.addaccount.AddAccountViewModel
import com.quasaro.cato.dialog.addaccount.adapter.AddAccountAdapter
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.databinding.AddAccountActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2
import json.JsonDeserializer

class AddAccountActivity : BaseMVVMActivity<AddAccountActivityBinding, AddAccountViewModel>() {

    private var addAccountAdapter: AddAccountAdapter? = null
    /**
     * -1 selects add mode. Any other value is the index of the stored entry being edited.
     */
    private var selectPosition = -1
    /**
     * Filled only in edit mode, from the stored JSON.
     */
    private var dataList : MutableList<GameArchiveOrAccountBean>? = null
    /**
     * Current platform selection. saveAccount refuses to save while it is null.
     */
    private var platformBean:PlatformBean? = null
    /**
     * The same list instance is given to the adapter, so updates mutate it instead of replacing
     * it.
     */
    private var platformBeans:MutableList<PlatformBean>? = null
    companion object {

        /**
         * 打开当前界面
         */
        @JvmStatic
        fun launch(context: Context, position: Int? = -1) {
            val intent = Intent(context, AddAccountActivity::class.java)
            // Starting an activity from an Application context, outside any activity task, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }
    override fun buildViewModel(): AddAccountViewModel {
        return AddAccountViewModel()
    }

    @SuppressLint("SetTextI18n")
    override fun AddAccountActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        selectPosition = intent.getIntExtra("position",-1)
        if (selectPosition != -1){
            val accountRec = CommonHelper.getGameAccount()
            if (!accountRec.isNullOrEmpty()&&accountRec.isNotEmpty()){
                 dataList =
                    JsonDeserializer.fromJsonList(accountRec, GameArchiveOrAccountBean::class.java)
                // Copies into an ArrayList so dataList is mutable whatever list type the parser
                // returns.
                val tempList = ArrayList<GameArchiveOrAccountBean>()
                tempList.addAll(dataList!!)
                dataList = tempList

            }
            if (dataList!=null){
                val archiveOrAccountBean = dataList!![selectPosition]
                if (archiveOrAccountBean != null){
                    // Only name and id are copied into a new PlatformBean. initAdapter later
                    // passes it to the adapter as the preselected platform.
                    platformBean = PlatformBean()
                    platformBean!!.name = archiveOrAccountBean.platform
                    platformBean!!.id = archiveOrAccountBean.platformId
                    etAddAccount.setText(archiveOrAccountBean.account)
                    etAddPassword.setText(archiveOrAccountBean.password)
                    // Counters show the current length against 35 and 20, so a restored account
                    // "abc" reads "3/35".
                    val accountLength = "${etAddAccount.text}".length
                    tvAccountNum.text = "$accountLength/35"
                    val passWordLength =  "${etAddPassword.text}".length
                    tvPasswordNum.text = "$passWordLength/20"
                    // Both fields are now prefilled, so this normally enables saving.
                    setSaveEnable()
                }
            }
        }else{
            // Add mode starts with empty fields, so saving begins disabled.
            tvSave.isEnabled = false
        }
        // Keeps the account counter and the save button in step with every edit.
        etAddAccount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(p0: Editable?) {
                val accountLength = "${etAddAccount.text}".length
                tvAccountNum.text = "$accountLength/35"
                setSaveEnable()
            }
        })
        // Same as the account watcher, for the password and its 20 counter.
        etAddPassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(p0: Editable?) {
                val passWordLength =  "${etAddPassword.text}".length
                tvPasswordNum.text = "$passWordLength/20"
                setSaveEnable()
            }
        })
        tvSave.setOnDebouncedClickListener {
            saveAccount()
        }
        setLanguageData()
        // Runs after the edit-mode restore because initAdapter reads platformBean to preselect it.
        initAdapter()

    }

    /**
     * Fallback texts for the toasts. setLanguageData replaces them, except enterPlatform, which
     * stays English.
     */
    private var enterNametip = ""

    private var enterPwdtip = "enter your password"

    private var saveSuccess = "Save Success"

    private var enterPlatform = "enter your platform"

    @SuppressLint("SetTextI18n")
    private fun saveAccount(){
        var accountName =
            mBinding?.etAddAccount?.text.toString().trim()
        val accountPassword =
            mBinding?.etAddPassword?.text.toString().trim()
        if (platformBean != null){
            if (accountName.isNotEmpty()){
                if (accountPassword.isNotEmpty()){
                    if (selectPosition == -1){
                        mViewModel.updateGameAccount(platformBean!!, accountName, accountPassword)
                        mBinding?.etAddAccount?.setText("")
                        mBinding?.etAddPassword?.setText("")
                    }else{
                       mViewModel.updateEditAccount(platformBean!!,accountName, accountPassword,selectPosition)
                    }
                    CatoEventBusManager.changeGameAccount()
                    ToastUtils2.show(saveSuccess)
                    finish()
                }else{
                    ToastUtils2.show(enterPwdtip)
                }
            }else{
                ToastUtils2.show(enterNametip)
            }

        }else{
            ToastUtils2.show(enterPlatform)
        }
    }
    override fun initRequestData() {
        mViewModel.accountPlatformList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // A null wrapper or null data is ignored.
        mViewModel.nowAccountPlatformBean.observe(this) {
            if (it == null) {
                return@observe
            }
            val data = it.data
            if (data != null) {
                // When adding, the first platform becomes the selection. In edit mode the
                // platform restored from the stored entry stays selected.
                if (data.isNotEmpty() && selectPosition == -1) {
                    platformBean = data[0]
                    addAccountAdapter?.setSelectPlatformBean(data[0])
                }
               // Clear plus addAll keeps the adapter's list instance and replaces its contents.
               platformBeans?.clear()
                platformBeans?.addAll(data)
                addAccountAdapter?.notifyDataSetChanged()

            }

        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // platformBeans stays null until this runs, so the observer's safe calls drop any data
        // that arrives earlier.
        platformBeans = ArrayList()
        addAccountAdapter = AddAccountAdapter(platformBeans!!)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding?.rvPlatformType?.layoutManager = linearLayoutManager
        mBinding?.rvPlatformType?.adapter = addAccountAdapter
        if (selectPosition != -1){
            // In edit mode the restored platform is highlighted before the list arrives.
            addAccountAdapter?.setSelectPlatformBean(platformBean!!)
        }
        // A tapped row becomes both the saved platform and the highlighted one. A full refresh
        // then redraws the highlight.
        addAccountAdapter?.setOnItemClickListener { _, _, i ->
            platformBean = platformBeans!![i]
            addAccountAdapter?.setSelectPlatformBean(platformBeans!![i])
            addAccountAdapter?.notifyDataSetChanged()

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun paddingTopEnable(): Boolean {
        return true
    }
    /**
     * Looks up localized texts by key for titles, hints and the button. The account and password
     * prompts are also kept for the toasts in saveAccount.
     */
    private fun setLanguageData(){
        val addAccount = CatoLanguageDataManager.getLanguageHashMap("add_account")
        val game_platform = CatoLanguageDataManager.getLanguageHashMap("game_platforms")
        val game_account = CatoLanguageDataManager.getLanguageHashMap("game_account")
        val password = CatoLanguageDataManager.getLanguageHashMap("password")
        val Enter_account = CatoLanguageDataManager.getLanguageHashMap("Enter_account")
        val Enter_password = CatoLanguageDataManager.getLanguageHashMap("Enter_password")
        val SaveKeymode = CatoLanguageDataManager.getLanguageHashMap("SaveKeymode")
        enterPwdtip = CatoLanguageDataManager.
        getLanguageHashMap("Enter_password")
        enterNametip = CatoLanguageDataManager.
        getLanguageHashMap("Enter_account")
        enterPlatform = "enter your platform"
        saveSuccess = CatoLanguageDataManager.getLanguageHashMap("saveSuccess")
        mBinding?.apply {
            icTop.tvSubscriptionTitle.text = addAccount
            tvPlatformTitle.text = game_platform
            tvAccountTitle.text = game_account
            tvPasswordTitle.text = password
            etAddAccount.hint = Enter_account
            etAddPassword.hint = Enter_password
            tvSave.text = SaveKeymode
        }

    }
    /**
     * Enables saving only when both trimmed fields are non-empty, and switches the text color to
     * match. For example, account "a" with password "  " leaves the button disabled and dimmed.
     */
    fun setSaveEnable(){
        val accountName = mBinding?.etAddAccount?.text.toString().trim()
        val passWord = mBinding?.etAddPassword?.text.toString().trim()
        if (accountName.isNotEmpty()&&passWord.isNotEmpty()){
            mBinding?.tvSave?.isEnabled = true
            mBinding?.tvSave?.setTextColor(ContextCompat.getColor(this, com.quasaro.cloudgame.R.color.white))
        }else{
            mBinding?.tvSave?.isEnabled = false
            mBinding?.tvSave?.setTextColor(ContextCompat.getColor(this, com.quasaro.cloudgame.R.color._4dffffff))
        }
    }

}
