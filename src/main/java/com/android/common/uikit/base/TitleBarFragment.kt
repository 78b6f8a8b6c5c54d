/*
 * Fragment whose layout has a title bar and a LinearLayout named rootLayout. A subclass can supply
 * a layout id through createContentView, and that layout is inflated and appended to rootLayout
 * during view creation. The TitleBarLayout found in the layout is stored in titleBar, with this
 * fragment as its click listener. The setters below forward to titleBar and do nothing while it is
 * null, for example before onCreateView or if the view is missing.
 */
package com.android.common.uikit.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.android.common.R
import com.android.common.uikit.titlebar.TitleBarItem
import com.android.common.uikit.titlebar.TitleBarLayout

open class TitleBarFragment : BaseFragment(), TitleBarLayout.OnTitleBarClickListener {

    var titleBar: TitleBarLayout? = null

    override fun getLayoutId(): Int = R.layout.uikit_fragment_titlebar

    /**
     * Runs inside onCreateView, before setupViews, so titleBar is bound before subclasses
     * configure it. If this throws, the error propagates out of BaseFragment.onCreateView.
     */
    override fun onBeforeBindView(view: View) {
        super.onBeforeBindView(view)
        val contentView = createContentView()
        // -1, the default, means no content layout is appended.
        if (contentView != -1) {
            val contentView = View.inflate(context, contentView, null)
            // Layout params come from generateLayoutParams, which subclasses may override. The
            // default is MATCH_PARENT in both directions.
            view.findViewById<LinearLayout>(R.id.rootLayout).addView(contentView, generateLayoutParams())
        }
        // titleBar is assigned only here, so any setter called before view creation has no effect.
        titleBar = view.findViewById<TitleBarLayout>(R.id.titleBar).apply {
            titleBarListener = this@TitleBarFragment
        }
    }

    protected open fun generateLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onClicked(v: View, action: Int) {
        // Only the left text and left image close the host activity, and every other action is ignored.
        if (action == TitleBarLayout.OnTitleBarClickListener.ACTION_LEFT_TEXT ||
            action == TitleBarLayout.OnTitleBarClickListener.ACTION_LEFT_IMAGE) {
            activity?.finish()
        }
    }

    /**
     * Return a layout resource id to have it appended to rootLayout.
     */
    protected open fun createContentView(): Int = -1

    override fun translucentFull(): Boolean {
        return true
    }

    fun setTitle(title: String) {
        titleBar?.setCenterTitle(title)
    }

    fun setRightTitle(title: String) {
        titleBar?.setRightTitle(title)
    }

    fun setRightBar(builder: TitleBarItem.Builder) {
        titleBar?.setRightBar(builder)
    }

    fun showOrHideTitleBarLayout(show: Boolean) {
        // GONE rather than INVISIBLE, so hiding the bar also frees its space.
        titleBar?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
