/*
 * Lists network mode options. The one whose isSmall flag equals CommonHelper.getNetSmallStatus()
 * is checked and painted in the accent colour, while the others get the muted colour.
 */
package com.quasaro.cato.dialog.set.fragment.screen.adapter

import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.GameScreenTypeBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NetworkTypeAdapter (data: MutableList<GameScreenTypeBean>) :
    BaseQuickAdapter<GameScreenTypeBean, BaseViewHolder>(R.layout.game_set_screen_item, data) {

    override fun convert(viewHolder: BaseViewHolder, item: GameScreenTypeBean) {
        // The status is read on every bind, so after it changes the list must be rebound for the
        // check to move.
        val  isSmall = CommonHelper.getNetSmallStatus()

        (viewHolder.getView(R.id.rb_game_set_screen) as CheckedTextView).isChecked = isSmall == item.isSmall

        viewHolder.setText(R.id.rb_game_set_screen,item.title)

        if (isSmall == item.isSmall){
            viewHolder.setTextColor(R.id.rb_game_set_screen, ContextCompat.getColor(mContext, R.color._835af7))
        }else{
            viewHolder.setTextColor(R.id.rb_game_set_screen, ContextCompat.getColor(mContext, R.color._7c7c7f))
        }
    }
}
