/*
 * Shows the list of message categories. initView wires the back button, a reload handler, the
 * localized title and the adapter; initRequestData asks the view model for the list; and the
 * LiveData observer appends the returned items. Tapping a row opens the notice, message or social
 * screen according to the item's type and passes its title. The adapter and the observer share
 * dataList, so initAdapter must have created it before a response is observed; otherwise the
 * safe-call append does nothing.
 */
package com.quasaro.cato.ui.allmessage

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.allmessage.adapter.AllMessageAdapter
import com.quasaro.cato.ui.message.MessageActivity
import com.quasaro.cato.ui.notice.NoticeActivity
import com.quasaro.cato.ui.social.SocialActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.bean.MsgListRep
import com.quasaro.cloudgame.databinding.AllMessageActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2

class AllMessageActivity : BaseMVVMActivity<AllMessageActivityBinding, AllMessageViewModel>() {

    private var allMessageAdapter: AllMessageAdapter? = null
    private var dataList: MutableList<MsgListRep.DataBean.ListBean>? = null

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AllMessageActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysysUtils.pageView(this, AllMessageActivity::class.java, "Message")
    }

    /**
     * The adapter is built on this same list object, and the observer later adds into it and calls
     * notifyDataSetChanged.
     */
    private fun initAdapter() {
        dataList = ArrayList()
        allMessageAdapter = AllMessageAdapter(dataList!!)
        mBinding?.rvAllMessageList?.layoutManager = LinearLayoutManager(this)
        mBinding?.rvAllMessageList?.adapter = allMessageAdapter

        // Only types 1, 2 and 3 are handled; a tap on any other type does nothing.
        allMessageAdapter?.setOnItemClickListener { adapter, view, i ->
            when (dataList!![i].type) {
                1 -> {
                    val title = dataList!![i].title
                    NoticeActivity.launch(this, title)
                }
                2 -> {
                    val title = dataList!![i].title
                    MessageActivity.launch(this, title)
                }
                3 -> {
                    val title = dataList!![i].title
                    SocialActivity.launch(this, title)
                }
            }
        }
    }

    private fun setLanguageData() {
        mBinding?.icTop?.tvSubscriptionTitle?.text =
            CatoLanguageDataManager.getLanguageHashMap("message")
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun buildViewModel(): AllMessageViewModel {
        return AllMessageViewModel()
    }

    override fun AllMessageActivityBinding.initView() {

        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }

        // Reloading from the failed state calls getMsgList again, and the result comes back
        // through the same observer, which appends to dataList.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.getMsgList()
            }
        })

        setLanguageData()

        initAdapter()
    }

    override fun initRequestData() {
        mViewModel.getMsgList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // There are three outcomes. Status 200 appends the items and marks loading complete. Any
        // other status marks failure and shows the server's msg. Null is set by the repository
        // after a network error, which it has already toasted, so here it only marks failure.
        mViewModel.nowMsgListRep.observe(this) { msgListRep ->
            if (msgListRep != null) {
                if (msgListRep.status == 200) {
                    EmptyManager.loadComplete(mBinding?.icLoad)
                    this.dataList?.addAll(msgListRep.data.list)
                    this.allMessageAdapter?.notifyDataSetChanged()

                } else {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                    ToastUtils2.show(msgListRep.msg)
                }
            } else {
                EmptyManager.loadFailed(mBinding?.icLoad)
            }
        }
    }
}
