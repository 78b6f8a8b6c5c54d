package com.quasaro.cloudgame.utils

/**
 * The lower number is the high config: high is 1, normal is 2.
 */
const val GS_LEVEL_NORMAL_CONFIG = 2
const val GS_LEVEL_HIGH_CONFIG= 1
