/*
 * Creates one title-bar child view (a text label, an image or an inflated layout) and attaches it
 * to the given parent as soon as the item is constructed. Callers fill a Builder, whose setters
 * return the builder for chaining, and pass it to the constructor. init copies every builder value
 * into read-only fields and then calls buildView, which picks the view kind from type. The item
 * keeps references to the view it created, so setText, setImageRes, setVisibility and removeView
 * can act on it later. Each of these does nothing when the matching view was never built.
 */
package com.android.common.uikit.titlebar

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TitleBarItem(
    private val context: Context,
    private val rootView: ViewGroup,
    builder: Builder) {
    /**
     * Selects the view kind in buildView: 1 text, 2 image, 3 inflated layout. Any other value,
     * including the Builder default 0, creates and adds no view.
     */
    private val type: Int
    /**
     * Applied as left, top, right, bottom only when exactly four values are given; any other
     * length is ignored.
     */
    private val padding: IntArray?
    private val text: String?
    private val textColor: Int
    /**
     * Interpreted as raw pixels, not sp, because buildView passes COMPLEX_UNIT_PX.
     */
    private val textSize: Float
    /**
     * Resource ids for the left, top, right and bottom compound drawables, used only with exactly
     * four entries; setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable.
     */
    private val textDrawable: IntArray?
    private val drawablePadding: Int
    val imageResId: Int
    private val clickListener: View.OnClickListener?
    private val layoutResId: Int
    /**
     * Passed to addView; for type 3 a null value falls back to the params the inflater built from
     * the layout's root attributes.
     */
    val layoutParams: ViewGroup.LayoutParams?
    private var itemView: View? = null
    private var textView: TextView? = null
    private var imageView: ImageView? = null
    private var customView: View? = null
    /**
     * Holds the id of the created view, or -1 when no view was built; type 3 keeps an id already
     * set in the layout XML.
     */
    var viewId = -1
        private set

    fun removeView() {
        if (null != itemView) {
            rootView.removeView(itemView)
        }
    }

    fun setImageRes(resId: Int) {
        if (null != imageView) {
            imageView!!.setImageResource(resId)
        }
    }

    fun setText(text: String?) {
        if (null != textView) {
            textView!!.text = text
        }
    }

    fun setVisibility(visibility: Int) {
        if (null != itemView) {
            itemView!!.visibility = visibility
        }
    }

    /**
     * Forwards a click to the builder's listener; with no listener the tap is ignored.
     */
    private fun dispatchTextClick(item: TitleBarItem, v: View) {
        if (item.clickListener != null) {
            item.clickListener.onClick(v)
        }
    }

    private fun dispatchImageClick(item: TitleBarItem, v: View) {
        if (item.clickListener != null) {
            item.clickListener.onClick(v)
        }
    }

    private fun buildView() {
        when (type) {
            // text item
            1 -> {
                val textView = TextView(context)
                // generateViewId gives ids that do not clash with each other, so viewId can be
                // used to find this view or align other views against it.
                textView.id = View.generateViewId()
                viewId = textView.id
                textView.text = text
                textView.setTextColor(textColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // start | center_vertical
                textView.gravity = 8388627
                textView.isSingleLine = true
                textView.setOnClickListener { v -> dispatchTextClick(this@TitleBarItem, v) }
                if (padding != null && padding.size == 4) {
                    textView.setPadding(padding[0], padding[1], padding[2], padding[3])
                }
                if (textDrawable != null && textDrawable.size == 4) {
                    textView.compoundDrawablePadding = drawablePadding
                    textView.setCompoundDrawablesWithIntrinsicBounds(textDrawable[0], textDrawable[1], textDrawable[2], textDrawable[3])
                }
                rootView.addView(textView, layoutParams)
                itemView = textView
                this.textView = textView
            }
            // image item
            2 -> {
                val imageView = ImageView(context)
                imageView.id = View.generateViewId()
                viewId = imageView.id
                imageView.setBackgroundColor(Color.TRANSPARENT)
                imageView.setImageResource(imageResId)
                imageView.setOnClickListener { v -> dispatchImageClick(this@TitleBarItem, v) }
                rootView.addView(imageView, layoutParams)
                if (padding != null && padding.size == 4) {
                    imageView.setPadding(padding[0], padding[1], padding[2], padding[3])
                }
                itemView = imageView
                this.imageView = imageView
            }
            // custom layout item
            3 -> {
                // Inflated with rootView as parent but not attached, so the layout's root layout_*
                // attributes produce LayoutParams without adding the view twice.
                val layoutView = LayoutInflater.from(context).inflate(
                    layoutResId, rootView, false)
                // give the inflated view an id if it has none
                if (layoutView.id == View.NO_ID) {
                    layoutView.id = View.generateViewId()
                }
                viewId = layoutView.id
                // Index 0 puts a custom layout before every existing child, unlike text and image
                // items, which are appended.
                rootView.addView(layoutView, 0, layoutParams ?: layoutView.layoutParams)
                itemView = layoutView
                customView = layoutView
            }
        }
    }

    /**
     * Mutable holder for item settings. Public getters let the constructor read the values, while
     * the private setters force changes through the chaining methods. Unset fields keep zero or
     * null defaults.
     */
    class Builder {
        var type = 0
            private set
        var padding: IntArray? = null
            private set
        var text: String? = null
            private set
        var textColor = 0
            private set
        var textSize = 0f
            private set
        var textDrawable: IntArray? = null
            private set
        var drawablePadding = 0
            private set
        var imageResId = 0
            private set
        var clickListener: View.OnClickListener? = null
            private set
        var layoutResId = 0
            private set
        var layoutParams: ViewGroup.LayoutParams? = null
            private set

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setPadding(padding: IntArray): Builder {
            this.padding = padding
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setTextDrawable(textDrawable: IntArray): Builder {
            this.textDrawable = textDrawable
            return this
        }

        fun setDrawablePadding(drawablePadding: Int): Builder {
            this.drawablePadding = drawablePadding
            return this
        }

        fun setTextSize(textSize: Float): Builder {
            this.textSize = textSize
            return this
        }

        fun setImageResId(imageResId: Int): Builder {
            this.imageResId = imageResId
            return this
        }

        fun setClickListener(listener: View.OnClickListener): Builder {
            this.clickListener = listener
            return this
        }

        fun setLayoutResId(layoutResId: Int): Builder {
            this.layoutResId = layoutResId
            return this
        }

        fun setLayoutParams(layoutParams: ViewGroup.LayoutParams): Builder {
            this.layoutParams = layoutParams
            return this
        }
    }

    /**
     * Must stay after every property declaration: initializers such as itemView = null and viewId
     * = -1 run in declaration order, so moving this block above them would let them overwrite what
     * buildView sets.
     */
    init {
        type = builder.type
        padding = builder.padding
        text = builder.text
        this.textColor = builder.textColor
        textSize = builder.textSize
        textDrawable = builder.textDrawable
        drawablePadding = builder.drawablePadding
        imageResId = builder.imageResId
        clickListener = builder.clickListener
        layoutResId = builder.layoutResId
        layoutParams = builder.layoutParams
        buildView()
    }
}
