/*
 * Shows the saved game accounts in a full-screen list dialog and hands the chosen account back to
 * the host through loginBlock. The list is filled from the JSON returned by
 * CommonHelper.getGameAccount and is shared by reference with the adapter, so it must be refilled
 * before the adapter is notified. Adding and editing both open AccountAssistantEditDialog as a
 * child, passing either the row index or -1. A save in that child runs loginBlock and closes this
 * dialog too. Set loginBlock before showing the dialog.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.dialog.account.adapter.AccountAssistantAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogAccountAssistantBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import json.JsonDeserializer

class AccountAssistantDialog : CommentFullDialogFragment() {
    private var mBinding: DialogAccountAssistantBinding? = null

    private var isAdapter: Boolean = false

    /**
     * The adapter receives this same instance, so clearing and refilling it in getData changes
     * what the adapter shows once it is notified.
     */
    private val accountList: MutableList<GameArchiveOrAccountBean> by lazy {
        mutableListOf()
    }

    private val accountAssistantAdapter: AccountAssistantAdapter by lazy {
        AccountAssistantAdapter(accountList)
    }

    /**
     * Receives the account the user picked or just saved, and both paths dismiss the dialog right
     * after; if the block is null, the dialog just closes with no result.
     */
    var loginBlock: ((GameArchiveOrAccountBean) -> Unit)? = null

    companion object {
        fun newInstance(): AccountAssistantDialog {
            return AccountAssistantDialog()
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
        mBinding = DialogAccountAssistantBinding.inflate(layoutInflater, container, false)
        // The window starts non-focusable, and the show listener in onViewCreated makes it
        // focusable again, so these two steps must stay together.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen with a transparent background, so only the inflated layout
        // is visible, and touching outside it cancels the dialog.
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
        mBinding?.vAdd?.setOnDebouncedClickListener {
            // -1 tells the edit dialog to open empty in add mode instead of loading a stored row.
            addOrEdit(-1)
        }

        mBinding?.ivClose?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        setLanguageData()

        initAdapter()
    }

    private fun setLanguageData() {
        mBinding?.apply {
            tvTitle.text = CatoLanguageDataManager.getLanguageHashMap("autofill")
            tvTip.text = CatoLanguageDataManager.getLanguageHashMap("click_to_login")
            tvAdd.text = CatoLanguageDataManager.getLanguageHashMap("autofill_add_account")
        }
    }

    private fun getData() {
        // The list is cleared first so a repeated call does not duplicate entries; if the JSON is
        // null or empty, the list stays empty.
        accountList.clear()
        val accountListJson = CommonHelper.getGameAccount()
        if (accountListJson != null && accountListJson.isNotEmpty()){
            // This local name shadows the field, which is why the next step has to write through
            // this.
            val accountList= JsonDeserializer.fromJsonList(
                accountListJson,
                GameArchiveOrAccountBean::class.java
            )
            this.accountList.addAll(accountList)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        isAdapter = true
        mBinding?.apply {
            rvList.adapter = accountAssistantAdapter //设置adapter
            rvList.layoutManager = LinearLayoutManager(requireContext())
        }
        // Filling the list after attaching the adapter still works, because notifyDataSetChanged
        // below tells the adapter that the shared list changed.
        getData()

        accountAssistantAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_edit -> {
                    // The row position equals the index in the stored JSON list, because both come
                    // from the same deserialized order, and the edit dialog reloads that list and
                    // reads the same index.
                    addOrEdit(position)
                }

                R.id.tv_login -> {
                    // Indexes the same list instance the adapter displays, so the clicked row and
                    // the returned account match.
                    loginBlock?.invoke(accountList[position])
                    dismissAllowingStateLoss()
                }
            }
        }
        accountAssistantAdapter.notifyDataSetChanged()
    }

    private fun addOrEdit(position: Int) {
        val accountAssistantAddDialog = AccountAssistantEditDialog.newInstance(position)
        // A save in the child is forwarded to the host and closes this dialog as well, so the list
        // is never refreshed after an edit.
        accountAssistantAddDialog.setLoginBlock {
            loginBlock?.invoke(it)
            dismissAllowingStateLoss()
        }
        accountAssistantAddDialog.show(childFragmentManager, "AccountAssistantEditDialog")
    }

}
