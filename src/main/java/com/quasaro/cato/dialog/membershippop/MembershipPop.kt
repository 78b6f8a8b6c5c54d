/*
 * Shows a non-focusable popup listing membership benefits next to an anchor view. Each show call
 * inflates a new layout and PopupWindow, refills the one list this class keeps, binds that list to
 * a new MembershipAdapter in a vertical RecyclerView, and places the window from the anchor's
 * screen position. Nothing is shown if the context is not an Activity or the Activity is
 * finishing.
 */
package com.quasaro.cato.dialog.membershippop

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.AuthorityBean
import com.quasaro.cato.dialog.membershippop.adapter.MembershipAdapter
import com.quasaro.cloudgame.R

class MembershipPop(private val context: Context) {

    /**
     * This list lives as long as this object and is shared with each adapter built in show, so
     * rows reflect what it holds when they bind.
     */
    private val authorityBeanList by lazy { ArrayList<AuthorityBean>() }
    private var membershipAdapter: MembershipAdapter? = null

    fun show(anchor: View, authority: List<AuthorityBean>) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.pop_membership_benefits, null)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // The flag passed to the constructor is overridden here, so the popup does not take focus.
        // Touches outside it are delivered to the window, and the zero color gives it a fully
        // transparent background.
        popupWindow.apply {
            isFocusable = false
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0))
        }

        val nowActivity = (context as? Activity)
        if (nowActivity != null) {
            if (!nowActivity.isFinishing) {
                // The list is cleared before the adapter is attached and filled afterwards, and
                // notifyDataSetChanged then redraws the rows.
                this.authorityBeanList.clear()
                membershipAdapter = MembershipAdapter(this.authorityBeanList)
                contentView.findViewById<RecyclerView>(R.id.rv_membership_benefits_list).apply {
                    adapter = membershipAdapter
                    layoutManager = LinearLayoutManager(this@MembershipPop.context)
                }
                this.authorityBeanList.addAll(authority)
                membershipAdapter?.notifyDataSetChanged()
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                val anchorX = location[0]
                val anchorY = location[1]
                val horizontalSpacing = SizeUtils.dp2px(20f)
                // Measuring with UNSPECIFIED gives the natural width before showing, which the x
                // offset needs. At 3x density, an anchor at (500, 300) and a width of 600 px give
                // x = 500 - 600 + 123 = 23 and y = 300 + 60 = 360.
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                // Right edge of the popup sits just past the anchor's left edge, shifted down from its top
                popupWindow.showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    anchorX - contentView.measuredWidth + SizeUtils.dp2px(41f),
                    anchorY + horizontalSpacing
                )

            }
        }

    }


}
