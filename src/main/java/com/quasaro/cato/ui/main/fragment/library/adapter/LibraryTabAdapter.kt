/*
 * Draws label tabs. The tab whose id matches selectItem gets the button background with white bold
 * text, and all others get a transparent background with grey normal text. Setting selectItem does
 * not redraw anything by itself; rows change only when they are bound again.
 */
package com.quasaro.cato.ui.main.fragment.library.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameLibraryLabelResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LibraryTabAdapter(data: MutableList<GameLibraryLabelResponse.DataDTO>) :
    BaseQuickAdapter<GameLibraryLabelResponse.DataDTO,BaseViewHolder>(R.layout.library_tab_item,data) {
    /**
     * Null means no tab is highlighted.
     */
    var selectItem: GameLibraryLabelResponse.DataDTO?=null

    override fun convert(helper: BaseViewHolder, item: GameLibraryLabelResponse.DataDTO) {
        helper.setText(R.id.tv_library_tab_name,item.labelName)

        // Both typefaces are built again on every bind.
        val typefaceBold: Typeface? = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        val typefaceNormal: Typeface? = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        // Tabs are matched by id, so another instance with the same id also counts as selected.
        if (selectItem!= null&& selectItem!!.id == item.id){
            helper.setBackgroundRes(R.id.tv_library_tab_name, R.drawable.common_cato_btn_bg)
                .setTextColor(R.id.tv_library_tab_name, ContextCompat.getColor(mContext, R.color.white))
                .setTypeface(R.id.tv_library_tab_name, typefaceBold)
        }else {
            // Resets the styling on recycled holders that last showed the selected tab.
            helper.setBackgroundRes(R.id.tv_library_tab_name, R.color.transparent)
                .setTextColor(R.id.tv_library_tab_name, ContextCompat.getColor(mContext, R.color._7c7c7f))
                .setTypeface(R.id.tv_library_tab_name, typefaceNormal)
        }


    }

}
