/*
 * Shows a small menu next to a review with report, shield and block-user entries. Each entry calls
 * one method of ReviewPopupsListener and then closes the menu. A new PopupWindow is built on every
 * show call, so nothing carries over between openings. It is placed by hand from the anchor's
 * screen position and switches to a left-pointing background when the anchor sits near the
 * screen's left edge.
 */
package com.quasaro.cato.ui.game.fragment.review.popups

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class ReviewDetailPopups(private val context: Context, private val reviewPopupsListener: ReviewPopupsListener) {


    @SuppressLint("NotifyDataSetChanged")
    fun show(anchor: View) {
        val view = LayoutInflater.from(context)
        val activity = context as? Activity
        val convertView: View = view.inflate(R.layout.popup_game_detail_review, null)
        // Focusable, so the window takes touch and back-key events while it is open.
        val popup = PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)


        popup.isOutsideTouchable = true
        // A background drawable is set so that touches outside dismiss the window;
        // ColorDrawable(0) keeps it transparent.
        popup.setBackgroundDrawable(ColorDrawable(0))
        // Returns without showing anything when the context is not an Activity or the Activity is
        // finishing.
        if (activity == null || activity.isFinishing) return
        val report = CatoLanguageDataManager.getLanguageHashMap("reports")
        val shield = CatoLanguageDataManager.getLanguageHashMap("shield")

        convertView.findViewById<TextView>(R.id.tv_review_popups_report).text = report
        convertView.findViewById<TextView>(R.id.tv_review_popups_shield).text = shield
        convertView.findViewById<View>(R.id.tv_review_popups_report).setOnDebouncedClickListener {
            reviewPopupsListener.Report()
            popup.dismiss()
        }
        convertView.findViewById<View>(R.id.tv_review_popups_shield).setOnDebouncedClickListener {
            reviewPopupsListener.Shield()
            popup.dismiss()
        }

        // This entry keeps whatever text the layout gives it.
        convertView.findViewById<View>(R.id.tv_review_popups_shield_person).setOnDebouncedClickListener {
            reviewPopupsListener.blockUser()
            popup.dismiss()
        }

        val arr = IntArray(2)
        anchor.getLocationOnScreen(arr)
        val xCoordinates: Int = arr.get(0)
        val yCoordinates: Int = arr.get(1)
        val y = SizeUtils.dp2px(24f)
        // Worked example at density 2: y is 48 px below the anchor's top and x is 160 px. An
        // anchor at x 300 puts the popup at 140. An anchor at x 100 is under 160, so x becomes -10
        // and the popup opens at 110.
        var x = SizeUtils.dp2px(80f)
        // Near the left edge the popup uses the left-pointing background and shifts right
        if (xCoordinates <x){
            convertView.findViewById<View>(R.id.v_review_popups_content).setBackgroundResource(R.mipmap.bg_review_popups_left)
            x = -SizeUtils.dp2px(5f)
        }else{
            convertView.findViewById<View>(R.id.v_review_popups_content).setBackgroundResource(R.mipmap.bg_review_popups)
        }
        popup.showAtLocation(anchor,Gravity.NO_GRAVITY,xCoordinates - x,yCoordinates + y)
    }

    /**
     * These callbacks run from the menu entries just before the popup is dismissed.
     */
    interface ReviewPopupsListener {
        fun Report()
        fun Shield()
        fun blockUser()
    }
}
