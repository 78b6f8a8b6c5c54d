/*
 * Shows a full-width popup directly below an anchor view, filled with the localized text for the
 * key "my_duration_dec". The popup is focusable and dismisses on outside touches, and it is only
 * displayed when the context is an Activity that is not finishing.
 */
package com.quasaro.cato.dialog.assetdescription

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R

class AssetDescriptionPop(private val context: Context) {

    @SuppressLint("InflateParams")
    fun show(anchor: View) {
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.pop_asset_description, null)
        // Passing true makes the popup focusable, so it takes input and the back key closes it.
        val popupWindow = PopupWindow(
            popupView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isOutsideTouchable = true
        // A background drawable must be set for outside touches to dismiss the popup on older
        // platform versions, and a transparent one keeps the layout's own look.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val activity = context as? Activity
        // If the context is not an Activity, or it is finishing, the popup is built but never
        // shown, and the text is not looked up.
        if (activity != null && !activity.isFinishing) {
            val desc = CatoLanguageDataManager.getLanguageDescribeHashMap("my_duration_dec")
            popupView.findViewById<AppCompatTextView>(R.id.tv_content).text = desc
            popupWindow.showAsDropDown(anchor,0,0)
        }
    }

}
