/*
 * Turns touches on the views of a keyboard layout into key codes for OnVirtualKeyboardListener.
 * setupKeyboard must run first. It derives each view's code from its resource entry name, stores
 * it as a tag keyed by the view id, and installs this delegate as the touch listener. onTouch then
 * routes by view. Caps toggles letter case. Views named with key_group send shift around their
 * key. Views named with combine send a comma-separated key list. Every other view sends its stored
 * code. Combine mode blocks caps, key_group and combine views with a toast.
 */
package com.quasaro.cloudgame.weight.game.virtualkeyboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.blankj.utilcode.util.ToastUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.weight.game.HolderUtil
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Buttons whose text equals one of these single lowercase letters are the ones caps mode re-cases.
 */
const val KEYBOARD_LETTER = "qwertyuioplkjhgfdsazxcvbnm"

class VirtualKeyboardDelegate(
    private val container: ViewGroup,
    private val params: VirtualKeyboardParams,
) : View.OnTouchListener {
    /**
     * Collected lazily on first use, so the container's children exist by then.
     */
    private val subViewList by lazy {
        HolderUtil.getSubView(container, arrayListOf<View>())
    }
    private val context: Context = container.context
    /**
     * Starts from params and can only be switched on later, through setCombineKey.
     */
    private var isCombineKey: Boolean = params.isCombineKey
    private var isCaps = false
    /**
     * Null when shiftId does not match a view in the container; key_group views then use
     * R.integer.key_shift instead.
     */
    private val btnShift = container.findViewById<Button?>(params.shiftId)
    var listener: OnVirtualKeyboardListener? = null

    /**
     * Blocks the calling thread for 50 ms between consecutive key events; an interrupt is only
     * logged.
     */
    private fun sleepMillis(){
        try {
            Thread.sleep(50L)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // ACTION_MOVE returns false at once, so moves never reach the listener.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
            }

            MotionEvent.ACTION_MOVE -> {
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.isPressed = false
            }

        }
        // Reads the code stored by setupKeyboard; it is -1 when there is no Int tag, e.g. for
        // combine views or names with no key_ integer.
        val keyCode = v.getTag(v.id).let {
            if (it is Int) it else null
        } ?: -1
        // Caps toggles only on release; on ACTION_DOWN the caps view goes down the else path and
        // usually sends its own stored code.
        if (v.id == params.capsId && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            if (isCombineKey) {//组合按键，不支持切换大写
                ToastUtils.showShort(CatoLanguageDataManager.getLanguageHashMap("not_support_combination"))
                return false
            }
            // For example, a button reading "q" flips allCaps, while "Tab" or "1" keeps its
            // setting.
            val chars = KEYBOARD_LETTER.toCharArray()
            subViewList.filterIsInstance<Button>().forEach {
                val c = chars.find { c -> TextUtils.equals(it.text, c.toString()) }
                if (c != null) {
                    it.isAllCaps = !isCaps
                }
            }
            // Selected is set from the old isCaps before the flip, so selected means caps are on.
            v.isSelected = !isCaps

            isCaps = !isCaps
        } else {
            val resName = context.resources.getResourceName(v.id)
            if (resName.contains("key_group")) {//系统按键
                if (isCombineKey) {//组合按键，不支持系统按键
                    ToastUtils.showShort(CatoLanguageDataManager.getLanguageHashMap("not_support_system_key"))
                    return false
                }
                // The shift button must hold an Int tag from setupKeyboard, or this cast fails.
                val shiftCode: Int = if (btnShift != null) {
                    btnShift.getTag(btnShift.id) as Int
                } else {
                    context.resources.getInteger(R.integer.key_shift)
                }
                // Down sends shift and then the key, and up sends the key and then shift, so shift
                // wraps the key like a held modifier; only the second call's result is returned.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        listener?.onVirtualKeyboard(v, shiftCode, event)
                        sleepMillis()
                        return listener?.onVirtualKeyboard(v, keyCode, event) == true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        listener?.onVirtualKeyboard(v, keyCode, event)
                        sleepMillis()
                        return listener?.onVirtualKeyboard(v, shiftCode, event) == true
                    }
                }
            } else if (resName.contains("combine")) {
                if (isCombineKey) {
                    ToastUtils.showShort(CatoLanguageDataManager.getLanguageHashMap("not_support_system_key"))
                    return false
                }
                // Uses the plain tag, not the id-keyed one, which must contain a comma. For
                // example, "ctrl,c" gives ["ctrl","c"]; a tag with no comma sends nothing and
                // returns false.
                val tagString = (v.tag as? String)?.run {
                    if (length > 0 && contains(",")) {
                        this
                    } else null
                }
                val keys = tagString?.split(",")?.run {
                    if (isNotEmpty()) this else null
                }
                var isSendCode = false
                keys?.let {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        it.forEach { key ->
                            val code =
                                context.resources.getIdentifier("key_$key", "integer", context.packageName)
                            isSendCode =
                                listener?.onVirtualKeyboard(v, context.resources.getInteger(code), event) ?: false
                            sleepMillis()
                        }
                    } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        // Releases run in reverse order: for "ctrl,c", down sends ctrl then c, and
                        // up sends c then ctrl.
                        it.indices.reversed().forEach { index ->
                            val key = it[index]
                            val code =
                                context.resources.getIdentifier("key_$key", "integer", context.packageName)
                            isSendCode =
                                listener?.onVirtualKeyboard(v, context.resources.getInteger(code), event) ?: false
                            sleepMillis()
                        }
                    }
                }
                // Only the last listener call's result is returned.
                return isSendCode
            }
        }
        // Plain keys end here; this returns true only if a listener exists and consumes the event.
        return listener?.onVirtualKeyboard(v, keyCode, event) == true
    }

    fun setCombineKey() {
        isCombineKey = true
    }

    fun setupKeyboard(clickBlock: ((View) -> Unit)? = null, vararg excludeIds: Int) {
        // -1 is View.NO_ID, so views without an id are always skipped; excluded ids get clickBlock
        // instead of touch handling.
        val defIgnoreId = mutableListOf(-1)
        if (excludeIds.isNotEmpty()) {
            defIgnoreId.addAll(excludeIds.toList())
        }
        subViewList.forEach {
            val viewId = it.id
            // Views whose id has no resource name are skipped entirely.
            val subKeyName = try {
                context.resources.getResourceName(viewId)
            } catch (e: Resources.NotFoundException) {
                return@forEach
            }
            if (!defIgnoreId.contains(viewId)) {
                it.setOnTouchListener(this)
                if (!subKeyName.contains("combine")) {
                    // keyboard3 and keyboard2 are checked before keyboard because their names
                    // contain it too. For example, "pkg:id/btn_keyboard_a" gives "a" and
                    // R.integer.key_a.
                    val keyFlag = when {
                        subKeyName.contains("keyboard3") -> "btn_keyboard3_"
                        subKeyName.contains("keyboard2") -> "btn_keyboard2_"
                        subKeyName.contains("keyboard") -> "btn_keyboard_"
                        subKeyName.contains("btn_key_group2") -> "btn_key_group2_"
                        else -> "btn_key_group_"
                    }
                    val keyName =
                        subKeyName.substring(subKeyName.indexOf(keyFlag) + keyFlag.length)
                    val keyCode =
                        context.resources.getIdentifier("key_$keyName", "integer", context.packageName)
                    // getInteger throws when getIdentifier found nothing; the view is then left
                    // untagged and sends -1.
                    try {
                        it.setTag(viewId, context.resources.getInteger(keyCode))
                    } catch (e: Resources.NotFoundException) {
                        // 直接忽略吧
                    }
                }
            } else {
                clickBlock?.let { block -> it.onClick(block = block) }
            }
        }
    }
}
