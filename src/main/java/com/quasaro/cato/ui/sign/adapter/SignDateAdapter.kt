/*
 * Binds one cell of a sign-in calendar grid for each string item. The item "-1" marks an empty
 * filler cell, and any other item is a day number compared with todayNum to pick a future, today
 * or past style. The owner must call setYearMonth, setToday and setSignedList before cells bind,
 * because convert reads them to choose the styling and builds the signed-date keys from
 * yearMonthStr. None of the setters refreshes the list, so new values show only on cells bound
 * afterwards.
 */
package com.quasaro.cato.ui.sign.adapter

import androidx.core.content.ContextCompat
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SignDateAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sign_date, data) {
    /**
     * Holds signed dates as full strings in the same form getDayStr produces, and a day counts as
     * signed only on an exact string match.
     */
    private val signedList: MutableList<String> by lazy {
        mutableListOf()
    }
    private var todayNum = 1
    private var yearMonthStr = ""

    /**
     * Zero-pads the day to two digits and appends it to yearMonthStr, so day 7 gives
     * "$yearMonthStr-07" and day 12 gives "$yearMonthStr-12".
     */
    private fun getDayStr(day: Int): String {
        val dayStr = if (day < 10) "0$day" else day.toString()
        return "$yearMonthStr-$dayStr"

    }

    /**
     * Replaces the whole set rather than adding to it, so passing an empty list clears every
     * signed mark.
     */
    fun setSignedList(signed: List<String>) {
        signedList.clear()
        signedList.addAll(signed)
    }

    fun setToday(today: Int) {
        todayNum = today
    }

    fun setYearMonth(yearMonthStr: String) {
        this.yearMonthStr = yearMonthStr
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // Resets the tick first because holders are recycled, and only the signed-today branch
        // turns it back on.
        helper.setGone(R.id.iv_signed_tick, false)
        // Any item other than "-1" must parse with toInt(), or convert throws
        // NumberFormatException.
        if (item == "-1") {//不是正常日期显示为透明
            helper.setVisible(R.id.tv_day, false)
                .setVisible(R.id.iv_signed, false)
                .setVisible(R.id.iv_signed_tick, false)
                .setBackgroundColor(
                    R.id.iv_date_content, ContextCompat.getColor(
                        mContext, R.color.transparent
                    )
                )
        } else if (todayNum < item.toInt()) {
            //大于今日，奖励未领取

            helper.setText(R.id.tv_day, item)
                .setTextColor(
                    R.id.tv_day,
                    ContextCompat.getColor(mContext, R.color.white)
                )
                .setVisible(R.id.tv_day, true)
                .setVisible(R.id.iv_signed, false)
                .setBackgroundColor(
                    R.id.iv_date_content, ContextCompat.getColor(
                        mContext, R.color.transparent
                    )
                )

        } else if (todayNum == item.toInt()) {
            //今日
            helper.setText(R.id.tv_day, item)
                .setTextColor(
                    R.id.tv_day,
                    ContextCompat.getColor(mContext, R.color.white)
                )
                .setVisible(R.id.tv_day, true)
                .setVisible(R.id.iv_signed, false)
                .setBackgroundColor(
                    R.id.iv_date_content, ContextCompat.getColor(
                        mContext, R.color._835af7
                    )
                )

            // When today is already signed, the icon_signed image and the tick replace the day
            // number.
            if (signedList.contains(getDayStr(item.toInt()))) {
                //今天奖励已领取
                helper.setVisible(R.id.iv_signed, true)
                    .setVisible(R.id.tv_day, false)
                    .setGone(R.id.iv_signed_tick, true)
                    .setBackgroundRes(R.id.iv_signed, R.mipmap.icon_signed)
            }

        } else {
            //小于今日
            helper.setText(R.id.tv_day, item)
                .setVisible(R.id.tv_day, true)
                .setVisible(R.id.iv_signed, false)
                .setTextColor(
                    R.id.tv_day,
                    ContextCompat.getColor(mContext, R.color.c_877ca5)
                )
                .setBackgroundColor(
                    R.id.iv_date_content, ContextCompat.getColor(
                        mContext, R.color.transparent
                    )
                )
            // A signed past day keeps its grey number but also shows icon_unsign on a
            // R.color.c_413957 background, while unsigned past days stay transparent.
            if (signedList.contains(getDayStr(item.toInt()))) {
                //之前奖励已领取
                helper.setVisible(R.id.iv_signed, true)
                    .setBackgroundRes(R.id.iv_signed, R.mipmap.icon_unsign)
                    .setBackgroundColor(
                        R.id.iv_date_content, ContextCompat.getColor(
                            mContext, R.color.c_413957
                        )
                    )
            }
        }
    }
}
