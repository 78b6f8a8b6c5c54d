/*
 * Panel with title, close, merge and split controls, inflated into itself and filled with
 * localized text from CatoLanguageDataManager. Clicks are reported through the callback: close
 * hides the panel and the split control and calls onClosed, while merge and split hide the panel
 * only when the callback returns true. With no callback set, merge and split leave the panel
 * visible.
 */
package com.quasaro.cloudgame.module.cloud.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.LayoutAddCircleWheelBinding
import com.qmuiteam.qmui.kotlin.onClick

class AddCircleWheelLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) :
    ConstraintLayout(context,attrs){

    /**
     * The Boolean results tell the layout whether to hide itself after the merge or split action.
     */
    interface AddCircleWheelCallback{
        fun onClosed()
        fun onMergeAction() : Boolean
        fun onSpitAction() : Boolean
    }

    private var binding: LayoutAddCircleWheelBinding? = null
    var callback: AddCircleWheelCallback? = null

    init {
        val rootView = View.inflate(context, R.layout.layout_add_circle_wheel, this)
        binding = LayoutAddCircleWheelBinding.bind(rootView)
    }

    private fun setLanguageData(){
        val title = CatoLanguageDataManager.getLanguageDescribeHashMap("RouletteButton")
        val merge = CatoLanguageDataManager.getLanguageHashMap("merge")
        val split = CatoLanguageDataManager.getLanguageHashMap("split")

        binding?.gameMouseAddCwTitle?.text = title
        binding?.gameMouseAddCwMerge?.text = merge
        binding?.gameMouseAddCwSplit?.text = split
    }

    /**
     * onFinishInflate runs when this view is inflated from XML; a panel created directly in code
     * gets no localized text or click handlers.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setLanguageData()

        binding?.gameMouseAddCwClose?.onClick {
            this.visibility = View.GONE
            setSplitVisibility(View.GONE)
            callback?.onClosed()
        }

        binding?.gameMouseAddCwMerge?.onClick {
            val result = callback?.onMergeAction() ?: false
            if (result){
                this.visibility = View.GONE
            }

        }

        binding?.gameMouseAddCwSplit?.onClick {
            val result = callback?.onSpitAction() ?: false
            if (result){
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Only changes the split control; the close handler also resets it to GONE.
     */
    fun setSplitVisibility(visibility:Int){
        binding?.gameMouseAddCwSplit?.visibility = visibility
    }
}
