// Stand-in for the RuStore Pay SDK's item inflater: inflates a layout into its parent without attaching.
package ru.rustore.sdk.pay.internal.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object ViewInflater {
    fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
