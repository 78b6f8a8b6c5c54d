/*
 * Tracks a multi-select mode over a quick-adapter list of users. A toggle enters or leaves the
 * mode, taps add or remove items, and a batch action joins the selected user keys into one
 * comma-separated string for a callback. The blacklist action posts that string as form data and
 * ends the mode on status 200. Mode and selection changes redraw the whole adapter, and the view
 * is told the select-all and mode flags.
 */
package com.quasaro.cloudgame.module.user.friend

import android.annotation.SuppressLint
import android.content.Context
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.event.BatchActionEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

/**
 * Matched against view.actionType to pick the prompt shown when nothing is selected.
 */
const val BATCH_ACTION_TYPE_FANS = 0
const val BATCH_ACTION_TYPE_FOLLOWS = 1
const val BATCH_ACTION_TYPE_FRIENDS = 2

@SuppressLint("NotifyDataSetChanged")
internal class UserBatchActionDelegate<T : UserBatchUserKey> constructor(
    private val context: Context,
    private val view: UserBatchActionView,
    private val adapter: BaseQuickAdapter<T, BaseViewHolder>
) {

    /**
     * Membership uses equals, because contains and remove rely on it.
     */
    private val selectedList = mutableListOf<T>()
    private var isInBatchActionMode = false
    private var isSelectedAll = false

    /**
     * Only sets the flag, with no redraw or view callback, unlike the toggle below.
     */
    fun setInBatchActionMode(isInBatchActionMode: Boolean) {
        this.isInBatchActionMode = isInBatchActionMode
    }

    /**
     * Outside batch mode it returns false without a prompt. With an empty selection it toasts the
     * blacklist text if black is true, otherwise text chosen by action type, and any unknown type
     * falls back to the fans text.
     */
    private fun checkSelectedValid(black: Boolean = false): Boolean {
        if (!isInBatchActionMode) return false
        if (selectedList.isEmpty()) {
            ToastUtils2.showToast(
                context, when {
                    black -> "请先选择需要拉黑的用户"
                    else -> when (view.actionType) {
                        BATCH_ACTION_TYPE_FANS -> "请先选择需要关注的粉丝"
                        BATCH_ACTION_TYPE_FOLLOWS -> "请先选择需要取消关注的用户"
                        BATCH_ACTION_TYPE_FRIENDS -> "请先选择需要删除的好友"
                        else -> "请先选择需要关注的粉丝"
                    }
                }
            )
            return false
        }
        return true
    }

    fun contains(item: T): Boolean {
        return selectedList.contains(item)
    }


    fun addOrRemoveItem(item: T) {
        if (contains(item)) {
            selectedList.remove(item)
        } else {
            selectedList.add(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun inBatchActionMode() {
        // Select-all is reset in both directions, and entering the mode keeps whatever selection
        // remains.
        val last = isInBatchActionMode
        isInBatchActionMode = !last
        // Leaving batch mode drops the current selection
        if (last) {
            selectedList.clear()
        }
        isSelectedAll = false
        adapter.notifyDataSetChanged()
        view.onBatchActionChanged(isSelectedAll, isInBatchActionMode)
    }

    /**
     * Returns true only when it had to end batch mode, so a caller can tell whether the call was
     * used up.
     */
    fun checkIfNeedExitBatchMode(): Boolean {
        when {
            isInBatchActionMode -> {
                onBatchActionCompleted()
                return true
            }
        }
        return false
    }

    fun blackUser() {
        handleBatchAction(true) { userKeys ->
            view.showProgressDialog()
            ApiFactory.gitApiService()
                .addToBlack(RequestParams(ContentType.FORM_DATA).apply {
                    this.put("user_key", userKeys)
                }.requestBody)
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ApiObserver<BaseRespose<*>?>() {
                    // A failure only closes the dialog, so the selection and mode stay as they
                    // were.
                    override fun onError(e: Throwable?) {
                        view.dismissProgressDialog()
                    }

                    override fun onSuccess(data: BaseRespose<*>?) {
                        view.dismissProgressDialog()
                        // Only status 200 ends the mode; any other status keeps the selection and
                        // just toasts the server message.
                        if (data?.status == 200) {
                            view.onBlackUserSucceed()
                            onBatchActionCompleted()
                        } else {
                            ToastUtils2.showToast(context, data?.msg)
                        }
                    }
                })
        }
    }

    /**
     * Does nothing when checkSelectedValid fails, so block runs only in batch mode with at least
     * one item selected.
     */
    fun handleBatchAction(black: Boolean = false, block: (String) -> Unit) {
        if (checkSelectedValid(black)) {
            val builder = StringBuilder()
            // Keys "a", null and "b" build ",a,b", and dropping the first character gives "a,b";
            // if every key is null or empty, block still runs with an empty string.
            selectedList.map { it.getUserKey() }.filterNot { it.isNullOrEmpty() }.forEach {
                builder.append(",").append(it)
            }
            val users = builder.toString().let {
                if (it.isNotEmpty()) builder.substring(1)
                else ""
            }
            block(users)
        }
    }

    fun onBatchActionCompleted() {
        // Posts the event, then clears all selection state and tells the view the mode is off.
        EventBus.getDefault().post(BatchActionEvent())
        selectedList.clear()
        adapter.notifyDataSetChanged()
        isSelectedAll = false
        isInBatchActionMode = false
        view.onBatchActionChanged(isSelectedAll, isInBatchActionMode)
    }

    fun selectAll(block: (selectedAll: Boolean) -> Unit) {
        // Toggles rather than sets, so a second call clears the selection; only the adapter's data
        // at this moment is copied in.
        isSelectedAll = !isSelectedAll
        selectedList.clear()
        if (isSelectedAll) {
            adapter.data.takeIf { it.isNotEmpty() }?.let { selectedList.addAll(it) }
        }
        adapter.notifyDataSetChanged()
        block(isSelectedAll)
    }


    fun isInBatchActionMode(): Boolean {
        return isInBatchActionMode
    }

    /**
     * Only an empty state resets anything; the mode flag stays as it is, and there is no redraw or
     * view callback.
     */
    fun onEmptyStateChanged(isEmpty: Boolean) {
        when {
            isEmpty -> {
                isSelectedAll = false
                selectedList.clear()
            }
        }
    }
}
