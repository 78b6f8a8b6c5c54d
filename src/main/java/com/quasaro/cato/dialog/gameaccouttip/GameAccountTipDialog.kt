/*
 * Shows a full-screen, transparent-backed prompt whose title, text and button labels come from
 * language lookups. onCreateView inflates the binding, onViewCreated wires the two buttons and
 * fills the texts, and onStart stretches the window and makes it cancelable. Cancel only closes
 * the dialog; confirm updates the tip state through CommonHelper, opens GameAccountActivity, then
 * closes. The binding lives from onCreateView until onDestroy.
 */
package com.quasaro.cato.dialog.gameaccouttip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.gameaccout.GameAccountActivity
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.GameAccoutTipBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class GameAccountTipDialog : CommentDialogFragment() {
    /**
     * Null before onCreateView and after onDestroy, which is why every access goes through safe
     * calls.
     */
    private var binding: GameAccoutTipBinding? = null

    private fun initView() {
        binding?.apply {
            tvCancel?.setOnDebouncedClickListener {
                // The state-loss-tolerant dismiss avoids a crash if the click arrives after the
                // fragment's state was saved.
                dismissAllowingStateLoss()
            }
            tvSure?.setOnDebouncedClickListener {

                CommonHelper.updateGameAccountTip()
                GameAccountActivity.launch(requireContext())
                dismissAllowingStateLoss()
            }
        }
        setLanguageData()
    }

    private fun setLanguageData() {
        // Title and content use the same key but read different maps: the plain label map and the
        // describe map.
        val titleText = CatoLanguageDataManager.getLanguageHashMap("autofill_title")
        val contentText = CatoLanguageDataManager.getLanguageDescribeHashMap("autofill_title")
        val cancelText = CatoLanguageDataManager.getLanguageHashMap("disagree")
        val sureText = CatoLanguageDataManager.getLanguageHashMap("agree")
        binding?.apply {
            tvTitle.text = titleText
            tvContent.text = contentText
            tvCancel.text = cancelText
            tvSure.text = sureText
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the passed one and attaches
        // nothing to container; the dialog hosts the returned root.
        binding = GameAccoutTipBinding.inflate(this.layoutInflater)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists by then; match-parent width
        // and height make the layout cover the whole screen.
        this.dialog?.window?.apply {
            val layoutParams: WindowManager.LayoutParams = this.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            this.attributes = layoutParams
            // A transparent window background lets only the layout's own drawing show.
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Tapping outside the content or pressing back both dismiss the dialog.
        this.dialog!!.setCanceledOnTouchOutside(true)
        this.dialog!!.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
