/*
 * Supplies the adapter library's load-more footer with its layout and with the view ids shown for
 * the loading, failed and no-more-data states.
 */
package com.quasaro.cato.view

import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

class CatoLoadMoreView: LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.cato_more_loading_view
    }

    override fun getLoadingViewId(): Int {
        return R.id.tv_loading
    }

    override fun getLoadFailViewId(): Int {
        return R.id.tv_error
    }

    override fun getLoadEndViewId(): Int {
        return R.id.tv_empty
    }
}
