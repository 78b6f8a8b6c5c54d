/*
 * Renders each screen-quality option as a checkable label of the form "title/Nfps". The option
 * whose code matches the stored GameSettingPrefUtils.screenQuality is checked and drawn in the
 * accent colour. For users without VIP, options with a code above 7 are dimmed and get a VIP
 * badge; the adapter only marks them and does not stop them being chosen.
 */
package com.quasaro.cato.dialog.set.fragment.screen.adapter

import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.setting.GameScreenQualitySetting
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.utils.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DefinitionAdapter (data: MutableList<GameScreenQualitySetting>) :
    BaseQuickAdapter<GameScreenQualitySetting, BaseViewHolder>(R.layout.game_set_screen_item, data) {



    override fun convert(viewHolder: BaseViewHolder, item: GameScreenQualitySetting) {
        // The quality is read from preferences on every bind, so a new choice shows only after the
        // rows are rebound.
        val screenQuality = GameSettingPrefUtils.screenQuality

        (viewHolder.getView(R.id.rb_game_set_screen) as CheckedTextView).isChecked = screenQuality == item.code

        val checkedTextView= (viewHolder.getView(R.id.rb_game_set_screen) as CheckedTextView)

        // create() applies the built spans as the view's text, replacing any earlier text.
        val spanUtils  = SpanUtils.with(checkedTextView)

        //强转成int去掉小数点 34.0 -> 34
        var sizeResId = mContext.resources.getDimension(R.dimen._14sp).toInt()
        val sizeHzResId = mContext.resources.getDimension(R.dimen._10sp).toInt()

        var colorResId = ContextCompat.getColor(mContext, R.color._835af7)
        if (screenQuality != item.code) {
            colorResId = ContextCompat.getColor(mContext, R.color._7c7c7f)
        }


        // For title "HD" and frameNum 60, this gives "HD/" at the 14sp size and "60fps" at the
        // 10sp size, both in the same colour.
        spanUtils.append("${item.title}/")
            .setFontSize(sizeResId)
            .setForegroundColor(colorResId)
            .append("${item.frameNum}fps")
            .setFontSize(sizeHzResId)
            .setForegroundColor(colorResId)
            .create()

        // Alpha and the badge are reset on every bind because rows are recycled; without the
        // reset, a reused row that had been dimmed for VIP would stay dimmed.
        checkedTextView.alpha = 1f

        viewHolder.setGone(R.id.iv_game_set_screen_vip,false)
        // qualities above code 7 are VIP only
        if (!CommonHelper.getIsCatoVip()&&item.code>7) {
            checkedTextView.alpha = 0.3f
            viewHolder.setGone(R.id.iv_game_set_screen_vip,true)
        }
    }
}
