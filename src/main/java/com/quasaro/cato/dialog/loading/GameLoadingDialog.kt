package com.quasaro.cato.dialog.loading

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.databinding.DialogLoadprogressBinding

/**
 * 加载中弹窗: a spinner with a message, shown over the game while a request runs. The user cannot
 * cancel it; the caller dismisses it.
 */
class GameLoadingDialog : CommentFullDialogFragment() {

    companion object {
        fun newInstance(): GameLoadingDialog {
            return GameLoadingDialog()
        }
    }

    private var mBinding: DialogLoadprogressBinding? = null
    private var loadingData: String? = null

    /**
     * True from show until the dialog is dismissed, including while the show transaction is still
     * pending.
     */
    private var showing = false

    fun isDialogShowing(): Boolean = showing

    fun setLoadingData(data: String?) {
        loadingData = data
        mBinding?.tvMessage?.text = data ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogLoadprogressBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.tvMessage?.text = loadingData ?: ""
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded && !showing) {
            showing = true
            super.show(manager, tag)
        }
    }

    override fun dismissAllowingStateLoss() {
        val pending = showing
        showing = false
        // Dismissing a dialog that was never shown would throw; there is nothing shown to close.
        if (isAdded || pending) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
