/*
 * Shows up to takeNum tag labels in a RecyclerView, placed by a flexbox layout manager along a
 * horizontal main axis starting from its start edge. Each call installs a new layout manager and a
 * new GameLabelAdapter built over a fresh list, then adds the leading tags to that list and
 * notifies the adapter.
 */
package com.quasaro.cato.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quasaro.cato.adapter.GameLabelAdapter
import com.quasaro.cato.view.NonScrollFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent

object ListLabelManager {
    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    fun setLabel(
        mContext: Context, rvLabel: RecyclerView, hasGameTags: List<String>?,
        takeNum: Int = 6
    ) {
        val tagList: MutableList<String> = arrayListOf()

        //移除滑动事件
        val layoutManager = NonScrollFlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW //主轴为水平方向
        layoutManager.justifyContent = JustifyContent.FLEX_START //沿主轴从起始位置排列

        rvLabel.layoutManager = layoutManager

        val labelAdapter = GameLabelAdapter(tagList)
        labelAdapter.setOnItemClickListener(null)
        rvLabel.adapter = labelAdapter

        // A null tag list leaves the adapter empty. With 10 tags and the default takeNum of 6,
        // only the first 6 are added.
        hasGameTags?.take(takeNum)?.let {
            tagList.addAll(it)

            rvLabel.adapter?.notifyDataSetChanged()
        }
    }
}
