/*
 * Binds each TaskAwardEntity into an item_task_success row, with the layout chosen by whether the
 * award has an image URL.
 */
package com.quasaro.cato.dialog.task.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.task.TaskAwardEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TaskAdapter(data: MutableList<TaskAwardEntity>) :
    BaseQuickAdapter<TaskAwardEntity, BaseViewHolder>(R.layout.item_task_success, data) {
    public override fun convert(viewHolder: BaseViewHolder, item: TaskAwardEntity) {
        // A null or empty imgUrl hides g_content and puts goodsDesc in tv_content. Otherwise Glide
        // loads the image and goodsDesc goes to tv_award. The unused text view is blanked each
        // time so a recycled row keeps no old text.
        if (item.imgUrl.isNullOrEmpty()) {
            viewHolder.setVisible(R.id.g_content, false)
            viewHolder.setText(R.id.tv_award, "").setText(R.id.tv_content, item.goodsDesc)
        } else {
            viewHolder.setVisible(R.id.g_content, true)
            Glide.with(viewHolder.itemView).load(item.imgUrl).into(viewHolder.getView<ImageView>(R.id.iv_award))
            viewHolder.setText(R.id.tv_award, item.goodsDesc)
                .setText(R.id.tv_content, "")
        }
    }
}
