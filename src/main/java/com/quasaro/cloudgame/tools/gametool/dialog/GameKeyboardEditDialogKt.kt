/*
 * Holds one file-private string key named for saved-instance state.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

private const val KEY_ON_SAVE_INSTANCE_STATE_VIEW_CREATED = "view_created"
