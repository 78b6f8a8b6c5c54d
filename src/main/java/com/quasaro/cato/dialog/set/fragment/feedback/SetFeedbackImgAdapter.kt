/*
 * Shows feedback image slots, each item an image source string handed to Glide, with the sentinel
 * "-1" marking an add-image placeholder instead of a real picture.
 */
package com.quasaro.cato.dialog.set.fragment.feedback

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SetFeedbackImgAdapter (data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.set_feedback_img_item, data) {


    override fun convert(viewHolder: BaseViewHolder, item: String) {
        // The placeholder shows the add icon, hides the delete icon and loads an empty source into
        // the icon view. Delete clicks are registered only for real images.
        if (item == "-1") { //占位图
            viewHolder.setGone(R.id.iv_add,true)
            viewHolder.setGone(R.id.iv_del,false)
            GlideUtils.loadPic(this.mContext,viewHolder.getView(R.id.riv_icon) as ImageView,"")
        }else {
            viewHolder.setGone(R.id.iv_add,false)
            viewHolder.setGone(R.id.iv_del,true)

            Glide
                .with(mContext)
                .load(item)
                .into(viewHolder.getView(R.id.riv_icon) as ImageView)

            // Delete taps arrive through the adapter's child-click listener, and the host finds
            // the image by its position.
            viewHolder.addOnClickListener(R.id.iv_del)
        }
    }
}
