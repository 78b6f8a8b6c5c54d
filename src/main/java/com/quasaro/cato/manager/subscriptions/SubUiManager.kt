/*
 * Builds the views of the subscription cards. A description string marked with [..] and {..}
 * becomes a styled SpannableStringBuilder: it is split into pieces, each marked piece has its
 * inner text taken out, and that text is styled as a gradient-bordered badge or as colored text.
 * Separate methods pick the card background, the button art, the text color and the icon tint from
 * the product style and the subscription state. Another method shows at most one of two label
 * views. The object holds no state, so each call works only from its arguments.
 */
package com.quasaro.cato.manager.subscriptions

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.utils.spannable.appendBadge
import com.quasaro.cato.utils.spannable.appendColored
import com.quasaro.cloudgame.R

object SubUiManager {
    /** 提取大括号里面的内容 */
    private fun extractInsideBraces(text: String): String? {
        // Only the first {...} is taken and nesting is not handled; no match returns null. For
        // example "a{b}c" gives "b".
        val regex = "\\{([^}]*)\\}".toRegex()
        val matchResult = regex.find(text)
        return matchResult?.groupValues?.get(1)
    }

    /** 提取中括号里面的内容 */
    private fun extractInsideBrackets(text: String): String? {
        // The lazy match stops at the first ], so "[x]y]" gives "x"; no bracket pair returns null.
        val regex = "\\[(.*?)]".toRegex()
        val matchResult = regex.find(text)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * Keeps order and the markers. For example "Get [VIP] for {7 days}" becomes "Get ", "[VIP]", "
     * for ", "{7 days}". An unclosed [ or { only matches empty, so that character is left out of
     * the result.
     */
    private fun splitByBracketsAndBraces(input: String): List<String> {
        // 使用正则表达式来匹配中括号或大括号内的内容或者不在中括号或大括号内的内容
        val regex = "(\\[[^\\]]*\\])|(\\{[^}]*\\})|([^\\[{]*)".toRegex()
        val matches = regex.findAll(input)
        val result = mutableListOf<String>()

        // 遍历所有匹配结果
        for (match in matches) {
            // Only the first non-empty group of each match is kept, so empty matches, such as the
            // one at the end of the input, add nothing.
            for (i in 1..3) {
                val group = match.groupValues.getOrNull(i)
                if (!group.isNullOrEmpty()) {
                    if (group.isNotEmpty()) result.add(group)
                    break // 只添加第一个非空组的值
                }
            }
        }
        return result
    }

    fun setSubDecContent(
        mContext: Context,
        productStyle: String,
        contentStr: String,
        size: Float,
        cornerRadiusDp: Float
    ): SpannableStringBuilder {
        val startColor: String
        val endColor: String
        // Style "1" gives a two-color border gradient. Any other style uses the same color at both
        // ends, so its border is a single color.
        if (productStyle == "1") {
            startColor = "#FFFF925D"
            endColor = "#FFFC4BF1"
        } else {
            startColor = "#FFFFEE32"
            endColor = "#FFFFEE32"
        }

        val builder = SpannableStringBuilder()
        // A piece with both [ and ] becomes a badge, and a piece with both { and } becomes colored
        // text. Every other piece is appended as it is, so the order of the text is kept.
        splitByBracketsAndBraces(contentStr).forEach { content ->
            if (content.contains("[") && content.contains("]")) {
                //中括号
                extractInsideBrackets(content)?.let {
                    // The badge text gets two leading spaces, a clear fill and a gradient border and text.
                    builder.appendBadge(
                        text = "  $it",
                        bgColor = Color.parseColor("#00000000"),
                        borderGradientColors = intArrayOf(
                            Color.parseColor(startColor),
                            Color.parseColor(endColor)
                        ),
                        borderWidthDp = 1f,
                        cornerRadiusDp = cornerRadiusDp,
                        paddingStartDp = 0f,
                        paddingEndDp = 6f,
                        context = mContext
                    )

                }
                // A space always follows a bracket piece, which keeps the badge apart from the
                // next text.
                builder.append(" ")
            } else if (content.contains("{") && content.contains("}")) {
                //大括号
                builder.appendColored(
                    text = extractInsideBraces(content).toString(),
                    color = Color.parseColor("#FFFFEE32")
                )

            } else {
                builder.append(content)
            }
        }
        return builder
    }

    /**
     * Starts from white text and the default art. Styles "2" and "3" swap in dark text, their own
     * background and button, and the black buy icon. Any other style keeps the defaults.
     */
    fun setSubItemBg(
        view: View,
        viewBtn: View,
        ivSubBuy: AppCompatImageView,
        tvSubBuy: AppCompatTextView,
        productStyle: String,
        canUpgrade: Boolean,
        isSubscribed: Boolean,
        payManageBeanList: List<PayManageBean>
    ) {
        // 默认是 #FFFFFFFF 换成 Color.parseColor 的颜色
        var color = Color.parseColor("#FFFFFFFF")
        var bgStyle = R.mipmap.bg_sub_default
        var btnStyle = R.mipmap.btn_sub_default
        var btnIconStyle = R.mipmap.btn_buy_white
        var alpha = 1f

        when (productStyle) {
            "2" -> {
                color = Color.parseColor("#3B291E")
                bgStyle = R.mipmap.bg_sub_first
                btnStyle = R.mipmap.btn_sub_first
                btnIconStyle = R.mipmap.btn_buy_black
            }

            "3" -> {
                color = Color.parseColor("#3B291E")
                bgStyle = R.mipmap.bg_sub_most
                btnStyle = R.mipmap.btn_sub_most
                btnIconStyle = R.mipmap.btn_buy_black
            }
        }

        // Clearing first means a tint set on this icon by an earlier call does not stay when the
        // new state is not dimmed.
        ivSubBuy.clearColorFilter()
        // A subscription that cannot be upgraded keeps the style's background, but the button
        // becomes the unclickable art with translucent white text and a tinted icon at alpha 0.7.
        // For example, style "3" with isSubscribed true and canUpgrade false gives bg_sub_most
        // with btn_sub_unclick.
        if (isSubscribed && !canUpgrade) {
            color = Color.parseColor("#b3ffffff")
            btnStyle = R.mipmap.btn_sub_unclick
            btnIconStyle = R.mipmap.btn_buy_white
            alpha = 0.7f
            ivSubBuy.setColorFilter(
                ContextCompat.getColor(
                    view.context,
                    R.color._B3ffffff
                )
            )

        }
        view.setBackgroundResource(bgStyle)
        viewBtn.setBackgroundResource(btnStyle)
        tvSubBuy.setTextColor(color)
        ivSubBuy.setBackgroundResource(btnIconStyle)
        ivSubBuy.alpha = alpha
    }

    fun setSubLabel(
        tvSubDefaultLabel: AppCompatTextView,
        tvSubAlienLabel: AppCompatTextView,
        badgeText: String,
        badgeStyle: String
    ) {
        // Both labels are hidden first. An unknown badgeStyle or an empty badgeText therefore
        // leaves both hidden, and at most one label is ever shown.
        tvSubDefaultLabel.visibility = View.GONE
        tvSubAlienLabel.visibility = View.GONE
        when (badgeStyle) {
            "1" -> {
                //默认样式
                if (badgeText.isNotEmpty()) {
                    tvSubDefaultLabel.visibility = View.VISIBLE
                    tvSubDefaultLabel.text = badgeText
                }
            }

            "2" -> {
                //外星人样式
                if (badgeText.isNotEmpty()) {
                    tvSubAlienLabel.visibility = View.VISIBLE
                    tvSubAlienLabel.text = badgeText
                }
            }
        }
    }
}
