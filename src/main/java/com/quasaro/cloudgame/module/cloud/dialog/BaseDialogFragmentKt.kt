/*
 * Holds the bundle key under which BaseDialogFragment saves its isViewCreated flag.
 */
@file:JvmName("BaseDialogFragmentKt")

package com.quasaro.cloudgame.module.cloud.dialog

internal const val KEY_ON_SAVE_INSTANCE_STATE_VIEW_CREATED = "view_created"
