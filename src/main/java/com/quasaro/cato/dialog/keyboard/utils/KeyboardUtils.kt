/*
 * Switches the 26 letter keys between upper-case and normal display. capsLock sets isAllCaps on
 * the letter buttons of a keyboard layout binding. capsPopLock sets the same flag on a preview
 * text only when its anchor is one of those letter buttons, so other keys' previews keep their
 * case.
 */
package com.quasaro.cato.dialog.keyboard.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.quasaro.cloudgame.databinding.ItemKeyboardDefaultBinding

object KeyboardUtils {
    /**
     * Only the display transformation changes; each button's text is left as it is, and non-letter
     * buttons are not touched.
     */
    fun capsLock(binding: ItemKeyboardDefaultBinding, isAllCaps: Boolean) {
        listOf<AppCompatButton>(
            binding.btnQ, binding.btnW, binding.btnE, binding.btnR, binding.btnT,
            binding.btnY, binding.btnU, binding.btnI, binding.btnO, binding.btnP,
            binding.btnA, binding.btnS, binding.btnD, binding.btnF, binding.btnG,
            binding.btnH, binding.btnJ, binding.btnK, binding.btnL, binding.btnZ,
            binding.btnX, binding.btnC, binding.btnV, binding.btnB, binding.btnN, binding.btnM
        ).forEach {
            it.isAllCaps = isAllCaps
        }
    }

    // 悬浮窗变大小写
    fun capsPopLock(context: Context, anchor: View, v: TextView, isAllCaps: Boolean) {
        // 判断 anchor 是不是字母按钮中的任何一个
        val buttonIds = setOf(
            "btn_q", "btn_w", "btn_e", "btn_r", "btn_t",
            "btn_y", "btn_u", "btn_i", "btn_o", "btn_p",
            "btn_a", "btn_s", "btn_d", "btn_f", "btn_g",
            "btn_h", "btn_j", "btn_k", "btn_l", "btn_z",
            "btn_x", "btn_c", "btn_v", "btn_b", "btn_n", "btn_m"
        )

        // Resolves the anchor id to its entry name, such as "btn_q". getResourceEntryName throws
        // for an id with no resource entry, and KeyPreviewView.show catches that.
        val resourceName = context.resources.getResourceEntryName(anchor.id)
        // For a non-letter anchor, v keeps whatever isAllCaps an earlier call gave it.
        if (resourceName in buttonIds) {
            v.isAllCaps = isAllCaps
        }
    }
}
