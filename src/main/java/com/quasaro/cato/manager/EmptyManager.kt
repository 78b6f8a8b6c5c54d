/*
 * Switches a shared load-state overlay held in a LoadTypePageBinding between hidden, loading,
 * empty, failed and search-empty by toggling its container, the failed and empty groups and the
 * progress bar. Every function takes a nullable binding and, through safe calls, does nothing when
 * it is null. Each state function other than loadComplete sets the same four views together, so
 * whichever was called last decides what shows. setLoadReload wires the reload text so that a tap
 * first switches to loading and then asks the listener to refresh.
 */
package com.quasaro.cato.manager

import android.view.View
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.LoadTypePageBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

object EmptyManager {

    fun loadComplete(mBinding: LoadTypePageBinding?) {
        mBinding?.cLoadContent?.visibility = View.GONE
    }

    fun loadEmpty(
        mBinding: LoadTypePageBinding?,
        msg: String? = CatoLanguageDataManager.getLanguageHashMap("noContent"),
        emptyIcon: Int? = R.mipmap.icon_no_content,
        iconWidth: Int? = 0,
        iconHeight: Int? = 0
    ) {
        //设置显示
        mBinding?.cLoadContent?.visibility = View.VISIBLE

        //展示哪些组件
        mBinding?.gFailed?.visibility = View.GONE
        mBinding?.pbLoading?.visibility = View.GONE
        mBinding?.gEmpty?.visibility = View.VISIBLE

        mBinding?.tvEmpty?.text = msg
        // The icon is only applied when the view exists, and then emptyIcon must be non-null
        // because of the non-null assertion.
        mBinding?.ivEmptyIcon?.setBackgroundResource(emptyIcon!!)

        // The default width of 0 keeps the layout's own icon size. Any non-zero width also needs a
        // non-null iconHeight, which is written alongside it.
        if (iconWidth != 0) {
            mBinding?.ivEmptyIcon?.layoutParams?.width = iconWidth!!
            mBinding?.ivEmptyIcon?.layoutParams?.height = iconHeight!!
        }

    }

    fun loadFailed(mBinding: LoadTypePageBinding?, tip: String? = "") {
        //设置显示
        mBinding?.cLoadContent?.visibility = View.VISIBLE

        //展示哪些组件
        mBinding?.gFailed?.visibility = View.VISIBLE
        mBinding?.pbLoading?.visibility = View.GONE
        mBinding?.gEmpty?.visibility = View.GONE

        mBinding?.ivLoad?.setBackgroundResource(R.mipmap.icon_load_failed)
        // With the default empty tip the localized loading-failed title is used. A null tip is not
        // equal to "", so it is treated as a custom tip: the title becomes null and the lines
        // below hide the tip and the reload text.
        mBinding?.tvLoadTitle?.text =
            if (tip != "") tip else CatoLanguageDataManager.getLanguageHashMap("loading_failed")
        mBinding?.tvLoadTip?.text = CatoLanguageDataManager.getLanguageHashMap("network_try")

        // A custom tip hides tvLoadTip and tvLoadReload; the default tip shows them again.
        if (tip != "") {
            mBinding?.tvLoadTip?.visibility = View.GONE
            mBinding?.tvLoadReload?.visibility = View.GONE
        } else {
            mBinding?.tvLoadTip?.visibility = View.VISIBLE
            mBinding?.tvLoadReload?.visibility = View.VISIBLE
        }
    }

    interface EmptyManagerListener {
        fun refresh()
    }

    /**
     * Uses the failed group rather than gEmpty and hides reload. tvLoadTip is never made visible
     * here, so it keeps whatever visibility an earlier custom-tip loadFailed call left on it.
     */
    fun loadSearchEmpty(mBinding: LoadTypePageBinding?) {
        //设置显示
        mBinding?.cLoadContent?.visibility = View.VISIBLE

        //展示哪些组件
        mBinding?.gFailed?.visibility = View.VISIBLE
        mBinding?.pbLoading?.visibility = View.GONE
        mBinding?.gEmpty?.visibility = View.GONE

        mBinding?.tvLoadReload?.visibility = View.GONE
        mBinding?.ivLoad?.setBackgroundResource(R.mipmap.icon_search_empty)
        mBinding?.tvLoadTitle?.text = CatoLanguageDataManager.getLanguageHashMap("no_found")
        mBinding?.tvLoadTip?.text = CatoLanguageDataManager.getLanguageDescribeHashMap("no_found")
    }

    /**
     * Only the progress bar is shown; the text set by earlier states stays in the hidden groups.
     */
    fun loading(mBinding: LoadTypePageBinding?) {
        //设置显示
        mBinding?.cLoadContent?.visibility = View.VISIBLE

        //展示哪些组件
        mBinding?.gFailed?.visibility = View.GONE
        mBinding?.pbLoading?.visibility = View.VISIBLE
        mBinding?.gEmpty?.visibility = View.GONE
    }

    fun setBg(mBinding: LoadTypePageBinding?, bgId: Int) {
        mBinding?.cLoadContent?.setBackgroundResource(bgId)
    }

    fun setHeight(mBinding: LoadTypePageBinding?, height: Int) {
        mBinding?.cLoadContent?.layoutParams?.height = height
    }

    /**
     * The handler calls loading before refresh, so the spinner has already replaced the failed
     * view when the listener starts its reload.
     */
    fun setLoadReload(
        mBinding: LoadTypePageBinding?,
        emptyManagerListener: EmptyManagerListener
    ) {
        mBinding?.tvLoadReload?.setOnDebouncedClickListener {
            loading(mBinding)
            emptyManagerListener.refresh()
        }
    }

}
