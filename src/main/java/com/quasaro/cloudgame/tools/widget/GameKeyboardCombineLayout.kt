/*
 * Displays one slot of a key combination, showing either a text label or an icon, with a delete
 * button that clears the slot. onCombineChanged fills the slot and stores its index as the delete
 * button's tag. When the delete button is tapped, the view resets itself and passes that index to
 * removeBlock. So removeBlock only hears about slots whose index was set through onCombineChanged.
 * The two setCombineKey variants differ only in background and leave the delete button untouched.
 */
package com.quasaro.cloudgame.tools.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.LayoutGameKeyboardCombineBinding
import com.qmuiteam.qmui.kotlin.onClick

class GameKeyboardCombineLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: LayoutGameKeyboardCombineBinding? = null
    /**
     * Receives the slot index read from the delete button's tag when the user clears this slot.
     */
    var removeBlock: ((Int) -> Unit)? = null

    init {
        binding = LayoutGameKeyboardCombineBinding.bind(inflate(context, R.layout.layout_game_keyboard_combine, this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The handler is attached here, after XML inflation, rather than in init.
        binding?.gameKeyboardEditCombineDelete?.onClick {
            it.visibility = GONE
            binding?.gameKeyboardEditCombineBtn?.text = null
            binding?.gameKeyboardEditCombineBtn?.setBackgroundResource(R.mipmap.bg_game_keyboard_edit_combine)
            binding?.gameKeyboardEditCombineIcon?.visibility = GONE
            (it.tag as? Int)?.let { tag ->
                removeBlock?.invoke(tag)
            }
        }
    }

    fun onCombineChanged(keyText: String?, index: Int, icon: Drawable? = null) {
        binding?.gameKeyboardEditCombineBtn?.text = keyText ?: ""
        binding?.gameKeyboardEditCombineDelete?.tag = index
        // A slot is empty only when the text is empty and there is no icon. For example, keyText
        // "A" with a null icon shows the delete button and the pressed background, while "" with a
        // null icon hides both.
        binding?.gameKeyboardEditCombineDelete?.visibility = if (TextUtils.isEmpty(keyText) && icon == null) GONE else VISIBLE
        binding?.gameKeyboardEditCombineBtn?.setBackgroundResource(if (TextUtils.isEmpty(keyText) && icon == null) R.mipmap.bg_game_keyboard_edit_combine else R.mipmap.ic_game_keyboard_btn_pressed)
        binding?.gameKeyboardEditCombineIcon?.setImageDrawable(icon)
        binding?.gameKeyboardEditCombineIcon?.visibility = if (icon == null) GONE else VISIBLE
    }

    fun setCombineKey(keyText: String?, icon: Drawable? = null) {
        binding?.gameKeyboardEditCombineBtn?.setBackgroundResource(R.mipmap.ic_game_keyboard_btn_pressed)
        binding?.gameKeyboardEditCombineBtn?.text = keyText ?: ""
        binding?.gameKeyboardEditCombineIcon?.setImageDrawable(icon)
        binding?.gameKeyboardEditCombineIcon?.visibility = if (icon != null) {
            // When an icon is given, the label set just above is cleared, so the icon is shown
            // instead of the text.
            binding?.gameKeyboardEditCombineBtn?.text = null
            VISIBLE
        } else {
            GONE
        }
    }

    fun setCombineKeyWithEdit(keyText: String?, icon: Drawable? = null) {
        // Uses the edit background instead of the pressed one. The rest matches setCombineKey, and
        // the delete button's tag and visibility are left as they were.
        binding?.gameKeyboardEditCombineBtn?.setBackgroundResource(R.mipmap.bg_game_keyboard_edit_combine)
        binding?.gameKeyboardEditCombineBtn?.text = keyText ?: ""
        binding?.gameKeyboardEditCombineIcon?.setImageDrawable(icon)
        binding?.gameKeyboardEditCombineIcon?.visibility = if (icon != null) {
            binding?.gameKeyboardEditCombineBtn?.text = null
            VISIBLE
        } else {
            GONE
        }
    }
}
