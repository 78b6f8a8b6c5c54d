/*
 * Presents the weekly sign-in rules as a bottom sheet: a language-specific header image above a
 * WebView that renders localized rich HTML. onCreate applies the fragment theme. onStart pins the
 * window to the bottom at full width with a transparent background, and allows dismissal by
 * outside touch or back. onViewCreated wires the close button and makes the WebView background
 * transparent before setLanguageData fills in the content. setLanguageData writes through the
 * binding, so it only has an effect after onCreateView has inflated it.
 */
package com.quasaro.cato.dialog.adaward

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DlgAdAwardRulesBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class AdAwardRulesDialog:CommentDialogFragment() {

    private var mBinding: DlgAdAwardRulesBinding? = null
    /**
     * Holds the last HTML that was loaded; it is public and overwritten on each setLanguageData
     * call.
     */
    var content: String = ""
    companion object {
        fun newInstance(): AdAwardRulesDialog {
            return AdAwardRulesDialog()
        }
    }

    private fun setLanguageData(){
        content=CatoLanguageDataManager.getLanguageRichDescribeHashMap("week_sign_rules")
        // Maps the current language code to a header image; any code other than pt, cht or spa,
        // including en, gets the English image.
        val isTemp=when (CommonHelper.getLanguages()) {
            "en" -> {
                R.mipmap.icon_week_sign_rules_top_en
            }
            "pt" -> {
                R.mipmap.icon_week_sign_rules_top_pt
            }
            "cht" -> {
                R.mipmap.icon_week_sign_rules_top_cht
            }
            "spa" -> {
                R.mipmap.icon_week_sign_rules_top_spa
            }
            else -> {
                R.mipmap.icon_week_sign_rules_top_en
            }
        }
        mBinding?.ivTop?.setBackgroundResource(isTemp)
        // With a null base URL and null history URL, the HTML is rendered as UTF-8 text with no
        // base for relative links.
        mBinding?.wvContent?.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes here.
        setStyle(0, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DlgAdAwardRulesBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params: WindowManager.LayoutParams = window.attributes;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setWindowAnimations(R.style.BottomDialogFragment)
        }

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.let {
            it.ivClose?.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
        mBinding?.wvContent?.apply {
            this.settings
            setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))//设置WebView背景为透明色
        }
        // Called last, so the WebView is already transparent when the content loads.
        setLanguageData()
    }
}
