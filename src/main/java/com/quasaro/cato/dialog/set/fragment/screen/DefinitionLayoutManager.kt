/*
 * Horizontal linear layout manager for the definition list that always reports horizontal
 * scrolling as allowed.
 */
package com.quasaro.cato.dialog.set.fragment.screen

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DefinitionLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return true
    }
}
