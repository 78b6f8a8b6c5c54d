package com.quasaro.cloudgame.module.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * des  房间tag view
 */
class RoomTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
    0): View(context, attrs, defStyleAttr)
