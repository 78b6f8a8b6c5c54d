/*
 * Holds display and behaviour flags for a refresh list, each changed only through a setter that
 * returns the same instance so calls can be chained. Until set, refresh and load-more are on, the
 * empty view and end-of-list marker show, header height is 0, empty text is null, and the other
 * flags are off.
 */
package com.quasaro.cloudgame.module.user.friend

class SmartRefreshOptions {

    var autoRefresh = false
        private set
    /**
     * Null until setEmptyText is called, and that setter takes only non-null text, so once set it
     * can't be returned to null.
     */
    var emptyText: String? = null
        private set
    var enableLoadMore = true
        private set
    var enablePullScrollMode = false
        private set
    var enableRefresh = true
        private set
    /**
     * Stored as given, with no range check, so a negative height is kept unchanged.
     */
    var headerHeight = 0
        private set
    var lazyLoad = false
        private set
    var showEmpty = true
        private set
    var showLoadMoreEnd = true
        private set
    var showLoading = false
        private set

    fun setAutoRefresh(enable: Boolean): SmartRefreshOptions {
        this.autoRefresh = enable
        return this
    }

    fun setEmptyText(text: String): SmartRefreshOptions {
        this.emptyText = text
        return this
    }

    fun setEnableLoadMore(enable: Boolean): SmartRefreshOptions {
        this.enableLoadMore = enable
        return this
    }

    fun setEnablePullScrollMode(enable: Boolean): SmartRefreshOptions {
        this.enablePullScrollMode = enable
        return this
    }

    fun setEnableRefresh(enable: Boolean): SmartRefreshOptions {
        this.enableRefresh = enable
        return this
    }

    fun setHeaderHeight(height: Int): SmartRefreshOptions {
        this.headerHeight = height
        return this
    }

    fun setLazyLoad(lazyLoad: Boolean): SmartRefreshOptions {
        this.lazyLoad = lazyLoad
        return this
    }

    fun setShowEmpty(show: Boolean): SmartRefreshOptions {
        this.showEmpty = show
        return this
    }

    fun setShowLoadMoreEnd(show: Boolean): SmartRefreshOptions {
        this.showLoadMoreEnd = show
        return this
    }

    fun setShowLoading(show: Boolean): SmartRefreshOptions {
        this.showLoading = show
        return this
    }
}
