/*
 * Shows one control mode per row in item_game_control, with its icon loaded through CatoGlideUtils
 * from item.icon and its label from item.text. The list passed in is handed directly to
 * BaseQuickAdapter as its data.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.adapter

import android.widget.ImageView
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameControlAdapter(data:MutableList<GameDetailResponse.DataDTO.CtrlModeArrBean>)
    : BaseQuickAdapter<GameDetailResponse.DataDTO.CtrlModeArrBean, BaseViewHolder>(R.layout.item_game_control,data){

    override fun convert(viewHolder: BaseViewHolder, item: GameDetailResponse.DataDTO.CtrlModeArrBean) {
        CatoGlideUtils.loadImg(viewHolder.getView<ImageView>(R.id.iv_control_icon),item.icon)
        viewHolder.setText(R.id.tv_control_name,item.text)

    }

}
