/*
 * Holds the shared animation duration in milliseconds used by ExpandCollapseAnimation.
 */
@file:JvmName("ExpandCollapseAnimationKt")

package com.quasaro.cloudgame.module.live.widget

const val DEFAULT_ANIM_DURATION = 200
