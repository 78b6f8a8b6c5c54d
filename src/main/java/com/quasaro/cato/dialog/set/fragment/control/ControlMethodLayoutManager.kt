/*
 * Supplies a horizontal, non-reversed linear layout for the control program list.
 */
package com.quasaro.cato.dialog.set.fragment.control

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ControlMethodLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false)
