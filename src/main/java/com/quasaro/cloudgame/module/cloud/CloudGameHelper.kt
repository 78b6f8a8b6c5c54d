package com.quasaro.cloudgame.module.cloud

/**
 * Extra keys shared by sender and receiver. Renaming one stops the value from being read.
 */
const val INTENT_CLOUD_GAME_EXTRA_GAME_KEY = "extra_cloud_game_game_key"
const val INTENT_CLOUD_GAME_EXTRA_IS_EDIT = "isEdit"
const val INTENT_CLOUD_GAME_EXTRA_PROGRAM = "editProgram"
