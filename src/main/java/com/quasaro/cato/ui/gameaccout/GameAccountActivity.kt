/*
 * Shows the game accounts saved through CommonHelper as a list and lets the user add, edit or
 * delete them. initView sets the localized texts first and then builds the adapter, which loads
 * the stored JSON into dataList through setData. Add and edit open AddAccountActivity, while
 * delete asks for confirmation, removes the row and writes the list back as JSON. A
 * "change_game_account" string posted on the event bus makes setData reload the stored accounts.
 */
package com.quasaro.cato.ui.gameaccout

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.addaccount.AddAccountActivity
import com.quasaro.cato.ui.gameaccout.adapter.GameAccountAdapter
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.GameAccountActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils
import json.JsonDeserializer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameAccountActivity : BaseMVVMActivity<GameAccountActivityBinding, GameAccountViewModel>() {
    /**
     * Filled with the same deserialized beans as dataList on each successful setData.
     */
    private var allDataList: MutableList<GameArchiveOrAccountBean>? = null
    /**
     * Backing list handed to GameAccountAdapter, and serialized to JSON when an account is
     * deleted.
     */
    private var dataList: MutableList<GameArchiveOrAccountBean>? = null
    private var gameAccountAdapter: GameAccountAdapter? = null
    /**
     * These dialog texts keep their defaults until setLanguageData replaces them with localized
     * strings. They are read each time the delete dialog opens.
     */
    private var buttonNameCancel = "Cancel"
    private var sure = "Sure"
    private var deleteAccount = "确定删除此账号?"

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        allDataList = ArrayList()
        dataList = ArrayList()
        gameAccountAdapter = GameAccountAdapter(dataList!!)
        mBinding?.rvAccountList?.apply {
            layoutManager = LinearLayoutManager(this@GameAccountActivity)
            adapter = gameAccountAdapter
        }
        gameAccountAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_edit) {
                // Passes the row's index in the list, not an account id, to the edit screen.
                AddAccountActivity.launch(this, position)
            } else if (view.id == R.id.iv_delete) {
                // Only the positive action deletes the account. No cancel action is passed, so
                // closing the dialog leaves the list as it is.
                CommonHelper.showTipDialog(this, deleteAccount, sure, buttonNameCancel, {
                    gameAccountAdapter?.remove(position)
                    // Persist the remaining accounts after removal
                    CommonHelper.updateGameAccount(GsonUtils.toJson(dataList))
                }, null)
            }
        }
        setData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData() {
        // If nothing is stored or the string is empty, both lists keep their current contents, yet
        // the adapter is still notified.
        val list = CommonHelper.getGameAccount()
        if (list != null && list.isNotEmpty()) {
            val beanList = JsonDeserializer.fromJsonList(list, GameArchiveOrAccountBean::class.java)
            allDataList?.clear()
            allDataList?.addAll(beanList)
            dataList?.clear()
            dataList?.addAll(beanList)
        }
        gameAccountAdapter?.notifyDataSetChanged()
    }

    private fun setLanguageData() {
        val accountString: String = CatoLanguageDataManager.getLanguageHashMap("game_accout_autofill")
        val saveString: String = CatoLanguageDataManager.getLanguageHashMap("add_account")
        deleteAccount = CatoLanguageDataManager.getLanguageHashMap("delete_account_tip")
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        mBinding?.apply {
            icTop.tvSubscriptionTitle.text = accountString
            tvAddAccount.text = saveString
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun buildViewModel(): GameAccountViewModel {
        return GameAccountViewModel()
    }

    override fun initRequestData() {

    }

    override fun GameAccountActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        mBinding?.tvAddAccount?.setOnDebouncedClickListener {
            AddAccountActivity.launch(this@GameAccountActivity)
        }
        // Runs before initAdapter, so the localized dialog strings and titles are set before any
        // row can be clicked.
        setLanguageData()
        initAdapter()
    }

    override fun initLiveDataObserve() {

    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val starter = Intent(context, GameAccountActivity::class.java)
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK. An
            // activity context starts it in the current task.
            if (context is Application) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        // Any other string posted to the bus is ignored. ThreadMode.MAIN lets setData touch the
        // adapter directly.
        if (str != null && str == "change_game_account") {
            setData()
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }
}
