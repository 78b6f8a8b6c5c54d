/*
 * Gives the touch-mode list a horizontal, non-reversed linear layout that cannot scroll
 * horizontally.
 */
package com.quasaro.cato.dialog.set.fragment.control

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class TouchModeLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean =false
}
