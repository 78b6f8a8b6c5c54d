/*
 * Shows one web page in a fragment with a back button and title bar, and leaves WebView setup,
 * loading and lifecycle to WebDelegate. The launchers pack the URL, an isActivity flag and a
 * source tag into the arguments, and initData reads them back and loads the URL. The back button
 * steps through web history first and pops the fragment only when there is none. Activity results
 * with the payment code trigger a reload, and every other result goes to the delegate for its file
 * chooser.
 */
package com.quasaro.cloudgame.module.web

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.quasaro.cloudgame.R
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

open class  WebFragment : BaseFragment<MainPresenter>(), MainContract.View, WebViewContract.View {

    companion object {
        /** Opens [params]' url in a WebFragment hosted by WebHolderActivity. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, params: WebParams, isActivity: Boolean = false, from: String = "") {
            WebHolderActivity.start(context, WebFragment::class.java, webArgs(params, isActivity, from))
        }

        /**
         * Shared with FullScreenWebFragment; only params.url is stored, under EXTRA_WEB_PARAMS.
         */
        internal fun webArgs(params: WebParams, isActivity: Boolean, from: String) =
            bundleOf(EXTRA_WEB_PARAMS to params.url, IS_ACTIVITY to isActivity, FROM to from)
    }

    /**
     * Holds the URL read from EXTRA_WEB_PARAMS, not a page title.
     */
    private var title: String? = ""

    private var isActivity: Boolean = false

    private var webFrom = ""
    /**
     * Lazy, so binding.webView is read only on first use, which must come after the view exists;
     * that first use also configures the WebView and registers the lifecycle observer.
     */
    private val delegate by lazy { WebDelegate(this, binding.webView, this) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun initData() {
        arguments?.let {
            title = it.getString(EXTRA_WEB_PARAMS)
            isActivity = it.getBoolean(IS_ACTIVITY, false)
            webFrom = it.getString(FROM, "")
        }
        if (isActivity) {
            // As a standalone activity page, top padding equals the status bar height, or 0 when
            // there is no activity or window.
            binding.root.setPadding(
                0,
                actThis?.window?.statusHeight ?: 0, 0, 0
            )


        }

        delegate.loadUrl(title)
    }

    override fun onCheckChildViewEnable(view: View): Boolean {
        return false
    }

    open override fun initListeners() {
        binding.backLayout.setOnDebouncedClickListener {
            // Steps back in web history while there is any and a URL is loaded; otherwise leaves
            // the fragment.
            if (binding.webView.canGoBack() && !binding.webView.url.isNullOrEmpty()) {
                binding.webView.goBack()
            } else {
                popBackStack()
            }
        }
    }

    override fun onCreatePresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Payment results never reach the delegate; only RESULT_OK reloads the page.
        if (requestCode == PAY_CODE) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                delegate.reload()
            }
            return
        }
        delegate.onActivityResult(requestCode, resultCode, data)
    }

    private val binding by viewBinding<FragmentWebBinding>()

    /** The page's delegate, for subclasses that talk to its JavaScript. */
    protected val webDelegate: WebDelegate
        get() = delegate

    /** The page's WebView, null while the fragment has no view. */
    protected val webView: WebView?
        get() = view?.let { binding.webView }

    /** Shows or hides the title bar (back button and title). */
    fun showOrHideTitleBarLayout(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.backLayout.visibility = visibility
        binding.tvTitle.visibility = visibility
    }
    override fun onRecvTitle(title: String?) {
        binding.tvTitle.text = title
    }
}

const val EXTRA_WEB_PARAMS = "extra_web_params"
const val IS_ACTIVITY = "is_activity"
const val WEB_FROM = "web_from"
