/*
 * Binds one MainGridListBean as a block of up to four game tiles, where the index in item.data
 * picks the slot: 0 left, 1 right, 2 bottom-left, 3 bottom-right. convert first resets every slot
 * to visible and every local marker to GONE, then hides slots according to the data size and
 * item.position, attaches a debounced listener per slot that passes the matching element to
 * jumpDetail, and finally fills image, title, local marker and VIP badge for each element present.
 * jumpDetail records analytics and jumps only when the element has no jumpSchema.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.widget.TextView

import com.quasaro.cato.bean.MainGridListBean
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setSameDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MainGridChildAdapter(data: MutableList<MainGridListBean>) :
    BaseQuickAdapter<MainGridListBean, BaseViewHolder>(R.layout.item_main_grid_v2_child, data) {

    /**
     * Does nothing when jumpSchema holds any text; otherwise analytics runs before the jump, so an
     * exception there skips the jump, and every exception is caught and dropped.
     */
    private fun jumpDetail(item: IndexRecommendItem) {
        try {
            val jumpSchema = item.jumpSchema
            if (jumpSchema.isNullOrEmpty()) {
                AnalysysUtils.clickHomeModule(mContext, item)
                JumpUtils.jump(mContext, item.jump, "首页")
            }
        } catch (e: Exception) {
        }
    }

    override fun convert(viewHolder: BaseViewHolder, item: MainGridListBean) {
        // Holders are recycled, so every group and badge is restored here before the size rules
        // below hide some; setVisible false leaves a view INVISIBLE, still taking space, while
        // setGone false removes it from layout.
        viewHolder.setVisible(R.id.g_right, true)
            .setVisible(R.id.iv_vip_tip_right, true)
            .setVisible(R.id.g_bottom_right, true)
            .setVisible(R.id.iv_vip_tip_right_bottom_right, true)
            .setVisible(R.id.g_bottom_left, true)
            .setVisible(R.id.iv_vip_tip_bottom_left, true)
            .setGone(R.id.iv_hot_game_local_left, false)
            .setGone(R.id.iv_hot_game_local_right, false)
            .setGone(R.id.iv_hot_game_local_bottom_left, false)
            .setGone(R.id.iv_hot_game_local_bottom_right, false)

        // A null data list skips the hiding rules, leaving all four slots visible.
        item.data?.run {
            // With one element the right slot turns INVISIBLE, keeping its space.
            if (size == 1) {
                viewHolder.setVisible(R.id.g_right, false)
                viewHolder.setVisible(R.id.iv_vip_tip_right, false)
                // The bottom row collapses (GONE) only for position 0; at any other position it
                // stays INVISIBLE and keeps its height. Example: size 1 at position 0 gives one
                // tile and no bottom row, while size 1 at position 3 gives one tile above a blank
                // row of the same height.
                if (item.position == 0) {
                    viewHolder.setGone(R.id.g_bottom_right, false)
                    viewHolder.setGone(R.id.iv_vip_tip_right_bottom_right, false)
                    viewHolder.setGone(R.id.g_bottom_left, false)
                    viewHolder.setGone(R.id.iv_vip_tip_bottom_left, false)
                } else {
                    viewHolder.setVisible(R.id.g_bottom_right, false)
                    viewHolder.setVisible(R.id.iv_vip_tip_right_bottom_right, false)
                    viewHolder.setVisible(R.id.g_bottom_left, false)
                    viewHolder.setVisible(R.id.iv_vip_tip_bottom_left, false)
                }
            } else if (size == 2) {
                if (item.position == 0) {
                    viewHolder.setGone(R.id.g_bottom_right, false)
                    viewHolder.setGone(R.id.iv_vip_tip_right_bottom_right, false)
                    viewHolder.setGone(R.id.g_bottom_left, false)
                    viewHolder.setGone(R.id.iv_vip_tip_bottom_left, false)
                } else {
                    viewHolder.setVisible(R.id.g_bottom_right, false)
                    viewHolder.setVisible(R.id.iv_vip_tip_right_bottom_right, false)
                    viewHolder.setVisible(R.id.g_bottom_left, false)
                    viewHolder.setVisible(R.id.iv_vip_tip_bottom_left, false)
                }
            } else if (size == 3) {
                viewHolder.setVisible(R.id.g_bottom_right, false)
                viewHolder.setVisible(R.id.iv_vip_tip_right_bottom_right, false)
            }
        }

        //点击
        setSameDebouncedClickListener(
            viewHolder.getView(R.id.iv_hot_game_icon_left),
            viewHolder.getView(R.id.tv_hot_game_name),
            viewHolder.getView(R.id.iv_vip_tip)
        ) {
            // getOrNull makes a tap on a slot with no element a no-op; this group (icon,
            // tv_hot_game_name and iv_vip_tip) is the left slot and maps to element 0.
            item.run {
                data?.getOrNull(0)?.run {
                    jumpDetail(this)
                }
            }
        }
        // Right-slot views map to element 1, with the same no-op rule when it is missing.
        setSameDebouncedClickListener(
            viewHolder.getView(R.id.iv_hot_game_icon_right),
            viewHolder.getView(R.id.tv_hot_game_name_right),
            viewHolder.getView(R.id.iv_vip_tip_right)
        ) {
            item.run {
                data?.getOrNull(1)?.run {
                    jumpDetail(this)
                }
            }
        }
        // Bottom-left views map to element 2.
        setSameDebouncedClickListener(
            viewHolder.getView(R.id.iv_hot_game_icon_bottom_left),
            viewHolder.getView(R.id.tv_hot_game_name_bottom_left),
            viewHolder.getView(R.id.iv_vip_tip_bottom_left)
        ) {
            item.run {
                data?.getOrNull(2)?.run {
                    jumpDetail(this)
                }
            }
        }
        // Bottom-right views map to element 3; its title id is
        // tv_hot_game_name_right_bottom_right.
        setSameDebouncedClickListener(
            viewHolder.getView(R.id.iv_hot_game_icon_bottom_right),
            viewHolder.getView(R.id.tv_hot_game_name_right_bottom_right),
            viewHolder.getView(R.id.iv_vip_tip_right_bottom_right)
        ) {
            item.run {
                data?.getOrNull(3)?.run {
                    jumpDetail(this)
                }
            }
        }

        //设置显示
        item.data?.run {
            // The when has no else, so elements past index 3 are not shown; each branch fills one
            // slot with the same three steps.
            forEachIndexed { index, it ->
                when (index) {
                    0 -> {
                        CatoGlideUtils.loadImg(
                            viewHolder.getView(R.id.iv_hot_game_icon_left),
                            it.img ?: ""
                        )
                        // The local marker was reset to GONE above; setLocalService receives it
                        // with the title view, the title (null becomes empty), a white colour and
                        // isLocalServer.
                        TimeTextUtils.setLocalService(
                            mContext, viewHolder.getView(R.id.iv_hot_game_local_left),
                            viewHolder.getView<TextView>(R.id.tv_hot_game_name),
                            it.title ?: "",
                            "#ffffff",
                            it.isLocalServer
                        )
                        // This overrides the earlier reset of the left badge for each element:
                        // only isVip exactly 1 keeps it visible, anything else makes it GONE.
                        if (it.isVip == 1) {
                            viewHolder.setGone(R.id.iv_vip_tip, true)
                        } else {
                            viewHolder.setGone(R.id.iv_vip_tip, false)
                        }
                    }
                    1 -> {
                        CatoGlideUtils.loadImg(
                            viewHolder.getView(R.id.iv_hot_game_icon_right),
                            it.img ?: ""
                        )
                        TimeTextUtils.setLocalService(
                            mContext, viewHolder.getView(R.id.iv_hot_game_local_right),
                            viewHolder.getView<TextView>(R.id.tv_hot_game_name_right),
                            it.title ?: "",
                            "#ffffff", it.isLocalServer
                        )
                        // Badges of slots without an element are never reached here, so they keep
                        // the state the size rules gave them, e.g. the right badge stays INVISIBLE
                        // when size is 1.
                        if (it.isVip == 1) {
                            viewHolder.setGone(R.id.iv_vip_tip_right, true)
                        } else {
                            viewHolder.setGone(R.id.iv_vip_tip_right, false)
                        }
                    }
                    2 -> {
                        CatoGlideUtils.loadImg(
                            viewHolder.getView(R.id.iv_hot_game_icon_bottom_left),
                            it.img ?: ""
                        )
                        TimeTextUtils.setLocalService(
                            mContext, viewHolder.getView(R.id.iv_hot_game_local_bottom_left),
                            viewHolder.getView<TextView>(R.id.tv_hot_game_name_bottom_left),
                            it.title ?: "",
                            "#ffffff",
                            it.isLocalServer
                        )
                        if (it.isVip == 1) {
                            viewHolder.setGone(R.id.iv_vip_tip_bottom_left, true)
                        } else {
                            viewHolder.setGone(R.id.iv_vip_tip_bottom_left, false)
                        }
                    }
                    3 -> {
                        CatoGlideUtils.loadImg(
                            viewHolder.getView(R.id.iv_hot_game_icon_bottom_right),
                            it.img ?: ""
                        )
                        TimeTextUtils.setLocalService(
                            mContext,
                            viewHolder.getView(R.id.iv_hot_game_local_bottom_right),
                            viewHolder.getView<TextView>(R.id.tv_hot_game_name_right_bottom_right),
                            it.title ?: "",
                            "#ffffff", it.isLocalServer
                        )
                        if (it.isVip == 1) {
                            viewHolder.setGone(R.id.iv_vip_tip_right_bottom_right, true)
                        } else {
                            viewHolder.setGone(R.id.iv_vip_tip_right_bottom_right, false)
                        }
                    }
                }
            }
        }

    }


}
