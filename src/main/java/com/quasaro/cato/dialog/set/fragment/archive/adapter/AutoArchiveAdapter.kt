/*
 * Binds a save-list row. In normal mode it shows the entry's name, or archiveMark when the name is
 * null or empty, plus the formatted date and load and delete actions. When dataEmpty is set, every
 * row instead shows the no_archive placeholder text.
 */
package com.quasaro.cato.dialog.set.fragment.archive.adapter

import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.ArcListNewResposne
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AutoArchiveAdapter( data: MutableList<ArcListNewResposne.DataBean.ForeverListBean>) :
        BaseQuickAdapter<ArcListNewResposne.DataBean.ForeverListBean, BaseViewHolder>(R.layout.game_set_archive_item, data) {
    /**
     * This is an adapter-wide switch, not a per-item one. convert runs only for items in the list,
     * so the placeholder row appears only if the list holds at least one entry.
     */
    var dataEmpty = false
    override fun convert(helper: BaseViewHolder, item: ArcListNewResposne.DataBean.ForeverListBean) {
        val loadText = CatoLanguageDataManager.getLanguageHashMap("Load")
        val deleteText = CatoLanguageDataManager.getLanguageHashMap("delete")
        val noArchiveText = CatoLanguageDataManager.getLanguageHashMap("no_archive")
        var name = item.name
        if (name.isNullOrEmpty()) {
            name = item.archiveMark
        }
        helper.setText(R.id.tv_game_set_archive_load, loadText)
                .setText(R.id.tv_game_set_archive_delete, deleteText)
        // Each branch sets iv_no_archive, g_data and g_del, with opposite flags, so recycled rows
        // switch cleanly between placeholder and data.
        if (dataEmpty) {
            helper.setText(R.id.tv_game_set_archive_name, noArchiveText)
                    .setGone(R.id.iv_no_archive, true)
                    .setGone(R.id.g_data, false)
                    .setGone(R.id.g_del, false)
        } else {
            val date = item.date

            val time = LanguageDateUtil.UTCTimeToLanguage(date,"yyyy/MM/dd HH:mm")
            // Registering load and delete as child clicks routes taps on them to the adapter's
            // item-child click listener.
            helper.setGone(R.id.g_data, true)
                    .setGone(R.id.g_del, true)
                    .setText(R.id.tv_game_set_archive_name, name)
                    .setText(R.id.tv_game_set_archive_time, time)
                    .setGone(R.id.tv_game_set_archive_delete, item.showDeleteButton == 1)
                    .addOnClickListener(R.id.tv_game_set_archive_delete)
                    .addOnClickListener(R.id.tv_game_set_archive_load)
                    .setGone(R.id.iv_no_archive, false)
            // This runs after the chain so it overrides the g_del flag set there; rows with isUsed
            // 1 get the opposite flag.
            if (item.isUsed == 1){
                helper.setGone(R.id.g_del, false)
            }
        }
    }
}
