/*
 * Bottom-anchored, full-screen dialog fragment that shows a subscription-benefits title and an
 * HTML body in a WebView, both read from CatoLanguageDataManager under "subcription_detail_v2".
 * The lifecycle orders the work: onCreate applies the theme, onCreateView inflates the binding,
 * onViewCreated wires the dismiss controls and loads the text, and onStart sizes and animates the
 * window. The binding is nullable, so text is only pushed into views once it has been inflated.
 */
package com.quasaro.cato.dialog.benefits

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogSubBenefitsBinding
import com.quasaro.mylibrary.utils.entension.setSameDebouncedClickListener

class SubscriptionsBenefitsDialog: CommentDialogFragment() {

    companion object {
        fun newInstance(): SubscriptionsBenefitsDialog {
            return SubscriptionsBenefitsDialog()
        }
    }

    private var mBinding: DialogSubBenefitsBinding? = null

    var title: String = ""  //订阅权益

    var content: String = ""

    /**
     * The title and content fields are always refreshed, but the views are only updated when
     * mBinding is non-null, so this must run after onCreateView.
     */
    private fun setLanguageData() {
        title = CatoLanguageDataManager.getLanguageHashMap("subcription_detail_v2")
        content = CatoLanguageDataManager.getLanguageRichDescribeHashMap("subcription_detail_v2")
        mBinding?.apply {
            tvTitle.text = title
            // With a null base URL the WebView treats the page as about:blank, so the HTML should
            // carry absolute URLs for any images or links.
            wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CatoFragmentOtherTheme);

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogSubBenefitsBinding.inflate(inflater)
        return mBinding?.root
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // dialog不等于空
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window!= null) {
                val params = window.attributes
                // The window fills the screen in both directions, and the gravity plus window
                // animation make it enter from the bottom; the layout itself decides where visible
                // content sits.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                window.attributes = params
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setWindowAnimations(R.style.BottomDialogFragment);
            }

        }
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            // The empty area, the close icon and the down arrow share one debounced handler.
            // dismissAllowingStateLoss avoids an exception if the host state is already saved.
            setSameDebouncedClickListener(vSubEmpty,ivClose,ivDown) {
                dismissAllowingStateLoss()
            }
        }
        mBinding?.wvContent?.apply {
            val settings = settings
            // A transparent WebView background lets the dialog's own layout show through behind
            // the HTML.
            setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
        }
        setLanguageData()
    }
}
