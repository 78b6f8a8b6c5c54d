/*
 * Shows a full-screen dialog where the user picks one of three app types, coded "1", "2" and "3",
 * and then applies the choice. onCreateView inflates the binding, and onViewCreated calls
 * initView. initView seeds selectType from the stored type and makes each option row overwrite it
 * and redraw the check marks through setType. Only the restart button persists the choice; it then
 * resets several pieces of app state and asks the app to close. onStart sizes and styles the
 * window each time the dialog becomes visible.
 */
package com.quasaro.cato.dialog.changapp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.databinding.DlgAppChangeTypeBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.utils.CommonPrefUtils
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import analytics.AnalyticsManager

class ChangeAppDialog : CommentDialogFragment() {

    private var mBinding: DlgAppChangeTypeBinding? = null
    /**
     * Holds the pending choice; it starts as "1" until initView replaces it with the stored type,
     * and it is saved only on restart.
     */
    private var selectType = "1"

    private fun initView() {
        // A stored value other than "1" to "3" matches no branch in setType, so no check mark is
        // changed, and the same value would be saved again on restart.
        selectType = CommonHelper.getAppType()
        setType()
        mBinding?.tvTest?.setOnDebouncedClickListener {
            selectType = "1"
            setType()
        }
        mBinding?.tvFormalmente?.setOnDebouncedClickListener {
            selectType = "2"
            setType()
        }
        mBinding?.tvYfb?.setOnDebouncedClickListener {
            selectType = "3"
            setType()
        }
        // Stores the selected type, then clears the analytics initialized flag, language data,
        // float balls, login state, home data and version config before closing the app through
        // the event bus.
        mBinding?.tvRestart?.setOnDebouncedClickListener {
            AnalyticsManager.setInitialized(false)
            CommonHelper.updateAppType(selectType)
            CatoApplication.languageRepository.setIsGetData(false)
            CatoFloatBallManager.dismissAllQueuingFloatBall()
            CatoFloatBallManager.dismissAllGameFloatBall()
            CommonHelper.logOutSuccess("",false)
            CommonHelper.updateHomeData("")
            CommonPrefUtils.onVersionConfigChanged(null)
            CatoEventBusManager.closeApp()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Makes exactly one check icon visible; for example, "2" shows ivSelectFormalmente and hides
     * the test and Yfb icons.
     */
    private fun setType() {
        when (selectType) {
            "1" -> {
                mBinding?.ivSelectTest?.visibility = View.VISIBLE
                mBinding?.ivSelectFormalmente?.visibility = View.GONE
                mBinding?.ivSelectYfb?.visibility = View.GONE
                selectType = "1"
            }
            "2" -> {

                mBinding?.ivSelectTest?.visibility = View.GONE
                mBinding?.ivSelectFormalmente?.visibility = View.VISIBLE
                mBinding?.ivSelectYfb?.visibility = View.GONE
                selectType = "2"
            }
            "3" -> {

                mBinding?.ivSelectTest?.visibility = View.GONE
                mBinding?.ivSelectFormalmente?.visibility = View.GONE
                mBinding?.ivSelectYfb?.visibility = View.VISIBLE
                selectType = "3"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called here rather than in
        // onCreateView; style 0 is STYLE_NORMAL with a custom theme.
        setStyle(0, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DlgAppChangeTypeBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the whole screen with a transparent background, so the layout
        // draws its own backdrop, and applies the centre enter and exit animation.
        dialog?.window?.run {
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.CenterAnimDialog)
        }
        // Back presses and touches outside the window cancel the dialog without applying the
        // selection.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
