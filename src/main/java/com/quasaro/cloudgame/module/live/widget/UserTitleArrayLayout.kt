/*
 * Shows a vertically centered horizontal row of title images loaded from URLs. Each call to
 * addTitleArray rebuilds the row with one wrap-content ImageView per URL, each followed by a 10dp
 * end margin, and then sets visibility from the list.
 */
package com.quasaro.cloudgame.module.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import imageloader.ImageLoader

/**
 * des  用户自定义标题展示 layout
 */
class UserTitleArrayLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun createItemLayout(url: String): View {
        val imageView = ImageView(context)
        ImageLoader.load(imageView, url)
        return imageView
    }

    fun addTitleArray(data: List<String>?) {
        // Clearing first stops repeated calls from stacking older images.
        removeAllViews()

        data?.forEach {
            val imageView = createItemLayout(it)
            val layoutParam = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 10dp converted to pixels
            layoutParam.marginEnd = SizeUtils.dp2px(10.0f)
            addView(imageView, layoutParam)
        }

        // Only an empty list hides the row. With null the comparison is false, so the layout stays
        // visible with no children.
        visibility = if (data?.isEmpty() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
