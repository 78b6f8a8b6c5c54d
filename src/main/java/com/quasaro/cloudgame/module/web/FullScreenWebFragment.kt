package com.quasaro.cloudgame.module.web

import com.quasaro.cloudgame.R

 class FullScreenWebFragment : WebFragment() {

        override fun getLayoutId(): Int {
                return R.layout.fragment_web_full
        }

}

const val Full_EXTRA_WEB_PARAMS = "extra_web_params"

const val FROM = "from"
