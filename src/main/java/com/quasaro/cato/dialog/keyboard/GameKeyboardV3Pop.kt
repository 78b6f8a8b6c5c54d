/*
 * Shows key previews through a KeyPreviewView inside the given ConstraintLayout instead of a
 * separate window. show checks that the Activity and anchor are usable, then passes the text, caps
 * state and alpha from preferences. release tears the view down and nulls it, so any later call
 * does nothing.
 */
package com.quasaro.cato.dialog.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quasaro.cato.dialog.keyboard.view.KeyPreviewView
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils

class GameKeyboardV3Pop(private val context: Context, private val parentLayout: ConstraintLayout) {

    private var previewView: KeyPreviewView? = null

    init {
        // The preview view is created once here and added through parentLayout, so every show
        // reuses it.
        previewView = KeyPreviewView(context, parentLayout)
    }

    fun show(anchor: View, text: String, isAllCaps: Boolean) {
        if (((context as? Activity)?.isFinishing == true) || ((context as? Activity)?.isDestroyed == true)) {
            return
        }
        if (!anchor.isAttachedToWindow) {
            return
        }

        // The stored percentage becomes an alpha value, for example 50 becomes 0.5.
        val alpha = GameSettingPrefUtils.dlgKeyboardAlpha.toFloat() / 100
        previewView?.show(anchor, text, alpha, isAllCaps)
    }


    fun dismiss() {
        previewView?.dismiss()
    }

    fun release() {
        previewView?.release()
        // Nulling the reference turns later show and dismiss calls into no-ops instead of touching
        // a released view.
        previewView = null
    }
}
