/*
 * Callbacks a web-page host view implements; only the title and loading-dialog methods lack
 * default bodies.
 */
package com.quasaro.cloudgame.module.web

interface WebViewContract {

    interface View {

        fun onRecvTitle(title: String?)

        fun onReceivedError(url: String) {}

        fun showLoadingDialog()

        fun dismissLoadingDialog()

        fun onPageFinished() {}

        fun shouldOverrideUrlLoading(url: String): Boolean = false
    }
}
