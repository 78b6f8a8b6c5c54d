/*
 * Supplies the load-more footer for a BaseQuickAdapter list: the normal_more_loading_view layout
 * and the ids of the views shown while loading, on failure and when no more items remain.
 */
package com.quasaro.cato.view

import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

class NormalLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int {
        return R.layout.normal_more_loading_view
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
