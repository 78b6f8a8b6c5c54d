/*
 * Binds game labels to rounded text chips, one chip per label, for the horizontal label list.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import android.graphics.Color
import com.android.common.widget.radius.RadiusTextView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameDetailLabelAdapter :
    BaseQuickAdapter<GameDetailResponse.DataDTO.HasGameLabelsDTO, BaseViewHolder>(R.layout.item_game_detail_label) {
    public override fun convert(helper: BaseViewHolder, item: GameDetailResponse.DataDTO.HasGameLabelsDTO) {
        val tvLabel = helper.getView<RadiusTextView>(android.R.id.title)
        var color = Color.parseColor("#525255")
        // A tag named exactly "LAN On" gets the second color and every other label the first; text
        // and stroke always share the chosen color.
        if (item.tagName == "LAN On") {
            color = Color.parseColor("#C09119")
        }
        tvLabel.text = item.tagName
        tvLabel.setTextColor(color)
        tvLabel.setStrokeColor(color)

    }
}
