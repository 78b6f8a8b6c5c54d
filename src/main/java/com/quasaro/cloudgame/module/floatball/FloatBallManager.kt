package com.quasaro.cloudgame.module.floatball

/**
 * This tag is file-private, so only code in this file can use it.
 */
private const val TAG_FLOAT_VIEW = "TAG_FLOAT_VIEW"
