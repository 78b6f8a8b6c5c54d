/*
 * Horizontal linear layout manager for the video ratio list; it always reports horizontal
 * scrolling as impossible.
 */
package com.quasaro.cato.dialog.set.fragment.screen

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class VideoRadioLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
