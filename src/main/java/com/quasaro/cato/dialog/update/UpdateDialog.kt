/*
 * Shows an app update prompt built from an UpdateBean and handles the user's choice. The caller
 * passes in the bean and a callback through setUpdateData before the view is created.
 * onViewCreated then loads localized labels, fills the layout from the bean's data and wires the
 * buttons. A forced update (isForceUpgrade == 1) hides the skip option and makes cancel finish
 * every activity; an optional update can store a skipped versionCode and dismiss. The callback
 * runs from onDismiss.
 */
package com.quasaro.cato.dialog.update

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.UpdateBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoUpdateManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DlgUpdateBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar

class UpdateDialog : CommentDialogFragment() {
    private var mBinding: DlgUpdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because mBinding is set to null at
     * teardown; reading it outside that window throws.
     */
    private val binding get() = mBinding!!
    private var updateBean: UpdateBean? = null
    var block: (() -> Unit)? = null
    private var isShowing = false
    /**
     * English fallbacks, replaced by setLanguageData in onViewCreated before any text is bound.
     */
    private var cancelTip = "Cancel"
    private var update = "Update"
    private var quit = "Quit"

    private var skipTip = "Skip this version"

    private fun setLanguageData() {
        cancelTip =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        quit =
            CatoLanguageDataManager.getLanguageHashMap("quit")
        update =
            CatoLanguageDataManager.getLanguageHashMap("update")
        skipTip =
            CatoLanguageDataManager.getLanguageHashMap("skip_version")

    }

    companion object {
        fun newInstance(): UpdateDialog {

            return UpdateDialog()
        }
    }

    /**
     * Both values live only in fields, not in the fragment arguments, so they must be set before
     * the view is created. A fragment recreated by the system starts with both null and binds
     * nothing.
     */
    fun setUpdateData(updateBean: UpdateBean, block: () -> Unit) {
        this.updateBean = updateBean
        this.block = block
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DlgUpdateBinding.inflate(inflater)
        // Keeps the dialog window from taking key input focus.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun onDestroyView() {
        // Closes a still-visible dialog before the binding is released, which also routes through
        // onDismiss and the callback.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        mBinding = null
        super.onDestroyView()
    }

    /**
     * Runs the callback after the base dismissal on every dismiss, whether it comes from the
     * cancel button or from elsewhere.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        block?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isShowing = true

    }

    /**
     * Checkbox state toggled by the skip icon and label; it is read only when cancel is tapped on
     * a non-forced update.
     */
    private var isSkip = false

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.main_bg_color)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        setLanguageData()
        updateBean?.let { updateDate ->
            updateDate.data?.let {
                var tip = cancelTip
                // Only the value 1 means forced; any other value keeps the cancel label and the
                // skip group.
                if (it.isForceUpgrade == 1) {
                    tip = quit
                    binding.gSkip.visibility = View.GONE
                }
                binding.tvCancel.text = tip

                binding.tvSure.text = update
                binding.tvContent.text = it.versionName
                binding.tvUpContent.text = it.content
                binding.tvTitle.text = it.title

                binding.tvSkip.text = skipTip
                mutableListOf<View>(binding.ivSkip, binding.tvSkip).forEach { v ->
                    v.setOnDebouncedClickListener {
                        isSkip = !isSkip
                        binding.ivSkip.setBackgroundResource(if (isSkip) R.mipmap.icon_login_agree else R.mipmap.ic_game_keyboard_edit_mode_normal)
                    }
                }

                // A forced update finishes every activity instead of dismissing directly. An
                // optional update stores the versionCode when skip is checked, then dismisses,
                // which triggers block.
                binding.tvCancel.setOnDebouncedClickListener { _ ->
                    if (it.isForceUpgrade == 1) {
                        ActivityUtils.finishAllActivities()
                    } else {
                        if (isSkip) {
                            CommonHelper.setSkipVersion(it.versionCode)
                        }
                        dismissAllowingStateLoss()
                    }
                }
                // Starts the update with versionUrl but leaves the dialog open.
                binding.tvSure.setOnDebouncedClickListener { _ ->
                    CatoUpdateManager.startUpdate(
                        requireActivity(),
                        it.versionUrl
                    )
                }
            }

        }
    }
}
