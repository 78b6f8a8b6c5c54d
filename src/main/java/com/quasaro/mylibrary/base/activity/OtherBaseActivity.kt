/*
 * Every loading-dialog call goes through one field: showing replaces whatever dialog it holds,
 * dismissing clears it, and onDestroy dismisses before the framework teardown runs.
 */
package com.quasaro.mylibrary.base.activity

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.quasaro.mylibrary.base.language.LanguageBaseData
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Plain activity base with the loading tip dialog. At most one loading dialog shows at a time, and
 * it is closed with the activity.
 */
open class OtherBaseActivity : AppCompatActivity() {

    private var loadingTipDialog: QMUITipDialog? = null

    fun showLoadingTipDialog(tip: String? = LanguageBaseData.loading) {
        try {
            // For a finishing or destroyed activity the method returns before dismissing, so an
            // open dialog stays until onDestroy closes it.
            if (isFinishing || isDestroyed) {
                return
            }
            dismissLoadingTipDialog()
            loadingTipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create(false)
            loadingTipDialog?.show()
        } catch (e: Exception) {
            // Failures are only logged, so the caller never sees an exception.
            LogUtils.i("showLoadingTipDialog", e.message)
        }
    }

    fun dismissLoadingTipDialog() {
        try {
            // The null-safe check also skips a dialog that is already closed, and the field is
            // cleared either way.
            if (loadingTipDialog?.isShowing == true) {
                loadingTipDialog?.dismiss()
            }
            loadingTipDialog = null
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        dismissLoadingTipDialog()
        super.onDestroy()
    }
}
