/*
 * A WebFragment that only swaps in its own full-screen layout; start packs the same arguments as
 * WebFragment (with isActivity false) and launches it inside FullScreenWebHolderActivity, which
 * rebuilds the fragment from its class name.
 */
package com.quasaro.cloudgame.module.web

import android.content.Context
import com.quasaro.cloudgame.R

 class FullScreenWebFragment : WebFragment() {

        companion object {
                /** Opens [params]' url in a FullScreenWebFragment hosted by FullScreenWebHolderActivity. */
                @JvmStatic
                fun start(context: Context?, params: WebParams, from: String = "") {
                        FullScreenWebHolderActivity.start(context, FullScreenWebFragment::class.java, webArgs(params, false, from))
                }
        }

        override fun getLayoutId(): Int {
                return R.layout.fragment_web_full
        }

}

const val Full_EXTRA_WEB_PARAMS = "extra_web_params"

const val FROM = "from"
