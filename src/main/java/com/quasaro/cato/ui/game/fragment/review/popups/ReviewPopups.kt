/*
 * Offers the same report, shield and block-user menu as a QMUI popup that is built once per
 * instance and reused. The content view is inflated at construction, and the popup is created
 * lazily on the first show. Each show call displays the popup at the anchor when the context is a
 * live Activity, then writes the localized texts and attaches the click handlers. Each handler
 * calls the listener and then dismisses the popup.
 */
package com.quasaro.cato.ui.game.fragment.review.popups

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

class ReviewPopups(private val context: Context, private val reviewPopupsListener: ReviewPopupsListener) {

    private val convertView: View = View.inflate(context, R.layout.popup_game_review, null)

    /**
     * A transparent background and border, with no arrow and no shadow, leave the whole look to
     * the inflated layout.
     */
    private val popup: QMUIPopup by lazy {
        QMUIPopups.popup(context, ViewGroup.LayoutParams.WRAP_CONTENT)
                .view(convertView)
                .bgColor(Color.TRANSPARENT)
                .borderColor(Color.TRANSPARENT)
                .animStyle(0)
                .preferredDirection(1)
                .arrow(false)
                .shadow(false)
    }

    /**
     * Only the report and shield entries get localized text; the block-user entry keeps its layout
     * text.
     */
    private fun setLanguageData() {
        val report = CatoLanguageDataManager.getLanguageHashMap("reports")
        val shield = CatoLanguageDataManager.getLanguageHashMap("shield")

        convertView.findViewById<TextView>(R.id.tv_review_popups_report).text = report
        convertView.findViewById<TextView>(R.id.tv_review_popups_shield).text = shield
    }

    fun show(anchor: View) {
        val activity = context as? Activity
        // The texts and handlers below are applied whether or not the popup was shown.
        if (activity != null && !activity.isFinishing) {
            popup.show(anchor)
        }
        setLanguageData()

        convertView.findViewById<View>(R.id.tv_review_popups_report).setOnDebouncedClickListener {
            reviewPopupsListener.Report()
            popup.dismiss()
        }
        convertView.findViewById<View>(R.id.tv_review_popups_shield).setOnDebouncedClickListener {
            reviewPopupsListener.Shield()
            popup.dismiss()
        }

        convertView.findViewById<View>(R.id.tv_review_popups_shield_person).setOnDebouncedClickListener {
            reviewPopupsListener.blockUser()
            popup.dismiss()
        }
    }

    /**
     * Holds the same three callbacks as the detail popup's listener but is a separate type, so a
     * caller must implement this one to use this class.
     */
    interface ReviewPopupsListener {
        fun Report()
        fun Shield()
        fun blockUser()
    }
}
